/*
 * Holds the app's single WebSocket connection and the listeners that should receive its events.
 * The handler keeps its own listener list and copies it into each new client, so listeners added
 * before connecting still receive events. connect starts a background thread that closes any old
 * client, then opens a new one with a blocking call, and stores the new client only if the
 * handshake succeeds. sendMessage and the listener methods act on the stored client when there is
 * one.
 */
package com.valrotra.sensorybox.network.websocket;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.network.newmethods.ISBResponseUIHandler;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * WebSocket client
 *
 */
public class WSSocketHandler {
	private static final String TAG = WSSocketHandler.class.getName();
	private static final WSSocketHandler instance = new WSSocketHandler();
	private URI uri;
	private String urlBase;
	private final List<IWebSocketClientListener> listeners;
	private SBWebSocketClient mWebSocketClient;

	public static WSSocketHandler getInstance() {
		return instance;
	}

	private WSSocketHandler() {
		String url = "192.168.1.1:8887";
		try {
			setUrlBase(url);
		} catch (URISyntaxException e) {
			Gdx.app.error(TAG, "SocketHandler wrong url: " + urlBase, e);
		}
		listeners = new CopyOnWriteArrayList<>();
	}

	public SBWebSocketClient getWebSocketClient() {
		return mWebSocketClient;
	}

	public void setUrlBase(String urlBase) throws URISyntaxException {
		// Both fields are assigned only after the URI parses, so input that fails to parse leaves
		// the previous address in place; a client that already exists keeps its own address.
		this.uri = new URI("ws:/" + urlBase);
		this.urlBase = urlBase;
	}

	/**
	 * Called when program creates new websocket connection
	 */
	public void connect(ISBResponseUIHandler sbResponseUIHandler) {
		// Returns at once; the caller learns the result only through the listeners on success, or
		// through the handler's network error message on failure.
		new Thread(new ConnectRunnable(sbResponseUIHandler)).start();
	}

	private boolean hasaClient() {
		return mWebSocketClient != null;
	}

	private boolean connectBlocking() {
		// Each attempt builds a new client, seeded with the handler's current listener list.
		SBWebSocketClient webSocketClient = new SBWebSocketClient(uri);
		boolean isAdd = webSocketClient.addListeners(listeners);
		Gdx.app.log(TAG, "connectBlocking webSocketClient.addListeners(listeners): " + isAdd);
		boolean connectBlocking;
		try {
			connectBlocking = webSocketClient.connectBlocking();
		} catch (InterruptedException e) {
			// On interruption the half-open client is closed and the thread's interrupt flag is
			// restored, so code further up the thread can still see it.
			webSocketClient.close();
			connectBlocking = false;
			Thread.currentThread().interrupt();
		}

		// On failure the field keeps the previous client, which run has already closed, so
		// sendMessage then finds it CLOSED and shows the connection screen.
		if (connectBlocking) {
			this.mWebSocketClient = webSocketClient;
		}
		return connectBlocking;
	}

	/**
	 * Use this function to send the message
	 * 
	 * @param message
	 *            message
	 */
	public void sendMessage(String message) {
		Gdx.app.log(TAG, "" + message);
		if (hasaClient()) {
			// Only OPEN sends. NOT_YET_CONNECTED and CLOSED send the user back to the connection
			// screen, and CLOSING drops the message after logging. With no client at all the
			// message is dropped without any log beyond the first line.
			switch (mWebSocketClient.getReadyState()) {
			case NOT_YET_CONNECTED:
				ChangeScreen.getInstance().showConnectionScreen();
				break;
			case OPEN:
				mWebSocketClient.send(message);
				break;
			case CLOSING:
				Gdx.app.log(TAG, "Closing...");
				break;
			case CLOSED:
				ChangeScreen.getInstance().showConnectionScreen();
				break;
			}

		}
	}

	/**
	 * Called when program closing and destroying the websocket connection
	 */
	public void closeConnection() {
		if (hasaClient()) {
			Gdx.app.log(TAG, "closeConnection");
			mWebSocketClient.close();
			// Cleared so that later sends and listener calls treat the handler as unconnected
			// until connect stores a new client.
			mWebSocketClient = null;
		}
	}

	public void addDefaultListener() {
		addListener(new WebSocketClientDefaultListener());
	}

	/**
	 * Remove all listeners from list and from WebSocketClient
	 */
	public void clearListeners() {
		listeners.clear();
		if (hasaClient()) {
			mWebSocketClient.clearListeners();
		}
	}

	/**
	 * Add to the list and to WebSocketClient
	 * 
	 * @param webSocketClientListener
	 *            adapter
	 */
	public void addListener(IWebSocketClientListener webSocketClientListener) {
		// The handler list is what future clients start with; the live client also gets the
		// listener so it takes effect immediately.
		boolean isAdd = listeners.add(webSocketClientListener);
		Gdx.app.log(TAG, "addListener from listeners: " + isAdd);
		if (hasaClient()) {
			boolean b = mWebSocketClient.addListener(webSocketClientListener);
			Gdx.app.log(TAG, "addListener from mWebSocketClient: " + b);
		}
	}

	/**
	 * Remove from the list and to WebSocketClient
	 * 
	 * @param webSocketClientListener
	 *            adapter
	 */
	public void removeListener(IWebSocketClientListener webSocketClientListener) {
		if (listeners.contains(webSocketClientListener)) {
			boolean isRemove = listeners.remove(webSocketClientListener);
			Gdx.app.log(TAG, "removeListener from listeners: " + isRemove);
		}
		if (hasaClient()) {
			mWebSocketClient.removeListener(webSocketClientListener);
		}
	}

	private class ConnectRunnable implements Runnable {
		private final ISBResponseUIHandler sbResponseUIHandler;

		ConnectRunnable(ISBResponseUIHandler sbResponseUIHandler) {
			this.sbResponseUIHandler = sbResponseUIHandler;
		}

		@Override
		public void run() {
			// The old client is closed and awaited before a new one is built, so its close event
			// reaches its listeners first. An interrupt at this point abandons the attempt without
			// connecting.
			if (hasaClient()) {
				Gdx.app.log(TAG, "run: closing old connection...");
				try {
					mWebSocketClient.closeBlocking();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
			}

			boolean isConnectBlocking = connectBlocking();

			Gdx.app.log(TAG, "run: connectBlocking: " + isConnectBlocking);
			// A null UI handler is allowed; a failure is then only logged.
			if (!isConnectBlocking && sbResponseUIHandler != null) {
				sbResponseUIHandler.showNetworkErrorMsg();
			}
		}
	}
}
