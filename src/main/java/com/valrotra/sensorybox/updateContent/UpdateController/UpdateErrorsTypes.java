/*
 * Describes each failure or warning the asset update can report as a fixed bundle of message type,
 * title string, title colour, body string and body colour. UpdateScreenMessages.showErrorMessage
 * reads these getters to build an OK dialog, and UpdateTabletAssets passes the constants to its
 * onUpdateError callback.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.uielements.MsgType;

public enum UpdateErrorsTypes {
	NoInternetConnection(MsgType.Error, "update_noInternetConnectionMsgTitle" , Color.WHITE,
			"update_noInternetConnectionMsgBody", Color.WHITE),
	WifiLost(MsgType.Error, "update_wifiIsTurnedOffMsgTitle" , Color.WHITE,
			"update_wifiIsTurnedOffMsgBody", Color.WHITE),
	Unknown(MsgType.Error, "update_failedUnKnownReasonMsgTitle" , Color.WHITE,
			"update_failedUnKnownReasonMsgBody", Color.WHITE),
	/**
	 * Title and body use the same opaque RGB value, with each channel divided by 255 to give the 0
	 * to 1 range that a libGDX Color takes.
	 */
	NoJSONFiles(MsgType.Warning, "update_jSONFileIsMissingMsgTitle" , new Color(66/255.0f, 66/255.0f, 66/255.0f,1f),
			"update_jSONFileIsMissingMsgBody", new Color(66/255.0f, 66/255.0f, 66/255.0f,1f)),
	FileIsMissingOnServer(MsgType.Error, "update_fileIsMissingOnServerMsgTitle", Color.WHITE,
			"update_fileIsMissingOnServerMsgBody", Color.WHITE);
	
	/**
	 * All five fields are final and set once per constant in the constructor below.
	 */
	private final MsgType msgType;
	private final String msgTitle;
	private final Color msgTitleColor;
	private final String msgBody;
	private final Color msgBodyColor;

	
	private UpdateErrorsTypes(MsgType msgType, String msgTitle, Color msgTitleColor, String msgBody, Color msgBodyColor) {
		this.msgType = msgType;
		this.msgTitle = msgTitle;
		this.msgTitleColor = msgTitleColor;
		this.msgBody = msgBody;
		this.msgBodyColor = msgBodyColor;
	}

	
	public MsgType getMsgType() {
		return msgType;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public Color getMsgTitleColor() {
		return msgTitleColor;
	}

	public String getMsgBody() {
		return msgBody;
	}

	public Color getMsgBodyColor() {
		return msgBodyColor;
	}
	
	

}
