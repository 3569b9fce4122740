/*
 * Screen that runs content updates through UpdateScreenLogic: on show it clears any previous
 * on-screen message, has the logic add its actors to the stage and wire the update button, and
 * each frame advances the progress circle before the shared rendering.
 */
package com.valrotra.sensorybox.screens;

import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.updateContent.UpdateScreenLogic;

//A separate screen for the update process
public class UpdateScreen extends IrisScreen{

    private UpdateScreenLogic updateScreenLogic;

    public UpdateScreen() {
        //Setting current Screen Name
        ChangeScreen.getInstance().setScreenName("UpdateScreen");
        updateScreenLogic = new UpdateScreenLogic();

    }

    @Override
    public String getScreenName() {
        // Reads back the name the constructor set in ChangeScreen, so it reports whichever screen
        // name was set there last.
        return ChangeScreen.getInstance().getScreenName();
    }

    @Override
    public void show() {
        super.show();
        //Removing previous messages if they exist
        ShowMessages.getInstance().removeMsgOnScreen();

        updateScreenLogic.createActorsAndAddThemToScreen(stage);
        updateScreenLogic.setUpdateButtonFunctionality();

        ChangeScreen.getInstance().checkMemory();
    }

    @Override
    public void render(float delta) {
        //Updating process Circle
        updateScreenLogic.updateProgressCircle(delta);
        super.render(delta);
    }

    @Override
    public void dispose() {
        super.dispose();
        if(updateScreenLogic != null){
            updateScreenLogic.dispose();
        }
    }
}
