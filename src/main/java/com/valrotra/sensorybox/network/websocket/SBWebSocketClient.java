/*
 * Subclasses the Java-WebSocket client and passes each socket event on to every registered
 * listener, in the order they were added. Listeners are kept in a copy-on-write list, so they can
 * be added or removed while an event is being delivered. After a close event has been delivered
 * the list is emptied, so a closed client forwards nothing further.
 */
package com.valrotra.sensorybox.network.websocket;

import com.badlogic.gdx.Gdx;

import java.net.URI;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class SBWebSocketClient extends WebSocketClient implements IWebSocketClientListener {
    private static final String TAG = "SBWebSocketClient";

    private final List<IWebSocketClientListener> listeners;

    SBWebSocketClient(URI serverUri) {
        super(serverUri);
        listeners = new CopyOnWriteArrayList<>();
    }

    private void dispose() {
        listeners.clear();
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        for (IWebSocketClientListener listener : listeners) {
            listener.onOpen(handshakedata);
        }
    }

    @Override
    public void onMessage(String message) {
        for (IWebSocketClientListener listener : listeners) {
            listener.onMessage(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Gdx.app.log(TAG, "onClose: " + code);
        for (IWebSocketClientListener listener : listeners) {
            listener.onClose(code, reason, remote);
        }

        // Runs only after the listeners have been notified, so each of them still sees the close;
        // WSSocketHandler keeps its own listener list and copies it into the next client.
        dispose();
    }

    @Override
    public void onError(Exception ex) {
        for (IWebSocketClientListener listener : listeners) {
            listener.onError(ex);
        }
    }

    /**
     * Duplicates are not filtered: a listener added twice receives each event twice.
     */
    boolean addListeners(List<IWebSocketClientListener> listeners) {
        return this.listeners.addAll(listeners);
    }

    boolean addListener(IWebSocketClientListener webSocketClientListener) {
        return listeners.add(webSocketClientListener);
    }

    void removeListener(IWebSocketClientListener webSocketClientListener) {
        if (listeners.contains(webSocketClientListener)) {
            boolean isRemove = listeners.remove(webSocketClientListener);
            Gdx.app.log(TAG, "removeListener from mWebSocketClient: " + isRemove);
        } else {
            Gdx.app.log(TAG, "listeners doesn't contains listerner");
        }
    }

    void clearListeners() {
        listeners.clear();
    }
}
