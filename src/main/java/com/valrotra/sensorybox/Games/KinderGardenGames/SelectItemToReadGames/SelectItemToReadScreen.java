/*
 * Shows one item-reading game as a screen, creating the SelectItemToReadGame and linking it to the
 * supplied menu. On show, it stacks a background, the menu, the page indicator and the item table,
 * and it turns swipes into page turns. The clear colour depends on the game, and dispose releases
 * the background and the game before the parent.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.GamesScreen;

public class SelectItemToReadScreen extends GamesScreen {
    private SBSprite background;
    private String gameName;
    private SelectItemToReadGame selectItemToReadGame;

    public SelectItemToReadScreen(String gameName, SBGameMenuWithBack gameMenu) {
        super(gameName);
        this.gameName = gameName;
        // The flag is static, so a value left from an earlier screen would block swipes and taps;
        // it is reset before the game exists.
        SelectItemToReadGame.setIsChoiceAnItem(false);
        selectItemToReadGame = new SelectItemToReadGame(gameName);
        this.gameMenu = gameMenu;
        this.gameMenu.setGameMenuGameLogic(selectItemToReadGame);
    }

    @Override
    public void show() {
        super.show();
        // Only the number and animal games get a background sprite; the education game leaves it
        // null, so it is not added below and dispose checks for null.
        if (gameName.equals(GamesNames.NumberGame.getApkName())) {
            background = new SBSprite(new Texture(SelectItemToReadGameConstants.NumberGameBackground));
            background.setPositionFromPercentagePosition(50, 50);
        } else if (gameName.equals(GamesNames.AnimalGame.getApkName())) {
            background = new SBSprite(new Texture(SelectItemToReadGameConstants.ZooBackground));
            background.setPositionFromPercentagePosition(50, 50);
        }

        if (!gameName.equals(GamesNames.EducationGame.getApkName())) {
            stage.addActor(background);
        }
        stage.addListener(new ActorGestureListener() {

            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {
                // A positive horizontal velocity pages forward; any other value, including zero,
                // pages back, and swipes are ignored while a selection runs.
                if (!SelectItemToReadGame.getIsChoiceAnItem()) {
                    if (velocityX > 0) {
                        selectItemToReadGame.nextLetters();
                    } else {
                        selectItemToReadGame.previousLetters();
                    }
                }
            }
        });
        // Actors are added in draw order, so the item table ends up on top.
        stage.addActor(gameMenu.addGameMenuToStage());
        stage.addActor(selectItemToReadGame.getPageIndicator().addPageIndicator());
        stage.addActor(selectItemToReadGame.addTableToStage());
    }

    @Override
    public void dispose() {
        if (background != null) {
            background.dispose();
        }
        if (selectItemToReadGame != null) {
            selectItemToReadGame.dispose();
        }
        super.dispose();
    }

    @Override
    public void render(float delta) {
        if (gameName.equals(GamesNames.EducationGame.getApkName())) {
            // The clear colour is set every frame before the parent renders; 226, 222 and 201 are
            // divided by 255 to get 0–1 channel values.
            setBackgroundColor(new Color(226f / 255f, 222f / 255f, 201f / 255f, 1));
        } else if (gameName.equals(GamesNames.AnimalGame.getApkName())) {
            setBackgroundColor(new Color(0f,0f,0f,1f));
        } else {
            setBackgroundColor(new Color(0, 0, 0, 1));
        }
        super.render(delta);
    }
}
