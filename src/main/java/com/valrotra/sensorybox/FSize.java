/*
 * Immutable float width and height pair; the double constructor narrows each value to float, which
 * can lose precision.
 */
package com.valrotra.sensorybox;

public class FSize {

    private final float width,height;

    public FSize ( float width, float height ){
        this.width = width;
        this.height = height;
    }

    public FSize ( double width, double height ){
        this.width = (float)width;
        this.height = (float)height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
