/*
 * Callbacks for the WebSocket client events: connection opened, text message received, connection
 * closed with code and reason, and error.
 */
package com.valrotra.sensorybox.network.websocket;

import org.java_websocket.handshake.ServerHandshake;

/**
 * An interface to call functions from WebSocketClient
 * 
 *
 */
public interface IWebSocketClientListener {
	void onOpen(ServerHandshake serverHandshake);

	void onMessage(String message);

	void onClose(int code, String reason, boolean remote);

	void onError(Exception ex);
}
