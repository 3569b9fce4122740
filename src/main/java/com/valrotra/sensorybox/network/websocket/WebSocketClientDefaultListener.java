/*
 * Default listener that logs each socket event when debug mode is on and, on error, shows the
 * network error message through its own response UI handler. The close event is logged whatever
 * the debug flag says, while open and message events do nothing beyond the debug log.
 */
package com.valrotra.sensorybox.network.websocket;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.newmethods.SBResponseUIHandler;

import org.java_websocket.handshake.ServerHandshake;

class WebSocketClientDefaultListener implements IWebSocketClientListener {
	private static final String TAG = WebSocketClientDefaultListener.class.getName();

	private final SBResponseUIHandler sbResponseUIHandler;

	WebSocketClientDefaultListener() {
		sbResponseUIHandler = new SBResponseUIHandler();
	}

	@Override
	public void onOpen(ServerHandshake serverHandshake) {
		if (Constants.isDebugMode) {
			Gdx.app.log("IWebSocketClientListener", "onOpen() called with: serverHandshake = [" + serverHandshake + "]");
		}
	}

	@Override
	public void onMessage(String message) {
		if (Constants.isDebugMode) {
			Gdx.app.log("IWebSocketClientListener", "onMessage() called with: message = [" + message + "]");
		}
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {
		if (Constants.isDebugMode) {
			Gdx.app.log("IWebSocketClientListener", "onClose() called with: code = [" + code + "], reason = [" + reason
					+ "], remote = [" + remote + "]");
		}
		Gdx.app.log(TAG, "onColse()");
		Gdx.app.log(TAG, "Close WebSocket listener");
	}

	@Override
	public void onError(Exception ex) {
		if (Constants.isDebugMode) {
			Gdx.app.error("IWebSocketClientListener", "onError: ", ex);
		}
		// Shown even when debug logging is off, so every error this listener receives reaches the
		// user.
		sbResponseUIHandler.showNetworkErrorMsg();
	}
}
