package com.valrotra.sensorybox.network.newmethods;

/**
 * Interface to handle all the ui logics for a network request.
 * Extend or implement this interface to customize the display the UI of a Network Request.
 */
public interface ISBResponseUIHandler {
    /**
     * NetworkExecutor calls these from the HTTP listener, which need not run on the render thread.
     */
    abstract void removeMsgOnScreen();
    abstract void showWaitingResend();
    abstract void showNetworkMessage();
    abstract void showNetworkErrorMsg();
    abstract void showNetworkSocketExceptionMessage(Throwable t);
}
