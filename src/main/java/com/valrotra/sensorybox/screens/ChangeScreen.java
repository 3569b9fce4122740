/*
 * Switches between screens and holds app-wide state: the current screen, stage, screen name,
 * paused flag, device density and asset manager. init must be called before getInstance returns
 * anything other than null, and calling init again replaces the instance. Each switch disposes the
 * previous screen, records the new one and hands it to the main game; the two-argument form first
 * records which saved state should be loaded. The remaining helpers start the loading screen,
 * check heap use and post error messages onto the stage.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.LoadingScreen.LoadingScreen;
import com.valrotra.sensorybox.LoadingScreen.LoadingSensoryBoxMainScreen;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStateEnum;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.assets.DeviceDensity;
import com.valrotra.sensorybox.network.IWifiReceiverActions;

/**
 * This Class handles Screens
 *
 */
public class ChangeScreen {
	private static final String TAG = ChangeScreen.class.getName();
	private static ChangeScreen ourInstance;
	/**
	 * Threshold in megabytes for checkMemory; heap use above it adds the out-of-memory message.
	 */
	private static final double MaxJavaHeap = 45;
	private final IMainGame mainGame;
	private final IWifiReceiverActions wifiReceiverActions;
	private IrisScreen currentScreen;
	private Stage stage;
	private String screenName;
	private boolean isGamePaused;
	private DeviceDensity deviceDensity;
	private SBAssetManager sbAssetManager;

	public static void init(IMainGame mainGame, IWifiReceiverActions wifiReceiverActions) {
		ourInstance = new ChangeScreen(mainGame, wifiReceiverActions);
	}

	public static ChangeScreen getInstance() {
		return ourInstance;
	}

	private ChangeScreen(IMainGame mainGame, IWifiReceiverActions wifiReceiverActions) {
		this.mainGame = mainGame;
		this.wifiReceiverActions = wifiReceiverActions;
		isGamePaused = false;
		sbAssetManager = new SBAssetManager();
	}

	public IMainGame getMainGame() {
		return mainGame;
	}

	/**
	 * Method used for switching to the ConnectionScreen
	 */
	public void showConnectionScreen() {
		changeScreen(new ConnectScreen(), SaveSensoryBoxStateEnum.None);
	}

	/**
	 * Method used for switching to the Next Screen
	 * 
	 * @param screen
	 *            - the screen to switch to
	 */
	public void changeScreen(Screen screen) {
		if (currentScreen != null) {
			Gdx.app.log(TAG, "Dispose!");
			currentScreen.dispose();
		}
		// Every screen passed here must extend IrisScreen. Any other Screen throws
		// ClassCastException after the old screen has already been disposed, and before setScreen
		// is called.
		currentScreen = (IrisScreen) screen;
		getMainGame().setScreen(screen);
	}

	/**
	 * Method used for switching to the Next Screen
	 * 
	 * @param screen
	 *            - the screen to switch to
	 * @param sensoryBoxStateEnum
	 *            determines which saved values should be loaded
	 */
	public void changeScreen(Screen screen, SaveSensoryBoxStateEnum sensoryBoxStateEnum) {
		// Set before the switch, so the state is already recorded when the new screen is handed to
		// the main game.
		SaveSensoryBoxStatus.getInstance().setSaveSensoryBoxState(sensoryBoxStateEnum);
		changeScreen(screen);
	}

	public Screen getCurrentScreen() {
		return currentScreen;
	}

	public Stage getStage() {
		return stage;
	}

	public void setStage(Stage stage) {
		this.stage = stage;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void addSettingsIcon() {
		// Only logs when the current screen is a ConnectScreen; nothing is added to the stage.
		if (getCurrentScreen() instanceof ConnectScreen) {
			Gdx.app.log(TAG, "ADD Connection Screen");
		}
	}

	public boolean isGamePaused() {
		return isGamePaused;
	}

	public void setGamePaused(boolean gamePaused) {
		isGamePaused = gamePaused;
	}

	/**
	 * Add LoadingSensoryBoxMainScreen to LoadingScreen with properties
	 * autoSetting
	 * 
	 * @param autoSetting
	 *            properties
	 */
	public void startSensoryBox(LoadingSensoryBoxMainScreen.AutoSetting autoSetting) {
		// The game is marked paused while loading; GamesScreen.show clears the flag again once a
		// game screen is shown.
		getInstance().setGamePaused(true);
		changeScreen(new LoadingScreen(new LoadingSensoryBoxMainScreen(autoSetting)));
	}

	/**
	 * Add LoadingSensoryBoxMainScreen to LoadingScreen without properties
	 */
	public void startSensoryBox() {
		getInstance().setGamePaused(true);
		changeScreen(new LoadingScreen(new LoadingSensoryBoxMainScreen()));
	}

	/**
	 * This method check how much memory we have use if it is more than
	 * MaxJavaHeap show an error message
	 */
	public void checkMemory() {
		// Converts bytes to megabytes. For example, 50,331,648 bytes / 1024 / 1024 = 48.0, which
		// is above 45, so the message is added.
		double memoryMb = (double) Gdx.app.getJavaHeap() / 1024 / 1024;
		Gdx.app.log(TAG, "Java Heap: " + memoryMb);
		if (memoryMb > MaxJavaHeap) {
			// Requires setStage to have been called; the message group is added on top of whatever
			// the current stage shows.
			Stage stage = getInstance().getStage();
			ShowMessages showMessage = ShowMessages.getInstance();
			Group group = showMessage.outOfMemoryMessage();
			stage.addActor(group);
		}
	}

	public IWifiReceiverActions getWifiReceiverActions() {
		return wifiReceiverActions;
	}

	public void init() {
		// The receiver actions may be null, in which case init does nothing.
		if (wifiReceiverActions != null) {
			wifiReceiverActions.init();
		}
	}

	public void goToYoutubeScreen() {
		// Uses the All saved state, whereas showConnectionScreen uses None, so the stored state
		// depends on the destination screen.
		changeScreen(new YoutubeSearchScreen(mainGame.getSbCrossPlatformClass()), SaveSensoryBoxStateEnum.All);
	}

	public DeviceDensity getDeviceDensity() {
		return deviceDensity;
	}

	public void setDeviceDensity(DeviceDensity deviceDensity) {
		this.deviceDensity = deviceDensity;
	}

	public SBAssetManager getAssetManager() {
		return sbAssetManager;
	}

	public void setAssetManager(AssetManager assetManager) {
		this.sbAssetManager.setAssetManager(assetManager);
	}

	public void showMalformedURLExceptionNetworkErrorMsg() {
		// Posted with postRunnable so that the stage is changed on the render thread, which lets
		// callers on network threads use this method directly.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				Group group = ShowMessages.getInstance().showMalformedURLExceptionNetworkErrorMsg();
				ChangeScreen.getInstance().getStage().addActor(group);
			}
		});
	}
}
