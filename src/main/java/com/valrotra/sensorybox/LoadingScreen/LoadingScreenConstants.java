/*
 * Builds density-specific asset paths for the loading screen and holds its palette of tint colors.
 * Each getter joins the fixed folder, the density string, a file name and ".png". The density
 * string is read once from DeviceResolution in the constructor.
 */
package com.valrotra.sensorybox.LoadingScreen;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.assets.DeviceResolution;

class LoadingScreenConstants {

    private static final String SplashScreenResources = "ColoredSplashScreens/";
    private String deviceDensityString;

    LoadingScreenConstants() {
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    String getBackground() {
        return getSplashScreenResources() + "Background" + ".png";
    }


    String getSensoryBoxLogo() {
        return getSplashScreenResources() + "SensoryBoxLogo" + ".png";
    }

    String getLoading() {
        return getSplashScreenResources() + "Loading" + ".png";
    }

    String getBottomBorder() {
        return getSplashScreenResources() + "BottomBorder" + ".png";
    }

    String getTopBorder() {
        return getSplashScreenResources() + "TopBorder" + ".png";
    }

    private String getSplashScreenResources() {
        // The density string is appended with no separator, so anything that divides it from the
        // file name must already be part of that string.
        return SplashScreenResources + deviceDensityString;
    }

    enum LoadingScreenColors {
        /**
         * Channels are divided by 255 to map 0–255 values onto the 0–1 floats that Color takes;
         * Blue's red channel, for example, is 66/255 ≈ 0.259. Hex and decimal literals are handled
         * the same way, and an alpha of 1 makes every color opaque.
         */
        Blue(new Color(66f / 255f, 169f / 255f, 191f / 255f, 1f)),
        Green(new Color(144f / 255f, 199f / 255f, 62f / 255f, 1f)),
        Orange(new Color(241f / 255f, 175f / 255f, 29f / 255f, 1f)),
        Pink(new Color(0xd9 / 255f, 0x26 / 255f, 0x67 / 255f, 1f)),
        Pistachios(new Color(0xCF / 255f, 0xd9 / 255f, 0x29 / 255f, 1f)),
        Turquoise(new Color(0x46 / 255f, 0xbe / 255f, 0xa9 / 255f, 1f)),
        Purple(new Color(0xa3 / 255f, 0x53 / 255f, 0xa0 / 255f, 1f));

        private final Color color;

        LoadingScreenColors(Color color) {
            this.color = color;
        }

        public Color getColor() {
            return color;
        }
    }
}
