package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.connect.ConnectScreenMethods;
import com.valrotra.sensorybox.connect.ConnectScreenUIHandler;
import com.valrotra.sensorybox.uicomponent.SBConnectScreenStripMenuContent;
import com.valrotra.sensorybox.uicomponent.SBStripMenu;
import com.valrotra.sensorybox.uicomponent.StatusBarPosition;

/**
 * The view is responsible for communicating with the user. This is what
 * displays things or takes user input and sends it to the controller
 *
 */
public class ConnectScreen extends IrisScreen {
	private SBStripMenu sbStripMenu;
	private final ConnectScreenMethods connectScreenMethods;
	private ConnectScreenUIHandler connectScreenUIHandler;

	/**
	 * Constructor initialize variables to its default values
	 */
	public ConnectScreen() {
		// The name is stored on the shared ChangeScreen, so getScreenName returns whatever screen
		// set it last.
		ChangeScreen.getInstance().setScreenName("ConnectScreen");
		connectScreenMethods = new ConnectScreenMethods();
		connectScreenUIHandler = new ConnectScreenUIHandler(connectScreenMethods);
	}

	/**
	 * @return the name of this screen
	 */
	@Override
	public String getScreenName() {
		return ChangeScreen.getInstance().getScreenName();
	}

	/**
	 * This method inherit from {@link IrisScreen}, and is called when this
	 * screen become the current screen for the game.
	 */
	@Override
	public void show() {
		// Old error messages are removed before new actors are added. Assets are extracted before
		// the listeners and the stage use them.
		super.show();
		// Remove error Msg from screen
		ShowMessages.getInstance().removeMsgOnScreen();

		// extract assets
		connectScreenUIHandler.createAssetsFromAssetManager();

		// set listener for buttons
		connectScreenUIHandler.setStartButtonListener();

		SBConnectScreenStripMenuContent stripMenuContentTable = new SBConnectScreenStripMenuContent(
				connectScreenMethods);
		stripMenuContentTable.setSettingsButtonListener();

		// Created only here, so dispose relies on show having run.
		sbStripMenu = new SBStripMenu(stripMenuContentTable, StatusBarPosition.Left);

		// add assets to stage
		connectScreenUIHandler.addActorsToStage(ChangeScreen.getInstance().getStage());

		// The strip menu is added after the connect actors, so it draws above them.
		sbStripMenu.addActorsToStage(ChangeScreen.getInstance().getStage());

		// Check memory
		ChangeScreen.getInstance().checkMemory();

		// run animation
		connectScreenUIHandler.runStartAnimation();
	}

	/**
	 * This method is called when the screen should render itself
	 */
	@Override
	public void render(float delta) {
		// A NullPointerException during rendering is logged together with the current stage
		// instead of ending the render loop.
		try {
			super.setBackgroundColor(new Color(0.28515625F, 0.6328125F, 0.6328125F, 1.0F));
			super.render(delta);

		} catch (NullPointerException e) {
			Gdx.app.log("Connect Screen", "" + ChangeScreen.getInstance().getStage());
			connectScreenUIHandler.getConnectButton();
		}
	}

	/**
	 * This method is called when this screen is no longer needed
	 */
	@Override
	public void dispose() {
		super.dispose();
		connectScreenUIHandler.dispose();
		// sbStripMenu is null if show never ran.
		sbStripMenu.dispose();
	}
}
