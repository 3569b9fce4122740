/*
 * Shows a game's splash page while that game's assets load in the background, then switches to the
 * game screen after a start tap. show builds the splash actors, gets a game-specific loader from
 * GameSplashScreenSelector and starts it. render polls that loader each frame and, once it is
 * done, enables the start button and stops the spinner. The boxed flag blockStartButton gates
 * touches: the constructor sets it true, render clears it once, and the touch listener sets it
 * again while its start request is pending. A successful request shrinks the button away, then
 * startGame asks the selector for the game screen and switches to it.
 */
package com.valrotra.sensorybox.Games.SplashScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.GameCategories.TypeOfGame;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;
import com.valrotra.sensorybox.screens.IrisScreen;
import com.valrotra.sensorybox.uielements.SBButton;

/**
 * This screen extends from IrisScreen and provides the logic that its needed to create, and display the splash screen of a particular game.
 */
public class GameSplashScreen extends IrisScreen {

    private static final String TAG = GameSplashScreen.class.getName();
    private final String gameApkName;
    private GameSplashScreenUIHandler gameSplashScreenUIHandler;
    private GamesNames gameName;

    //Loads the assets of the selected game asynchronously while the splash screen is shown
    private IUILoader loadingUIHandler;

    /**
     * Read by the inner listener on every touch; only render (after loading) and the listener's
     * failure callback set it back to false.
     */
    private Boolean blockStartButton;
    /**
     * Makes the enable-button and stop-spinner step in render run once, on the first frame the
     * loader reports it is done.
     */
    private boolean assetsReady;
    private SplashScreenProperties splashScreenProperties;

    /**
     * Constructor of the Game SplashScreen we initialize basic background objects inside the Game SplashScreen
     *
     * @param splashScreenProperties
     */
    public GameSplashScreen(SplashScreenProperties splashScreenProperties) {

        // Registers this screen under the game's apk name, the same value getScreenName returns.
        ChangeScreen.getInstance().setScreenName(splashScreenProperties.getGameName().getApkName());

        gameName = splashScreenProperties.getGameName();

        this.splashScreenProperties = splashScreenProperties;
        gameApkName = gameName.getApkName();
        gameSplashScreenUIHandler = new GameSplashScreenUIHandler(splashScreenProperties);
        // Touches do nothing until render sees the loader finish.
        blockStartButton = true;
    }

