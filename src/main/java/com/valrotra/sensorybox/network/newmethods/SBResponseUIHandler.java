/*
 * Shows and removes network messages on the current stage, posting each change with
 * Gdx.app.postRunnable so it runs on the render thread. Each show method is skipped while the
 * splash, connect, reset-router or update screen is active; removeMsgOnScreen always posts its
 * removal.
 */
package com.valrotra.sensorybox.network.newmethods;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBResponseUIHandler implements ISBResponseUIHandler {

  private static final String TAG = SBResponseUIHandler.class.getSimpleName();

  @Override
  public void removeMsgOnScreen() {
    Gdx.app.postRunnable(new Runnable() {
      @Override
      public void run() {
        ShowMessages.getInstance().removeMsgOnScreen();
      }
    });
  }

  @Override
  public void showWaitingResend() {
    if (isUsingApp()) {
      Gdx.app.postRunnable(new Runnable() {
        @Override
        public void run() {
          ChangeScreen.getInstance().getStage()
              .addActor(ShowMessages.getInstance().waitingForResponse());
        }
      });
    }
  }

  @Override
  public void showNetworkMessage() {
    Gdx.app.log(TAG, "failed because of Network Connection!");
    Gdx.app.postRunnable(new Runnable() {
      @Override
      public void run() {
        // Unlike the other show methods, this one checks the screen when the posted task runs, not
        // when it is posted.
        if (isUsingApp()) {
          Gdx.app.log(TAG, ChangeScreen.getInstance().getScreenName());
          ChangeScreen.getInstance().getStage()
              .addActor(ShowMessages.getInstance().showNetworkErrorMsg());
        }
      }
    });
  }

  @Override
  public void showNetworkErrorMsg() {
    Gdx.app.log(TAG, "showNetworkErrorMsg--");
    if (isUsingApp()) {
      Gdx.app.postRunnable(new Runnable() {
        @Override
        public void run() {
          // Unlike showNetworkMessage, this clears the on-screen message before adding its own.
          ShowMessages.getInstance().removeMsgOnScreen();
          ChangeScreen.getInstance().getStage()
              .addActor(ShowMessages.getInstance().showNetworkErrorMsg());
        }
      });
    }
  }

  private boolean isUsingApp() {
    // Returns false exactly when the current screen name matches one of these four names.
    return !(ChangeScreen.getInstance().getScreenName().equals("SplashScreen")
        || ChangeScreen.getInstance().getScreenName()
        .equals("ConnectScreen")
        || ChangeScreen.getInstance().getScreenName()
        .equals("ResetRouterScreen")
        || ChangeScreen.getInstance().getScreenName()
        .equals("UpdateScreen"));
  }

  @Override
  public void showNetworkSocketExceptionMessage(Throwable t) {
    // The throwable is logged with its stack trace even on screens where no message is shown.
    Gdx.app.error(TAG, "Other Error", t);
    if (isUsingApp()) {
      Gdx.app.postRunnable(new Runnable() {
        @Override
        public void run() {
          ChangeScreen.getInstance().getStage()
              .addActor(ShowMessages.getInstance().showNetworkSocketExceptionMSg());
        }
      });
    }
  }
}
