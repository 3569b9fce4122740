/*
 * Owns the sprites, slot lists and stage for the matching game, and plays their on-stage
 * animations. createAssetsFromAssetManager builds two separate sprite sets from the same item
 * list, one for the upper row and one for the lower row. Each item therefore has an upper and a
 * lower sprite that share its name as type and its line color. MatchLogic copies from the full
 * sets and fills the slot lists, then calls changeTextureAndPosition to animate each pick onto the
 * stage. It calls removeCurrentSpritesFromStage to animate the round away and reset the per-round
 * lists.
 */
package com.valrotra.sensorybox.Games.matchgame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBShapeSprite;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;

public class MatchUIHandler implements ISBUIHandler {

    private Sprite background;
    private Stage stage;
    /**
     * Taken from the ChangeScreen singleton when the handler is constructed, so textures come from
     * the asset manager that singleton returns.
     */
    private SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
    /**
     * Sprites placed in the current round; removeCurrentSpritesFromStage clears these lists and
     * MatchLogic refills them.
     */
    private ArrayList<SBShapeSprite> drawingUpShapes;
    private ArrayList<SBShapeSprite> drawingDownShapes;
    /**
     * Full sets of upper and lower sprites, built from the game data; MatchLogic picks from copies
     * of them each round.
     */
    ArrayList<SBShapeSprite> allUpShapes;
    private IMatchGameData matchShapesGameData;
    /**
     * Slot lists for the current level; MatchLogic appends the level's positions to them, and they
     * are cleared between rounds.
     */
    private ArrayList<Position> upPositions;
    private ArrayList<Position> downPositions;
    private ArrayList<SBShapeSprite> allDownShapes;
    private ArrayList<SBShapeSprite> downSprites;
    private ArrayList<SBShapeSprite> upSprites;
    private ArrayList<CharacteristicsMatchItem> downCharacteristicsMatchItems;
    private ArrayList<CharacteristicsMatchItem> upCharacteristicsMatchItems;
    private boolean smallTablet;

    public boolean isSmallTablet() {
        return smallTablet;
    }

    public void setSmallTablet(boolean smallTablet) {
        this.smallTablet = smallTablet;
    }

    ArrayList<Position> getUpPositions() {
        return upPositions;
    }

    ArrayList<Position> getDownPositions() {
        return downPositions;
    }

    ArrayList<SBShapeSprite> getAllDownShapes() {
        return allDownShapes;
    }

    ArrayList<SBShapeSprite> getArrayContainsAllUpShapes() {
        return allUpShapes;
    }

    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public Sprite getBackground() {
        return background;
    }

    public void setBackground(Sprite background) {
        this.background = background;
    }

    public ArrayList<SBShapeSprite> getDrawingUpShapes() {
        return drawingUpShapes;
    }

    ArrayList<SBShapeSprite> getDrawingDownShapes() {
        return drawingDownShapes;
    }

