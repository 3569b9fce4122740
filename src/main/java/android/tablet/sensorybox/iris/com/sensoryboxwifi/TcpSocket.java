package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Plain text TCP connection, as used by TelnetConfigurator to talk to the router's telnet port.
 */
public class TcpSocket {

	private static final String TAG = TcpSocket.class.getName();
	private final Socket socket = new Socket();

	/**
	 * Connects at once and blocks until connected. If the connection fails the error is logged and
	 * isConnected() stays false.
	 */
	public TcpSocket(String host, int port) {
		try {
			socket.connect(new InetSocketAddress(host, port));
			Log.d(TAG, "connected to " + host + ":" + port);
		} catch (IOException e) {
			Log.e(TAG, "connect failed: " + host + ":" + port, e);
		}
	}

	public boolean isConnected() {
		return socket.isConnected();
	}

	public boolean isClosed() {
		return socket.isClosed();
	}

	/**
	 * Blocks until some data arrives and returns what one read gives, so prompts that do not end
	 * with a new line (such as "Password:") are seen too. Returns null when the other side has
	 * closed or the read fails; the socket is then closed, so isClosed() becomes true.
	 */
	public String reciveMessage() {
		byte[] buffer = new byte[1024];
		try {
			InputStream in = socket.getInputStream();
			int read = in.read(buffer);
			if (read == -1) {
				Log.d(TAG, "reciveMessage: connection closed by peer");
				close();
				return null;
			}
			String message = new String(buffer, 0, read);
			Log.d(TAG, "reciveMessage: " + message);
			return message;
		} catch (IOException e) {
			Log.e(TAG, "reciveMessage failed", e);
			close();
			return null;
		}
	}

	/**
	 * Sends the message as one telnet line, ended with CR LF.
	 */
	public void sendMessage(String message) {
		try {
			OutputStream out = socket.getOutputStream();
			out.write((message + "\r\n").getBytes());
			out.flush();
		} catch (IOException e) {
			Log.e(TAG, "sendMessage failed", e);
		}
	}

	public void close() {
		try {
			socket.close();
		} catch (IOException e) {
			Log.e(TAG, "close failed", e);
		}
	}
}
