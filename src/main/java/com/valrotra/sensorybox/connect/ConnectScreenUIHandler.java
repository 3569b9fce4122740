/*
 * Builds and animates the connect screen. It loads its textures into the shared asset manager,
 * creates the background, centre circles, logo and connect button, and attaches a touch listener
 * that sends one connect request at a time. createAssetsFromAssetManager has to run before
 * addActorsToStage, runStartAnimation or setStartButtonListener, because those use the sprites it
 * creates. The button's listener works with the shared ConnectingInfo flag and with the
 * ConnectScreenMethods instance. That instance is held only weakly, so the handler never keeps it
 * alive.
 */
package com.valrotra.sensorybox.connect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectComponents.ConnectStatusSpinner;
import com.valrotra.sensorybox.connect.ConnectComponents.ConnectingInfo;
import com.valrotra.sensorybox.connect.ConnectComponents.SBConnectButton;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

import java.lang.ref.WeakReference;

public class ConnectScreenUIHandler implements Disposable, ISBUIHandler {
    private static final String TAG = ConnectScreenUIHandler.class.getSimpleName();
    private final SBAssetManager sbAssetManager;
    private final ConnectScreenData connectScreenData;
    private SBSprite background;
    private SBSprite smallCenterCircle;
    private SBSprite largeCenterCircle;
    private SBConnectButton startButton;
    private ConnectStatusSpinner connectStatusSpinner;
    private SBSprite sensoryBoxIcon;
    private SBSprite sensoryBoxCircle;
    /**
     * Weakly held. If it has been collected when the button is released, touchUp sends no request
     * and reopens the ConnectingInfo flag instead.
     */
    private final WeakReference<ConnectScreenMethods> connectScreenLogic;

    public ConnectScreenUIHandler(ConnectScreenMethods connectScreenLogic) {
        this.connectScreenLogic = new WeakReference<ConnectScreenMethods>(connectScreenLogic);
        // Taken from the ChangeScreen singleton, so this handler shares one asset manager with
        // other code, and dispose clears that shared instance.
        sbAssetManager = ChangeScreen.getInstance().getAssetManager();
        connectScreenData = new ConnectScreenData();
    }

    @Override
    public void createAssetsFromAssetManager() {
        Size screenSize = SpritePositionMethods.getScreenSize();
        // Loading finishes synchronously inside this call, so every getTexture below finds its
        // texture already loaded.
        loadAssetsToAssetManager();
        background = new SBSprite(sbAssetManager.getTexture(connectScreenData.getBackground()));
        smallCenterCircle = new SBSprite(sbAssetManager.getTexture(connectScreenData.getCenterSmallCircle()));
        largeCenterCircle = new SBSprite(sbAssetManager.getTexture(connectScreenData.getCenterLargeCircle()));

        background.setSize(screenSize.getWidth(), screenSize.getHeight());
        background.setPositionFromPercentagePosition(50, 50);
        smallCenterCircle.setPositionFromPercentagePosition(50, 50);
        largeCenterCircle.setPositionFromPercentagePosition(50, 50);

        sensoryBoxIcon = new SBSprite(sbAssetManager.getTexture(connectScreenData.getSensoryBoxLogo()));
        sensoryBoxIcon.setPositionFromPercentagePosition(50, 50);

        // Uses the same texture as the connect button and sits beneath the logo. It is removed
        // when the start animation ends or on the first accepted press, whichever comes first.
        sensoryBoxCircle = new SBSprite(sbAssetManager.getTexture(connectScreenData.getConnectButton()));
        sensoryBoxCircle.setPositionFromPercentagePosition(50, 50);

        startButton = new SBConnectButton("Connect_Start", connectScreenData.getConnectButton());
        // Takes the small circle's height, so that circle must be created before the button.
        startButton.setMoveToY(smallCenterCircle.getHeight());

        // Built around the button, so it must come after the button is created.
        connectStatusSpinner = new ConnectStatusSpinner(startButton);

    }

    @Override
    public void loadAssetsToAssetManager() {
        sbAssetManager.loadUIElementsTexture();
        sbAssetManager.loadTexture(connectScreenData.getBackground());
        sbAssetManager.loadTexture(connectScreenData.getCenterSmallCircle());
        sbAssetManager.loadTexture(connectScreenData.getCenterLargeCircle());
        sbAssetManager.loadTexture(connectScreenData.getSensoryBoxLogo());
        sbAssetManager.loadTexture(connectScreenData.getConnectButton());
        sbAssetManager.loadTexture(connectScreenData.getGridBlock());
        sbAssetManager.loadTexture(connectScreenData.getSettingsIcon());

        sbAssetManager.loadTexture(connectScreenData.getStatusBar());
        sbAssetManager.loadTexture(connectScreenData.getWifiIcon());
        sbAssetManager.loadTexture(new SBUIElementsConstants().getSpinnerCircle());
        // Blocks until every queued texture is loaded, which lets createAssetsFromAssetManager
        // read textures right after this call.
        sbAssetManager.finishLoading();
    }

