/*
 * Builds texture paths under the game's resource folder joined with the device density string. It
 * also holds the three speed and three spawn-rate settings that the menu picks from by index.
 */
package com.valrotra.sensorybox.Games.PopBubble;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class PopBubbleData {
	private String deviceDensityString;
	private final static String PopTheBubbleResources = "PopTheBubbleResources/";
	private String background;

	PopBubbleData() {
		deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();

		// The background path is the resource prefix, then the density string, then
		// Background.png.
		setBackground(getPopTheBubbleResources() + "Background.png");
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	private String getPopTheBubbleResources() {
		return PopTheBubbleResources + deviceDensityString;
	}

	enum BubbleColors {
		Red("RedBubble", "RedBubblePopped"), Green("GreenBubble", "GreenBubblePopped"), Blue("BlueBubble", "BlueBubblePopped"),
		Yellow("YellowBubble", "YellowBubblePopped"), Orange("OrangeBubble", "OrangeBubblePopped"), Violet("VioletBubble", "VioletBubblePopped");

		private String bubble;
		private String poppedBubble;
		private PopBubbleData popBubbleData;

		BubbleColors(String bubble, String poppedBubble) {
			this.bubble = bubble;
			this.poppedBubble = poppedBubble;
			// Each colour builds its own PopBubbleData once, when the enum is first used, so its
			// paths keep the density string read at that moment.
			this.popBubbleData = new PopBubbleData();
		}

		public String getBubble() {
			// For Red this yields the prefix and density string followed by Bubbles/RedBubble.png.
			return popBubbleData.getPopTheBubbleResources() + "Bubbles/" + this.bubble + ".png";
		}

		public String getPoppedBubble() {
			return popBubbleData.getPopTheBubbleResources() + "Bubbles/" + this.poppedBubble + ".png";
		}
	}

	public enum BubbleSpeed {
		Speed1(.5f), Speed2(.3f), Speed3(.2f);

		private float speedOfBubbles;
		private boolean isRetina;

		BubbleSpeed(float speed) {
			this.speedOfBubbles = speed;
			// Read once when the enum initialises; on a retina device the interval is halved, so
			// Speed2's 0.3 becomes 0.15 s between steps.
			this.isRetina = DeviceResolution.getInstance().isRetina();
		}

		public float getSpeedOfBubbles() {
			if (isRetina) {
				return speedOfBubbles / 2f;
			}
			return this.speedOfBubbles;
		}
	}

	public enum BubbleNumbers {
		Number1(5.5f), Number2(4f), Number3(2.5f);

		private boolean isRetina;
		private float numberRate;

		BubbleNumbers(float number) {
			this.isRetina = DeviceResolution.getInstance().isRetina();
			this.numberRate = number;
		}

		/**
		 * Seconds between spawns, halved on retina: Number1 gives 5.5 s normally and 2.75 s on
		 * retina.
		 */
		public float getNumberRate() {
			if (isRetina) {
				return numberRate / 2f;
			}
			return numberRate;
		}
	}
}
