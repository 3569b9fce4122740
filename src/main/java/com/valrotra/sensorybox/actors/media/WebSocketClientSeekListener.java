/*
 * Listens on a WebSocket and turns text commands into reflective calls on the media controller
 * given at construction, and disables the slider's control bar when the connection closes.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.youtube.IMediaController;
import com.valrotra.sensorybox.actors.youtube.YoutubeSearchScreenController;
import com.valrotra.sensorybox.network.websocket.IWebSocketClientListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.java_websocket.handshake.ServerHandshake;

public class WebSocketClientSeekListener implements IWebSocketClientListener {
	private IMediaController mediaController;
	private final static String TAG= WebSocketClientSeekListener.class.getName();
	
	public WebSocketClientSeekListener(IMediaController mediaController) {
		this.mediaController = mediaController;
	}

	@Override
	public void onOpen(ServerHandshake handshakedata) {

	}

	/**
	 * Commands take the form "s/s/name/a/b": the first two parts must both be "s", the third names
	 * a public method taking one ArrayList, and the parts from index three on are passed in that
	 * list, so this example calls name([a, b]). Messages with fewer than three parts, or with
	 * other prefixes, are ignored.
	 */
	@Override
	public void onMessage(String message) {
		Gdx.app.log(TAG, message);
		if (message == null) return;
		String[] params = message.split("/");
		// validate command
		if (params.length < 3) return;

		switch (params[0]) {
			case "s":
				switch (params[1]){
					case "s":
						//params to pass to the target method
						ArrayList<String> paramsToPass = new ArrayList<String>();
						for (int i = 0; i < params.length; i++){
							if (i > 2) {
								paramsToPass.add(params[i]);
							}
						}

						try {
							Gdx.app.log(TAG, String.valueOf(paramsToPass));
							// if instance of SBMediaSectionSliderController
							// or YoutubeSearchScreenController
							if(((this.mediaController instanceof SBMediaSectionSliderController)
								|| (this.mediaController instanceof YoutubeSearchScreenController))) {
								this.mediaController.getClass().getMethod(params[2], ArrayList.class)
										.invoke(this.mediaController, paramsToPass);
								break;
							}

						} catch (NoSuchMethodException e) {
							Gdx.app.error(TAG, "wrong method name: " + params[2], e);
							break;
						} catch (InvocationTargetException e) {
							Gdx.app.error(TAG, "wrong params: " + params[2], e);
							break;
						} catch (IllegalAccessException e) {
							Gdx.app.error(TAG, "do not have access for: " + params[2], e);
							break;
						}
						break;
				}
				break;
		}
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {

		// Only a slider controller reacts to a close, and only when its slider exists.
		if(this.mediaController instanceof SBMediaSectionSliderController){
			SBMediaSectionSliderController sbMediaSectionSliderController = (SBMediaSectionSliderController)this.mediaController;
			if(sbMediaSectionSliderController.sbMediaSectionSlider!=null){
				sbMediaSectionSliderController.sbMediaSectionSlider.getMediaControlBar().disableMediaControl();
			}
		}

	}

	@Override
	public void onError(Exception ex) {
		ex.printStackTrace();
	}
}