    /**
     * Timeline: the logo grows from 0 to 0.91 over 1.4 s, then shrinks back to 0 over 0.8 s,
     * ending at 2.2 s. The button's 2.2 s delay makes it start growing exactly then, and it
     * reaches full size at 3.2 s. After that, the circle behind the logo is removed.
     */
    public void runStartAnimation() {
        sensoryBoxIcon.setScale(0);
        startButton.getActor().setScale(0);
            sensoryBoxIcon.addAction(Actions.sequence(
                    Actions.scaleTo(0.91f, 0.91f, 1.4f, Interpolation.circleOut),
                    Actions.scaleTo(0, 0, 0.80f, Interpolation.circleIn)
            ));
            startButton.getActor().addAction(Actions.sequence(
                    Actions.delay(2.2f),
                    Actions.scaleTo(1,1,1.0f,Interpolation.circleOut),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            sensoryBoxCircle.removeFromStage();
                        }
                    })
                    ));
    }

    /**
     * Scene2d draws actors in the order they are added. The background therefore goes first and
     * the button and spinner end up on top, and the logo is added after its circle so it covers
     * it.
     */
    public void addActorsToStage(Stage stage) {
        stage.addActor(background);
        stage.addActor(smallCenterCircle);
        stage.addActor(largeCenterCircle);
        stage.addActor(sensoryBoxCircle);
        stage.addActor(sensoryBoxIcon);
        stage.addActor(startButton.getActor());
        stage.addActor(connectStatusSpinner.addToStage());
    }


    @Override
    public void dispose() {
        // Each field is null-checked because dispose may run before createAssetsFromAssetManager
        // has set them.
        if(sbAssetManager != null)sbAssetManager.clear();
        if(background != null)background.dispose();
        if(smallCenterCircle != null)smallCenterCircle.dispose();
        if(largeCenterCircle != null)largeCenterCircle.dispose();
        if(startButton !=null)startButton.dispose();
        if(connectStatusSpinner != null)connectStatusSpinner.dispose();
        if(sensoryBoxIcon != null) {
            sensoryBoxIcon.dispose();
            sensoryBoxIcon.clearActions();
        }
        if(sensoryBoxCircle !=null) {
            sensoryBoxCircle.dispose();
            sensoryBoxCircle.clearActions();
        }
    }

    /**
     * Must run after createAssetsFromAssetManager, since the button, spinner and circle read here
     * are null before it.
     */
    public void setStartButtonListener() {
        startButton.addInputListener(new StartButtonListener(startButton,connectStatusSpinner,sensoryBoxCircle));
    }

    /**
     * Only checks that the button exists, and logs an error when createAssetsFromAssetManager has
     * not run yet.
     */
    public void getConnectButton() {
        if(startButton == null){
            Gdx.app.error("Connect","No Start button");
        }
    }

    /**
     * Only one connect request passes at a time. The ConnectingInfo flag is cleared on the first
     * accepted touch and is set back here only when no connect request could be sent.
     */
    private class StartButtonListener extends InputListener{
        /**
         * Held weakly so this listener does not keep the actors alive, and each use checks for
         * null.
         */
        private final WeakReference<SBConnectButton> startButton;
        private final WeakReference<SBSprite> sensoryBoxCircle;
        private final WeakReference<ConnectStatusSpinner> connectSpinner;

        StartButtonListener(SBConnectButton button, ConnectStatusSpinner connectStatusSpinner, SBSprite sensoryBoxCircle){
            this.startButton = new WeakReference<SBConnectButton>(button);
            this.sensoryBoxCircle = new WeakReference<SBSprite>(sensoryBoxCircle);
            this.connectSpinner = new WeakReference<ConnectStatusSpinner>(connectStatusSpinner);
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The flag lives in the ConnectingInfo singleton, and while it is false every touch is
            // refused. Returning false also means scene2d sends this listener no touchUp for that
            // touch.
            if(ConnectingInfo.getInstance().getIsAllowedToSendNewConnectRequest()) {
                ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(false);
                SBConnectButton temp = this.startButton.get();
                SBSprite tempSbSprite = sensoryBoxCircle.get();
                // Removes the circle even when the press comes before the start animation would
                // have removed it.
                if(tempSbSprite!= null){tempSbSprite.removeFromStage();}
                if(temp != null) {
                    temp.touchDownAction();
                }
                // Claims the touch even if the button was already collected, so touchUp still runs
                // and can reopen the flag.
                return true;
            }else{return false;}
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The button's release visuals run on the next render frame, while the connect request
            // below is sent at once.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    SBConnectButton tempButton = startButton.get();
                    if(tempButton != null) {
                        tempButton.touchUpAction();
                    }
                }
            });
            ConnectScreenMethods methods = connectScreenLogic.get();
            ConnectStatusSpinner spinner = connectSpinner.get();
            if(methods != null && spinner != null) {
                methods.connectToDongle(spinner);
            }else{
                Gdx.app.log(TAG, "touchUp: this might have been an earlier memory leak");
                // No request was sent, so the flag is reopened; without this, every later press
                // would be refused.
                ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
            }
        }
    }


}