    /**
     * This method is called automatically with libgdx and in it we show the display elements of Game Splash Screen
     */
    @Override
    public void show() {
        super.show();
        // A new loader is taken from the selector on each show; render calls it every frame, so it
        // must be set here first.
        loadingUIHandler = new GameSplashScreenSelector(splashScreenProperties).chooseUIGameLoader();

        // The splash's own assets are queued and built before the game's assets start loading
        // asynchronously, so the splash can be shown while the game loads.
        gameSplashScreenUIHandler.loadAssetsToAssetManager();

        gameSplashScreenUIHandler.createAssetsFromAssetManager();

        loadingUIHandler.loadAssetsAsynchronously();

        // Scene2d draws actors in the order they are added, so the background goes first and the
        // button, title, menu and spinner end up on top of it.
        stage.addActor(gameSplashScreenUIHandler.getSplashBackground());

        stage.addActor(gameSplashScreenUIHandler.getStartGameButton());

        stage.addActor(gameSplashScreenUIHandler.getGameTitle());

        stage.addActor(gameSplashScreenUIHandler.getGameMenu().addGameMenuToStage());

        stage.addActor(gameSplashScreenUIHandler.getSpinnerSprite().addToStage());

        String gameTypeName = gameName.getTypeOfGame().name();
        // For typed games other than these four, the index from the properties' current mode state
        // sets the type string sent below. TypeOfGame.None, or any of the four listed games, keeps
        // the plain enum constant's name.
        if(gameName.getTypeOfGame() != TypeOfGame.None && gameName != GamesNames.AnimalGame && gameName != GamesNames.ZooGame && gameName != GamesNames.LearnMusicInstruments && gameName != GamesNames.GuessMusicInstrument){
            gameName.setTypeOfGameIndex(splashScreenProperties.getCurrentNumberGameModeState());
            gameTypeName = gameName.getTypeOfGameString();
        }

        final SBButton startGameButton = gameSplashScreenUIHandler.getStartGameButton();

        // Greyed until the request below calls back; its success and failure callbacks both
        // restore full color.
        gameSplashScreenUIHandler.getStartGameButton().setColor(0.5f, 0.5f, 0.5f, 1.0f);
        SBNetworkWrapper wrapper = new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", "StartAPK", new String[]{gameApkName, gameTypeName}), new SBRunnable() {
            @Override
            public void run() {
                startGameButton.setColor(1.f, 1.f, 1.f, 1.0f);
            }
        }, new SBRunnable() {
            @Override
            public void run() {
                //there is failure
                startGameButton.setColor(1.f, 1.f, 1.f, 1.0f);
            }
        });

        // The listener ignores touches while blockStartButton is true, so taps made before loading
        // finishes do nothing.
        startGameButton.addListener(new StartButtonListener(startGameButton));
        gameSplashScreenUIHandler.initializeStartButton();

        gameSplashScreenUIHandler.popUpStartButton();

        gameSplashScreenUIHandler.startSpinner();

    }

    @Override
    public String getScreenName() {
        return gameApkName;
    }

    /**
     * This method calls the GameSplashScreeenSelector to start the game we should call this method when user press the start game button
     */
    private void startGame() {
        // The menu built for the splash is handed to the game screen, which casts it to a per-game
        // subtype.
        GamesScreen gamesScreen = new GameSplashScreenSelector(splashScreenProperties).selectGameScreen(gameSplashScreenUIHandler.getGameMenu());
        ChangeScreen.getInstance().changeScreen(gamesScreen);
    }

    /**
     * This method draw of the last active assets added to the screen
     *
     * @param deltaTime We use deltaTime to smooth the animation
     */
    @Override
    public void render(float deltaTime) {

        // Applied on every frame, before super.render draws the stage.
        setBackgroundColor(splashScreenProperties.getBackgroundColor());
        super.render(deltaTime);

        //if loading is finished, we enable the button.
        if (loadingUIHandler.didFinishLoadingAssets()) {
            // Without this flag, the enabling step would run again on every later frame that
            // reports loading is done.
            if (!assetsReady) {
                assetsReady = true;
                gameSplashScreenUIHandler.getStartGameButton().enableButton();
                gameSplashScreenUIHandler.stopSpinner();
                blockStartButton = false;
            }
        } else {
            // Logged once per frame until loading completes.
            Gdx.app.log(TAG, "Loading ...");
        }
    }

    /**
     * Dispose the screen and all of its components (stage, unload assets ...)
     */
    @Override
    public void dispose() {
        // Disposes the splash UI if it exists, then lets the base class dispose the rest.
        if (gameSplashScreenUIHandler != null) {
            gameSplashScreenUIHandler.dispose();
        }
        super.dispose();
    }

    /**
     * This class handle the action of pressing the start button of the Game
     */
    private class StartButtonListener extends InputListener {
        private final SBButton startGameButton;

        StartButtonListener(SBButton startGameButton) {
            this.startGameButton = startGameButton;
        }

        void popOutStartButton() {
            // Shrinks the button to scale zero over 0.7 seconds; the sequence calls startGame only
            // after the shrink has finished.
            ScaleToAction scaleOutAction = new ScaleToAction();
            scaleOutAction.setScale(0.0f);
            scaleOutAction.setDuration(0.7f);
            startGameButton.addAction(Actions.sequence(scaleOutAction, Actions.run(new Runnable() {
                @Override
                public void run() {
                    startGame();
                }
            })));
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // A blocked touch returns false, so scene2d does not send the matching touchUp to this
            // listener.
            if (!blockStartButton) {
                startGameButton.touchDownButtonAction(true);

                startGameButton.setColor(0.5f, 0.5f, 0.5f, 1.0f);
                SBRunnable mRunnableSuccess = new SBRunnable() {
                    @Override
                    public void run() {
                        // Moves the UI changes onto the libgdx render thread with postRunnable,
                        // whatever thread the callback arrives on.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {

                                startGameButton.setColor(1.f, 1.f, 1.f, 1.0f);
                                popOutStartButton();
                                // Stays blocked after success, so taps during the 0.7-second
                                // shrink do nothing.
                                blockStartButton = true;
                            }
                        });
                    }
                };
                SBRunnable mRunnableFailed = new SBRunnable() {
                    @Override
                    public void run() {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {

                                startGameButton.setColor(1.f, 1.f, 1.f, 1.0f);
                                // A failed request unblocks the button so the player can tap
                                // again.
                                blockStartButton = false;
                            }
                        });
                    }
                };

                SBNetworkWrapper wrapper = new SBNetworkWrapper(new RequestParameters(gameApkName, "StartGame", null), mRunnableSuccess, mRunnableFailed);

                // Set as soon as the request is built, so a second tap before either callback runs
                // is ignored.
                blockStartButton = true;
                // Returning true claims the touch, which is what makes scene2d deliver touchUp
                // below to this listener.
                return true;
            }
            return false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Only reached for touches that touchDown accepted; it clears the pressed look.
            startGameButton.touchUpButtonAction(false);
        }
    }
}