    /**
     * Only empty lists are created here; no sprite exists until createAssetsFromAssetManager runs.
     */
    MatchUIHandler(Stage stage, IMatchGameData matchShapesGameData) {
        this.stage = stage;
        this.matchShapesGameData = matchShapesGameData;
        drawingUpShapes = new ArrayList<SBShapeSprite>();
        drawingDownShapes = new ArrayList<SBShapeSprite>();
        allUpShapes = new ArrayList<SBShapeSprite>();
        upPositions = new ArrayList<Position>();
        downPositions = new ArrayList<Position>();
        allDownShapes = new ArrayList<SBShapeSprite>();
        downSprites = new ArrayList<SBShapeSprite>();
        upSprites = new ArrayList<SBShapeSprite>();
        downCharacteristicsMatchItems = new ArrayList<CharacteristicsMatchItem>();
        upCharacteristicsMatchItems = new ArrayList<CharacteristicsMatchItem>();
    }

    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadUIElementsTexture();
        // Runs before any getTexture call, so the textures exist when createAssetsFromAssetManager
        // reads them.
        assetManager.finishLoading();
    }

    /**
     * Lower sprites are built before upper ones. Every list is appended to without being cleared,
     * so a second call adds another full set of sprites.
     */
    @Override
    public void createAssetsFromAssetManager() {
        background = new Sprite(assetManager.getTexture(matchShapesGameData.getBackground()));
        setBackground(background);
        initShapes();
        initShapes1();
        addUpSpriteToArray();
        addDownSpriteToArray();
        addShapesType();
    }

    /**
     * Builds the upper row from the same item list as initShapes, creating new sprite instances,
     * so the upper and lower sprites of one item are distinct objects.
     */
    private void initShapes1() {
        for (IMatchGameItemsEnums matchGameItemEnums : matchShapesGameData.getMatchGameItemEnums()) {
            upCharacteristicsMatchItems.add(matchGameItemEnums.getCharacteristicsMatchItem());
        }
        setSpriteSize1();
    }

    /**
     * Index j addresses both lists. This works because upSprites is empty before the loop and
     * gains one sprite per pass. Type and name both take the item's name, and on small tablets
     * each sprite is fixed at 100x100.
     */
    private void setSpriteSize1() {
        for (int j = 0; j < upCharacteristicsMatchItems.size(); j++) {
            upSprites.add(new SBShapeSprite(assetManager.getTexture((upCharacteristicsMatchItems.get(j).getImage()))));
            upSprites.get(j).setShapeType(upCharacteristicsMatchItems.get(j).getName());
            upSprites.get(j).setShapeName(upCharacteristicsMatchItems.get(j).getName());
            upSprites.get(j).setShapeColor(upCharacteristicsMatchItems.get(j).getLineColor());
            if (isSmallTablet()) {
                upSprites.get(j).setSize(100, 100);
            }
        }
    }

    private void initShapes() {
        for (IMatchGameItemsEnums matchGameItemEnums : matchShapesGameData.getMatchGameItemEnums()) {
            downCharacteristicsMatchItems.add(matchGameItemEnums.getCharacteristicsMatchItem());
        }
        setSpriteSize();
    }

    /**
     * Builds the lower row in the same way as setSpriteSize1.
     */
    private void setSpriteSize() {
        for (int i = 0; i < downCharacteristicsMatchItems.size(); i++) {
            downSprites.add(new SBShapeSprite(assetManager.getTexture(downCharacteristicsMatchItems.get(i).getImage())));
            downSprites.get(i).setShapeType(downCharacteristicsMatchItems.get(i).getName());
            downSprites.get(i).setShapeName(downCharacteristicsMatchItems.get(i).getName());
            downSprites.get(i).setShapeColor(downCharacteristicsMatchItems.get(i).getLineColor());
            if (isSmallTablet()) {
                downSprites.get(i).setSize(100, 100);
            }
        }
    }

    private void addShapesType() {
    }

    private void addDownSpriteToArray() {
        for (int i = 0; i < downCharacteristicsMatchItems.size(); i++) {
            allDownShapes.add(downSprites.get(i));
        }
    }

    private void addUpSpriteToArray() {
        for (int i = 0; i < upCharacteristicsMatchItems.size(); i++) {
            allUpShapes.add(upSprites.get(i));
        }
    }

    /**
     * A centred origin makes the pop-up and pop-out scale actions grow and shrink around the
     * sprite's centre. This runs after each placement, so it re-applies to every drawn sprite and
     * enables all of them.
     */
    void addOriginToShapes() {
        for (SBShapeSprite sprite : getDrawingUpShapes()) {
            sprite.setOriginX(sprite.getWidth() / 2f);
            sprite.setOriginY(sprite.getHeight() / 2f);
            sprite.setEnable(true);
        }

        for (SBShapeSprite sprite : getDrawingDownShapes()) {
            sprite.setEnable(true);
            sprite.setOriginX(sprite.getWidth() / 2f);
            sprite.setOriginY(sprite.getHeight() / 2f);
        }

    }

    @Override
    public void dispose() {

    }

    public void addToStage(Stage stage, SBSprite sbSprite) {
        stage.addActor(sbSprite);
    }

    /**
     * Each sprite plays its pop-out action and then removes itself, while the lists are cleared at
     * once. The sprites stay on stage until their actions finish, and later rounds reuse the same
     * objects held in allUpShapes and allDownShapes.
     */
    void removeCurrentSpritesFromStage(ArrayList<SBShapeSprite> drawingUpItems, ArrayList<SBShapeSprite> drawingDownMatchItems) {
        for (final SBShapeSprite matchItemSprite : drawingUpItems) {
            Runnable listener = new Runnable() {
                @Override
                public void run() {
                    matchItemSprite.removeFromStage();
                }
            };
            matchItemSprite.addAction(Actions.sequence(matchItemSprite.popOutSpriteAction(), Actions.run(listener)));
        }
        for (final SBShapeSprite matchItemSprite : drawingDownMatchItems) {
            Runnable listener = new Runnable() {
                @Override
                public void run() {
                    matchItemSprite.removeFromStage();
                }
            };
            matchItemSprite.addAction(Actions.sequence(matchItemSprite.popOutSpriteAction(), Actions.run(listener)));
        }
        downPositions.clear();
        upPositions.clear();
        getDrawingUpShapes().clear();
        getDrawingDownShapes().clear();
    }

    /**
     * Scale is set to 0 and the grow action queued before the sprite is added, so it is never
     * shown at full size first.
     */
    void changeTextureAndPosition(SBSprite actor, Position position) {
        popUpItemWhenSpriteShowsAction(actor);
        actor.setZIndex(0);
        actor.setPositionFromPercentagePosition(position.getX(), position.getY());
        addToStage(stage, actor);
    }

    /**
     * Scales from 0 to 1 over 2 seconds with bounceOut, so the sprite bounces as it reaches full
     * size.
     */
    private void popUpItemWhenSpriteShowsAction(final SBSprite self) {
        self.setScale(0);
        ScaleToAction scaleToAction = new ScaleToAction();
        scaleToAction.setScale(1);
        scaleToAction.setDuration(2f);
        scaleToAction.setInterpolation(Interpolation.bounceOut);
        Runnable listener = new Runnable() {
            @Override
            public void run() {

            }
        };
        self.addAction(Actions.sequence(scaleToAction, Actions.run(listener)));
    }
}
