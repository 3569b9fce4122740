/*
 * Holds an integer width and height, and scales dimensions from the 1280x800 design screen to the
 * current libGDX screen size.
 */
package com.valrotra.sensorybox;

import com.badlogic.gdx.Gdx;

public class Size {

    private int width, height;

    public Size(int width, int height){
        this.width = width;
        this.height = height;
    }
    /**
     * Float values are cast to int, which drops the fraction, so 99.9 becomes 99.
     */
    public Size(float width, float height){
        this.width = (int) width;
        this.height = (int) height;
    }

    public int getWidth(){
        return width;
    }
    public int getHeight(){
        return height;
    }

    /**
     * Scales the arguments, not this object's fields, separately on each axis; on a 2560x1600
     * screen, (100, 50) becomes (200, 100).
     */
    public Size getSizeAccordingToScreenSize(int width, int height) {
        int screenWidth = Gdx.graphics.getWidth();
        int screenHeight = Gdx.graphics.getHeight();
        float gameScreenWidth = 1280;
        float gameScreenHeight = 800;
        double gameScreenWidthMultiplier = screenWidth / gameScreenWidth;
        double gameScreenHeightMultiplier = screenHeight / gameScreenHeight;
        return new Size((int) (width * gameScreenWidthMultiplier), (int)(height * gameScreenHeightMultiplier));
    }
    public String getSizeString(){
        return "(" + getWidth() + ", " + getHeight() + ")";
    }
}
