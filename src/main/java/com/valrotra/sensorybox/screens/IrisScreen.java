/*
 * Base class for every app screen, sharing one stage slot through the ChangeScreen singleton:
 * constructing a screen disposes the stage held there, registers this screen's own stage, takes
 * the shared asset manager and routes input to the new stage. show catches the back and menu keys,
 * clears the paused flag and adds key listeners, and render advances and draws the stage. pause
 * removes on-screen messages and marks the game paused. Unless the multitask flag is set or the
 * screen is one of several named ones, resume shows a waiting message and sends a "CheckDongle"
 * request whose callback swaps it for a resume-or-new-session message. Subclasses supply
 * getScreenName.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.AdminPanel.ControlScreensAndHardwareButtons;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

public abstract class IrisScreen implements Screen {

    /**
     * Byte RGB values divided by 255 give the 0 to 1 components that libGDX Color expects; alpha 1
     * is fully opaque. Subclasses pass this to setBackgroundColor.
     */
    static final Color BackgroundColor = new Color(83f / 255f, 216f / 255f, 201f / 255f, 1);

    /**
     * Created by the field initializer, which runs before the constructor body, so the constructor
     * can hand it to ChangeScreen straight away.
     */
    protected Stage stage = new Stage();
    private final static String TAG = IrisScreen.class.getName();
    private OrthographicCamera camera = new OrthographicCamera();
    protected SBAssetManager assetManager;

    public IrisScreen(String screenName) {
        // ChangeScreen holds one stage at a time, so the previous screen's stage and its batch are
        // released here before this stage takes its place.
        if (ChangeScreen.getInstance().getStage() != null) {
            ChangeScreen.getInstance().getStage().dispose();
        }

        ChangeScreen.getInstance().setStage(stage);

        // If ChangeScreen has no asset manager yet, assetManager stays null for this screen.
        if (ChangeScreen.getInstance().getAssetManager() != null)
            assetManager = ChangeScreen.getInstance().getAssetManager();

        // Input goes to this stage, so listeners added later in show receive key and touch events.
        Gdx.input.setInputProcessor(stage);

        int width = SpritePositionMethods.getScreenSize().getWidth();
        int height = SpritePositionMethods.getScreenSize().getHeight();

        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

        // resize is overridable, and this call runs from the constructor, so a subclass override
        // runs before that subclass's own fields are initialized.
        resize(width, height);
    }

    public IrisScreen() {
        // Unlike the other constructor, this one initializes ShowMessages before touching the
        // stage.
        ShowMessages.init();

        // Dispose any previous stage
        if (ChangeScreen.getInstance().getStage() != null) {
            ChangeScreen.getInstance().getStage().dispose();
        }
        ChangeScreen.getInstance().setStage(stage);

        if (ChangeScreen.getInstance().getAssetManager() != null)
            assetManager = ChangeScreen.getInstance().getAssetManager();

        Gdx.input.setInputProcessor(stage);

        int width = SpritePositionMethods.getScreenSize().getWidth();
        int height = SpritePositionMethods.getScreenSize().getHeight();

        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

        resize(width, height);
    }

    @Override
    public void show() {
        // Catching these keys keeps Android from acting on them by default; without this, back
        // would leave the activity.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);
        ChangeScreen.getInstance().setGamePaused(false);
        ChangeScreen.getInstance().checkMemory();

        // Log volume key presses in debug mode
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.VOLUME_UP) {
                    if (Constants.isDebugMode)
                        Gdx.app.log("Game", "Volume UP");
                } else if (keycode == Input.Keys.VOLUME_DOWN) {
                    if (Constants.isDebugMode)
                        Gdx.app.log("Game", "Volume Down");
                }
                // Returning true marks every key-down as handled, not only the two volume keys.
                return true;
            }
        });

        stage.addListener(new InputListener() {
        });
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log(TAG, width + ", " + height);
        // The ratio is only logged; float division means a height of 0 gives Infinity or NaN
        // rather than an exception.
        float aspectRatio = (float) width / (float) height;
        Gdx.app.log(TAG, "aspectRatio: " + aspectRatio);

        // A no-argument OrthographicCamera starts with a viewport of 0 by 0, so unless the
        // viewport is changed this keeps the camera at the origin.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
    }

    @Override
    public void render(float delta) {
        try {
            // The common-denominator update method for all screens. Call
            // logic updaters here. (act method from stage)
            stage.act(Gdx.graphics.getDeltaTime());
            // act uses the graphics delta rather than the delta argument.
            camera.update();
        } catch (Exception e) {
            // If an exception leaves the batch between begin and end, it is ended here; otherwise
            // the next begin would throw IllegalStateException.
            if (stage.getBatch().isDrawing()) {
                stage.getBatch().end();
            }

            e.printStackTrace();
        }

        // Drawing has its own try, so a failure during act still lets the frame be drawn.
        try {
            stage.draw();
        } catch (Exception e) {
            if (stage.getBatch().isDrawing()) {
                stage.getBatch().end();
            }

            e.printStackTrace();
        }

    }

    @Override
    public void pause() {
        // Both singletons are checked so pause does nothing if they have not been created yet.
        if (ShowMessages.getInstance() != null && ChangeScreen.getInstance() != null) {
            ShowMessages.getInstance().removeMsgOnScreen();
            ChangeScreen.getInstance().setGamePaused(true);
        }
    }

    public abstract String getScreenName();

    @Override
    public void resume() {
        // The multitask flag makes a single resume skip the check; the else branch resets it so
        // the next resume runs normally.
        if (!ControlScreensAndHardwareButtons.getMultitaskButton()) {
            if (getScreenName() != null) {
                // These screens return before any waiting message or request, so resuming on them
                // shows nothing.
                if (getScreenName().equals("SplashScreen") ||
                        (getScreenName().equals("TestExpansionScreenName")) ||
                        (getScreenName().equals("ConnectScreen")) ||
                        (getScreenName().equals("ResetRouterScreen")) ||
                        (getScreenName().equals("UpdateScreen")))
                    return;

                // The waiting message stays on the stage until the network callback removes it.
                ChangeScreen.getInstance().getStage().addActor(ShowMessages.getInstance().showWaitingScreen());

                SBRunnable showResumeScreenAfterSuccess = new SBRunnable() {

                    @Override
                    public void run() {
                        // The callback may run off the render thread, so stage changes are posted
                        // to run on the render thread through postRunnable.
                        Gdx.app.postRunnable(new Runnable() {

                            @Override
                            public void run() {
                                // Remove the waiting message
                                ShowMessages.getInstance().removeMsgOnScreen();
                                ChangeScreen.getInstance().getStage().addActor(
                                        ShowMessages.getInstance().showResumeOrNewSessionMsg());
                            }
                        });
                    }
                };

                // The lost-connection callback does nothing with the throwable.
                ISBLostRunnable reDo = new ISBLostRunnable() {
                    @Override
                    public void run(Throwable t) {
                    }
                };

                // The request is tagged with this screen's name and "CheckDongle" with a null
                // third argument; the same runnable fills both of the wrapper's first two callback
                // slots.
                new SBNetworkWrapper(new RequestParameters(getScreenName(), "CheckDongle", null),
                        showResumeScreenAfterSuccess, showResumeScreenAfterSuccess, reDo);
            }
        } else
            ControlScreensAndHardwareButtons.setIsMultiTaskButton(false);

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        if (stage != null) {
            // clear only removes actors; the stage itself is disposed when the next IrisScreen is
            // constructed.
            stage.clear();
        }
    }

    public Stage getStage() {
        return stage;
    }

    /**
     * Besides setting the colour, this clears the colour buffer, so subclasses call it every frame
     * before super.render draws the stage.
     */
    public void setBackgroundColor(Color _color) {
        Gdx.gl.glClearColor(_color.r, _color.g, _color.b, _color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
