/*
 * Builds and drives the slide-in game menu: a background panel that closes the menu on a tap and
 * opens it on a long press, plus a column of buttons that subclasses choose through the add*Button
 * methods before calling addButtonsToGameMenu. Each button gets a touch listener tied to one
 * action: returning to the main screen through a network request, showing the advanced menu on the
 * shared stage, advancing a level through the abstract nextLevel, or resetting counters.
 * SBGameMenuUIHandler owns the actors and the open and close animations. This class keeps the
 * button references and the optional AdvancedGameMenu, and dispose releases all of them.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.LoadingScreen.LoadingSensoryBoxMainScreen;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.network.newmethods.ISBResponseUIHandler;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBSpriteButton;
import com.valrotra.sensorybox.uielements.SBTextButton;

import java.util.ArrayList;

public abstract class SBGameMenu implements SBIGameMenu {

    private static final String TAG = SBGameMenu.class.getName();
    /**
     * Seconds the background must be held before longPress opens the menu.
     */
    private static final float LONG_PRESS_DURATION = 0.65f;
    /**
     * Stored for subclasses; this class only assigns it.
     */
    GameLogic gameLogic;
    private SBIButton homeButton;
    SBIButton showAdvancedGameMenuButton;
    SBIButton nextLevelButton;
    SBIButton startOver;
    /**
     * Created by subclasses and stays null in menus that never build it, which is why several
     * methods below check it before use.
     */
    AdvancedGameMenu advancedGameMenu;
    private SBGameMenuUIHandler gameMenuUIHandler;
    private final SBLanguage currentLanguage = new SBLanguage();
    /**
     * Buttons laid out by addButtonsToGameMenu in insertion order; the table starts a new row
     * after each one, so the order of the add*Button calls is the top-to-bottom order of the
     * column.
     */
    private ArrayList<SBIButton> basicGameMenuButtons;
    private GameMenuConstants gameMenuConstants;

    AdvancedGameMenu getAdvancedGameMenu(){
        return advancedGameMenu;
    }

    protected SBGameMenu(){
        // The UI handler must exist before the next line, because the open and close gesture is
        // attached to its background sprite.
        this.gameMenuUIHandler = new SBGameMenuUIHandler();
        this.basicGameMenuButtons = new ArrayList<>();
        this.gameMenuUIHandler.getBackground().addListener(getBackgroundEventListener());
        this.gameMenuConstants = new GameMenuConstants();
    }

    public SBIButton getNextLevelButton() {
        return nextLevelButton;
    }

    public void setGameMenuGameLogic(GameLogic gameLogic){
        this.gameLogic = gameLogic;

        // Null when the subclass never called addNextGameMenuButton. The button is enabled here
        // and then closeGameMenu toggles it, so its state after this call depends on what
        // toggleButton does.
        if (nextLevelButton != null){
            nextLevelButton.enableButton();
        }
        closeGameMenu();
    }

    public Group addGameMenuToStage(){
        return this.gameMenuUIHandler.getGameMenu();
    }

    private EventListener getBackgroundEventListener() {
        // The arguments are a tap square half-size of 40, a 0.4 s tap-count interval, the long
        // press delay and a 0.15 s fling delay. A quick tap anywhere on the background closes the
        // menu, and holding it for 0.65 s opens it.
        return new ActorGestureListener(40, 0.4f, LONG_PRESS_DURATION, 0.15f){
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                Gdx.app.log(TAG, "TAP");
                closeGameMenu();
            }

            @Override
            public boolean longPress(Actor actor, float x, float y) {
                Gdx.app.log(TAG, "LISTENER MENU 2");
                openGameMenu();
                // Returning true marks the long press as handled, so the gesture listener does not
                // also report the release as a tap.
                return true;
            }
        };
    }

    void addHomeButton(){
        // The first argument is a language bundle key, not display text.
        this.homeButton = createGameMenuButton("GM_Back", FontType.BoldFont_20, GameMenuButtonsDrawable.YellowButton);
        this.homeButton.addInputListener(getHomeButtonInputListener());
        this.basicGameMenuButtons.add(homeButton);
    }

    void addShowAdvancedGameMenuButton(){
        // An existing button is reused, but each call still adds another listener and another list
        // entry.
        if (this.showAdvancedGameMenuButton == null) {
            showAdvancedGameMenuButton = createGameMenuButton(gameMenuConstants.getAdvancedGameMenuIcon(),
                                GameMenuButtonsDrawable.OrangeButton);
        }
        this.showAdvancedGameMenuButton.addInputListener(getShowAdvancedGameMenuButtonInputListener());
        this.basicGameMenuButtons.add(showAdvancedGameMenuButton);
    }

    void addNextGameMenuButton(){
        // As with the advanced-menu button, a repeated call reuses the button but registers
        // another listener and list entry.
        if (this.nextLevelButton == null){
            nextLevelButton = createGameMenuButton("GM_Next", FontType.BoldFont_20, GameMenuButtonsDrawable.PinkButton);
        }
        this.nextLevelButton.addInputListener(getNextButtonInputListener());
        this.basicGameMenuButtons.add(nextLevelButton);
    }

    void addStartOverButton(){
        String startOverStr = this.currentLanguage.getBundle().get("GM_StartOver");
        // This button is not put into basicGameMenuButtons, so addButtonsToGameMenu does not place
        // it in the menu column. It reacts through a gesture listener rather than press and
        // release handlers.
        this.startOver = new SBTextButton(startOverStr, FontType.BoldFont_20);
        startOver.setAlignment(Align.center);
        startOver.setDefaultButtonBehaviour();
        startOver.addInputListener(startOverInputListener());
    }
    /**
     * Must run after all add*Button calls. The handler places the buttons and computes the open
     * and closed slide positions from their count, so buttons added later are not laid out and do
     * not change those positions.
     */
    public void addButtonsToGameMenu(){
        this.gameMenuUIHandler.addButtonsToTable(basicGameMenuButtons);
    }

    private InputListener getNextButtonInputListener() {
        return new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                    int button) {
               // In scene2d the touchUp below is only delivered when touchDown returns true, so a
               // nextLevel result of false also skips the release animation.
               return nextLevel();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                nextLevelButton.touchUpButtonAction(false);
            }
        };
    }

    /**
     * Looks up text in the language bundle and applies the drawable's image and text colour. The
     * button shrinks to 0.7 on press and returns to its resting 0.9 on release, each over 0.1 s,
     * and the shared click sound is attached.
     */
    private SBTextButton createGameMenuButton(String text, FontType fontSize, GameMenuButtonsDrawable gameMenuButtonsDrawable){
        String buttonText = this.currentLanguage.getBundle().get(text);
        SBTextButton button = new SBTextButton(buttonText, fontSize);
        button.changeButtonBackground(gameMenuButtonsDrawable.getButtonImage());
        button.setTextColor(gameMenuButtonsDrawable.getTextColor());
        button.setDefaultButtonBehaviour();
        button.setScaleDownAction(Actions.scaleTo(0.7f ,0.7f, 0.1f ));
        button.setScaleUpAction(Actions.scaleTo(0.9f ,0.9f, 0.1f));
        button.initSound(SBSoundEnum.Sound2.getSound());
        button.setScaleButton(0.9f, false);
        return button;
    }

    /**
     * Icon variant: path is passed to the SBSpriteButton along with the coloured background image.
     * It uses the same press scaling and sound as the text version.
     */
    private SBSpriteButton createGameMenuButton(String path, GameMenuButtonsDrawable gameMenuButtonsDrawable){
        SBSpriteButton button = new SBSpriteButton(gameMenuButtonsDrawable.getButtonImage(), path);
        button.setDefaultButtonBehaviour();
        button.initSound(SBSoundEnum.Sound2.getSound());
        button.setScaleDownAction(Actions.scaleTo(0.7f ,0.7f, 0.1f ));
        button.setScaleUpAction(Actions.scaleTo(0.9f ,0.9f, 0.1f));
        button.setScale(0.9f);

        return button;
    }

    private InputListener getHomeButtonInputListener() {
        return new InputListener(){

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Declining the touch while disabled also suppresses touchUp, so a disabled home
                // button never starts the return to the main screen.
                if (homeButton.getIsButtonEnabled()){
                    homeButton.touchDownButtonAction(false);
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                homeButton.touchUpButtonAction(true);
                Gdx.app.log(TAG, "**************************BACK***************");
                backToSensoryBoxMainScreen();
            }
        };
    }

    private InputListener getShowAdvancedGameMenuButtonInputListener() {
        return new InputListener(){

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // The advanced menu opens on press rather than on release. A disabled button
                // declines the touch and so gets no touchUp either.
                if (!showAdvancedGameMenuButton.getIsButtonEnabled()){
                    return false;
                }
                showAdvancedGameMenuButton.touchDownButtonAction(true);
                showAdvancedGameMenu();

                return true;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                showAdvancedGameMenuButton.touchUpButtonAction(false);
            }
        };
    }

    private ActorGestureListener startOverInputListener() {
        // A tap sends a ResetCounters request for whichever screen ChangeScreen reports as
        // current. The request has no arguments and passes null as its only callback.
        return new ActorGestureListener(40, 0.5f, 0.5f, 0.15f){
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                startOver.touchDownButtonAction(true);
                new SBNetworkWrapper(new RequestParameters(ChangeScreen.getInstance().getScreenName(), "ResetCounters",
                        new String[0]), null);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                startOver.touchUpButtonAction(false);
            }
        };
    }

    public void openGameMenu(){
        Gdx.app.log(TAG, "LISTENER MENU 1");
        gameMenuUIHandler.openGameMenu();
    }


    public void closeGameMenu(){
        gameMenuUIHandler.closeGameMenu();
        // Subclasses that never add a next-level button leave this field null.
        if (nextLevelButton != null) {
            nextLevelButton.toggleButton();
        }
    }

    /**
     * This helper and closeAdvancedGameMenu do nothing until a subclass has created the advanced
     * menu.
     */
    void doInputListenerWhenCloseAdvancedGameMenu(InputListener inputListener){
        if (advancedGameMenu != null) {
            advancedGameMenu.doInputListenerWhenCloseAdvancedGameMenu(inputListener);
        }
    }

    void closeAdvancedGameMenu(){
        if (advancedGameMenu != null){
            advancedGameMenu.closeAdvancedGameMenu();
        }
    }

    public void dispose(){
        // Releases the UI handler first, then each button and the advanced menu. The null checks
        // allow dispose on a menu whose subclass skipped some buttons.
        if (gameMenuUIHandler != null) {
            gameMenuUIHandler.dispose();
        }
        if (homeButton != null) {
            homeButton.dispose();
        }
        if (showAdvancedGameMenuButton != null) {
            showAdvancedGameMenuButton.dispose();
        }
        if (nextLevelButton != null) {
            nextLevelButton.dispose();
        }
        if (advancedGameMenu != null){
            advancedGameMenu.dispose();
        }
        for (SBIButton button : this.basicGameMenuButtons) {
            if (button != null){
                button.dispose();
            }
        }
        this.basicGameMenuButtons.clear();
    }

    public void removeFromStage(){
        // Detaches the menu group from its parent without disposing anything.
        gameMenuUIHandler.getGameMenu().remove();
    }

    @Override
    public void showAdvancedGameMenu() {
        // Assumes advancedGameMenu already exists, as SBGameMenuWithBack ensures before calling
        // this. The actor is added to the current ChangeScreen stage on each call.
        advancedGameMenu.setAdvancedGameMenuShown(true);
        ChangeScreen.getInstance().getStage().addActor(advancedGameMenu.getAdvancedGameMenuActor());
    }

    @Override
    public void backToSensoryBoxMainScreen() {
        final ChangeScreen changeScreen = ChangeScreen.getInstance();
        // Asks the network layer to start the main app; the screen only changes once that request
        // succeeds.
        final RequestParameters requestParameters = new RequestParameters("SensoryBoxAPK", "StartAPK",
                new String[]{"SensoryBoxAPK"});

        SBRunnable runnableSuccess = new SBRunnable() {
            @Override
            public void run() {
                // libGDX network callbacks do not run on the render thread, so the dispose and the
                // screen change are posted there with postRunnable.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Disposing first releases this menu's resources before the new screen is
                        // started.
                        SBGameMenu.this.dispose();
                        changeScreen.startSensoryBox(LoadingSensoryBoxMainScreen.AutoSetting.OpenGame);
                    }
                });
            }
        };

        SBRunnable runnableFail = new SBRunnable(){

            @Override
            public void run(final Net.HttpResponse httpResponse) {
                // As with success, the failure handling runs on the render thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        Gdx.app.log(TAG, "***************fAIL***********************************************");
                        // Only a status code of -1 leads to an on-screen message. Any other
                        // failure status, or a refused or lost request (null response, whose
                        // message the executor shows), is just logged.
                        if (httpResponse != null && httpResponse.getStatus().getStatusCode() == -1){
                            ISBResponseUIHandler sbResponseUIHandler = requestParameters.getSBResponseUIHandler();
                            if (sbResponseUIHandler != null){
                                sbResponseUIHandler.showNetworkErrorMsg();
                                Gdx.app.log(TAG, "run: showNetworkErrorMsg");
                            }
                            else {
                                ChangeScreen.getInstance().showConnectionScreen();
                                Gdx.app.log(TAG, "run: showConnectionScreen");
                            }
                        }
                    }
                });


            }
        };
        new SBNetworkWrapper(requestParameters, runnableSuccess, runnableFail);

    }

    /**
     * Called on each press of the next-level button. The result decides whether the press is kept
     * and its release handled.
     */
    public abstract boolean nextLevel();

    public boolean isAdvancedGameMenuShown() {
        // Reports false until a subclass has created the advanced menu.
        if (advancedGameMenu != null){
            return advancedGameMenu.isAdvancedGameMenuShown();
        }
        return false;
    }
}
