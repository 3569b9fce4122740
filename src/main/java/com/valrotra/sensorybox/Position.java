/*
 * Mutable point that stores integer and float copies of the same coordinates; every setter updates
 * both so they stay in step.
 */
package com.valrotra.sensorybox;

public class Position {
    private int x, y;

    private float xf, yf;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
        this.xf = x;
        this.yf = y;
    }

    /**
     * The integer copies come from a cast, which truncates toward zero: (2.9, -1.7) stores ints 2
     * and -1 and keeps the floats unchanged.
     */
    public Position(float x, float y) {
        this.x = (int) x;
        this.y = (int) y;
        this.xf = x;
        this.yf = y;
    }

    /**
     * Leaves all four fields at zero.
     */
    public Position() {

    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        this.xf = x;
        this.yf = y;
    }

    public void setPosition(float x, float y) {
        this.x = (int) x;
        this.y = (int) y;
        this.xf = x;
        this.yf = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getFloatX() {
        return xf;
    }

    public float getFloatY() {
        return yf;
    }

    /**
     * Single-axis setters change only that axis and its matching copy.
     */
    public void setX(int x) {
        this.x = x;
        this.xf = x;
    }

    public void setY(int y) {
        this.y = y;
        this.yf = y;
    }

    public void setX(float x) {
        this.x = (int) x;
        this.xf = x;
    }

    public void setY(float y) {
        this.y = (int) y;
        this.yf = y;
    }

    /**
     * Formats as "(x, y)", for example "(3, 4)".
     */
    public String getIntegerPositionAsString() {
        return "(" + this.getX() + ", " + this.getY() + ")";
    }

    public String getFloatPositionAsString() {
        return "(" + this.getFloatX() + ", " + this.getFloatY() + ")";
    }

}
