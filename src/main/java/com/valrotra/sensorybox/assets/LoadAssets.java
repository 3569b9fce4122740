package com.valrotra.sensorybox.assets;

import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;

class LoadAssets {
    private static LoadAssets ourInstance = new LoadAssets();
    private Size screenSize;

    //Singleton
    public static LoadAssets getInstance() {
        return ourInstance;
    }

    private LoadAssets() {
        screenSize = SpritePositionMethods.getScreenSize();
    }

    public TabletsResolutions getTabletType() {
        // compute aspect ratios to detect correct tablet
        // used aspect ratios :
        // (4:3)   samsung Tab A         Aspect Ration : 1.33
        // (16:10) samsung Tab E         Aspect Ration : 1.6
        // ASUS    (17:10)               Aspect Ration : 1.70212765957
        float ratio = (float) (screenSize.getWidth()) / screenSize.getHeight();

        if (ratio == 1.333333333f) {
            return TabletsResolutions.SamsungA;
        }

        if (ratio == 1.6f) {
            return TabletsResolutions.SamsungE;
        }

        if (ratio == 1.70212765957f) {
            return TabletsResolutions.AsusAndHuwaui;
        }
        // default to samsung A Type
        return TabletsResolutions.SamsungA;
    }


}
