/*
 * Router-reset screen: construction records its name with ChangeScreen and creates
 * ResetScreenLogic, show builds that logic's assets and then adds its actors, and dispose also
 * removes messages and toasts.
 */
package com.valrotra.sensorybox.screens;

import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.connect.ResetScreenLogic;

public class ResetRouterScreen extends IrisScreen {
    private ResetScreenLogic resetScreenLogic;

    public ResetRouterScreen() {
        super();
        ChangeScreen.getInstance().setScreenName(getScreenName());
        resetScreenLogic = new ResetScreenLogic();
    }

    @Override
    public void show() {
        super.show();

        // Assets are created before actors are added to the stage.
        resetScreenLogic.createUIHandlerAssets();

        resetScreenLogic.addActorsToResetScreen();
    }

    @Override
    public void dispose() {
        super.dispose();
        if (resetScreenLogic != null)
            resetScreenLogic.dispose();
        ShowMessages.getInstance().removeMsgOnScreen();
        ShowMessages.getInstance().removeToastOnScreen();
    }

    @Override
    public String getScreenName() {
        return "ResetRouterScreen";
    }

}
