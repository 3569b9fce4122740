/*
 * Builds up to two text labels for the connect screen from the text keys passed in. The message
 * sits at 28 percent height and the follow-up hint at 33 percent, both centred horizontally. The
 * constructor only creates and positions the labels. addToStage puts them on the shared stage from
 * ChangeScreen, and removeFromStage takes them off and disposes them. Either label may be absent,
 * so every method checks for null first.
 */
package com.valrotra.sensorybox.connect.ConnectComponents;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBActorLoader;

public class ConnectMessages {
    private final static String TAG = ConnectMessages.class.getCanonicalName();

    private final Stage stage;
    private SBIActor errorMsg;
    private SBIActor handleError;

    /**
     * If a key is empty, that label stays null and an error is logged instead, so callers can ask
     * for a message without a hint or a hint without a message.
     */
    ConnectMessages(String errorMsgKey, String errorHandlerKey) {
        SBActorLoader actorLoader = new SBActorLoader();
        stage = ChangeScreen.getInstance().getStage();

        if (errorMsgKey.equals("")) {
            Gdx.app.error(TAG, "");
        } else {
            errorMsg = actorLoader.getLabel(errorMsgKey,FontType.BoldFont_20);
            errorMsg.setPositionFromPercentagePosition(50, 28);
        }

        if (errorHandlerKey.equals("")) {
            Gdx.app.error(TAG, "");
        } else {
            handleError = actorLoader.getLabel(errorHandlerKey,FontType.BoldFont_32);
            handleError.setPositionFromPercentagePosition(50, 33);
        }
    }

    public void removeFromStage() {
        if(handleError != null) {
            handleError.removeFromStageAndDispose();
        }
        if(errorMsg != null) {
            errorMsg.removeFromStageAndDispose();
        }
        dispose();
    }

    /**
     * The stage comes from ChangeScreen at construction time, so the labels go onto whatever stage
     * was current then, not the current one.
     */
    public void addToStage() {
        if (handleError != null) {
            // The hint is added before the message, so the message is drawn above it in the
            // stage's draw order.
            stage.addActor(handleError.addToStage());
        }
        if (errorMsg != null) {
            stage.addActor(errorMsg.addToStage());
        }
    }

    void dispose() {
        if (errorMsg != null) {
            errorMsg.dispose();
        }
        if (handleError != null) {
            handleError.dispose();
        }
    }
}
