package com.valrotra.sensorybox.assets;

import com.badlogic.gdx.Gdx;

/**
 * Class representing Density Metrics.
 * It sets Resource folder based on device width and height
 */

public class DeviceMetrics {
    private float density, dpi, widthInches, heightInches;

    public DeviceMetrics(float density, float dpi, int widthPixels, int heightPixels) {
        this.density = density;
        this.dpi = dpi;

        // The pixel counts are divided by dpi to get sizes in inches. For example, 1920 x 1200
        // pixels at 240 dpi gives 8 x 5 inches.
        this.widthInches = widthPixels / dpi;
        this.heightInches = heightPixels / dpi;
    }

    float getDensity() {
        return density;
    }

    private float getScreenSizeInches() {
        // pixel height and width divided by DPI
        // sides_a^2 + sides_b^2 = diagonal
        Gdx.app.log("getScreenSizeInches",""+dpi);
        Gdx.app.log("getScreenSizeInches",""+widthInches);
        Gdx.app.log("getScreenSizeInches",""+heightInches);
        // Pythagoras gives the diagonal. For example, 8 x 5 inches gives about 9.43 inches.
        return (float) Math.sqrt(Math.pow(this.widthInches, 2) + Math.pow(this.heightInches, 2));
    }

    boolean ifDeviceIsTablet() {
        // device 6 inch
        final float TABLET_INCHES = 6.0f;
        // A diagonal strictly above 6 inches counts as a tablet.
        return this.getScreenSizeInches() > TABLET_INCHES;
    }
}
