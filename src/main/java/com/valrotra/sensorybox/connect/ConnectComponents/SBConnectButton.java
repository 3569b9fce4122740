/*
 * Wraps a text button that starts centred on screen, shrinks and regrows when pressed, and slides
 * up when released. touchUpAction and moveButtonToItsPreviousPosition both animate the actor with
 * scene2d actions. moveButtonToItsPreviousPosition returns the button to the centre, switches to
 * the reset router screen and re-enables connect requests. The enabled flag is only stored and
 * read back; nothing in this class consults it.
 */
package com.valrotra.sensorybox.connect.ConnectComponents;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ResetRouterScreen;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBTextButton;

public class SBConnectButton {
    private SBIButton connectButton;
    /**
     * Zero means unset; touchUpAction then keeps the 62.2 percent target instead of computing its
     * own height.
     */
    private float moveToY;
    private boolean isButtonEnabled;

    public SBConnectButton(String buttonKey, String backgroundKey) {
        final float scaleDuration = 0.2F;
        double startYPosition = 50;
        double startXPosition = 50;
        SBActorLoader buttonLoader = new SBActorLoader();
        isButtonEnabled = true;

        connectButton = buttonLoader.getButton(buttonKey, FontType.RegularFont_64);
        connectButton.setColor(Color.WHITE);
        connectButton.setAlignment(Align.center);
        connectButton.changeButtonBackground(backgroundKey);
        connectButton.setScaleDownAction(Actions.scaleTo(0.8f, 0.8f, scaleDuration));
        connectButton.setScaleUpAction(Actions.scaleTo(1f, 1f, scaleDuration));
        connectButton.setPositionFromPercentagePosition(startXPosition, startYPosition);
        // Setting the origin at the centre makes the press effect shrink the button around its
        // middle rather than its lower-left corner.
        connectButton.getActor().setOrigin(
                connectButton.getActor().getWidth() / 2,
                connectButton.getActor().getHeight() / 2
        );
    }

    /**
     * Both text methods cast to SBTextButton, so they throw ClassCastException if the loader
     * returned another button type.
     */
    public void changeButtonFont(FontType type) {
        ((SBTextButton) connectButton).changeFontType(type);
    }

    public void updateButtonText(String connectionStatus) {
        ((SBTextButton) connectButton).setText(connectionStatus);
    }

    public void dispose() {
        connectButton.getActor().clearActions();
        connectButton.dispose();
    }

    public void touchDownAction() {
        // Grows back only after the shrink finishes, because the two scale actions run in
        // sequence; each lasts 0.2 s as set in the constructor.
        connectButton.getActor().addAction(Actions.sequence(
                connectButton.getButtonEffects().getScaleDownAction(),
                connectButton.getButtonEffects().getScaleUpAction()
        ));
    }

    public void touchUpAction() {
        double finalXPosition = 50;
        double finalYPosition = 62.2f;

        Position position = connectButton.calculateSpritePosition(finalXPosition, finalYPosition);

        // Example: with screen height 1000, moveToY 200 and button height 100, y = 500 + 100 - 100
        // = 500; the int cast drops any fraction.
        if (moveToY != 0) {

            // place the button relative to the screen center, offset by half of moveToY
            int y = (int) ((SpritePositionMethods.getScreenSize().getHeight()) / 2
                           + moveToY/2
                           - connectButton.getActor().getHeight());

            // Only y is overridden; x stays at the 50 percent centre computed by
            // calculateSpritePosition.
            position.setY(y);

        }

        float moveToAxis = 0.6f;
        MoveToAction moveAction
                = Actions.moveTo(position.getFloatX(), position.getFloatY(),
                moveToAxis, Interpolation.sineOut);
        // The move takes 0.6 s with sineOut easing, so it slows down near the target.
        connectButton.getActor().addAction(Actions.sequence(moveAction));

    }

    /**
     * Moves the button back to the center and then switches to the reset router screen.
     */
    void moveButtonToItsPreviousPosition() {
        double yPosition = 50;
        double xPosition = 50;

        Position position = connectButton.calculateSpritePosition(xPosition, yPosition);
        float actionTime = 0.6f;
        float delayTime = 0.4f;
        // The screen change runs only after the 0.6 s move and a 0.4 s pause, about one second
        // after the call.
        connectButton.getActor().addAction(Actions.sequence(
                Actions.moveTo(position.getX(), position.getY(), actionTime, Interpolation.sineOut),
                Actions.delay(delayTime),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ChangeScreen.getInstance().changeScreen(new ResetRouterScreen());
                        // enable sending connection requests after the connection has been failed
                        ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
                    }
                })
        ));
    }

    public Actor getActor() {
        return connectButton.getActor();
    }

    public void addInputListener(InputListener listener){
        connectButton.addInputListener(listener);
    }

    public void removeFromStage(){
        // This also disposes the wrapped button, not just detaching it.
        connectButton.removeFromStageAndDispose();
    }

    public void enableButton() {
        isButtonEnabled = true;
        connectButton.setColor(new Color(1, 1, 1, 1));
    }

    public void disableButton() {
        isButtonEnabled = false;
        connectButton.setColor(new Color(1, 1, 1, 1));
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getIsButtonEnabled() {
        return isButtonEnabled;
    }

    public void setMoveToY(float moveToY) {
        this.moveToY = moveToY;
    }
}
