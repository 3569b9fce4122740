package com.valrotra.sensorybox.Games.matchgame;

/**
 * A confirmed line between two matched shapes: its start point (x1, y1), its end point (x2, y2)
 * and the colour name DrawerLine draws it with.
 */
class DrawLine {

    private int x1;
    private int y1;
    private int x2;
    private int y2;
    private String color;

    int getX1() {
        return x1;
    }

    void setX1(int x1) {
        this.x1 = x1;
    }

    int getY1() {
        return y1;
    }

    void setY1(int y1) {
        this.y1 = y1;
    }

    int getX2() {
        return x2;
    }

    void setX2(int x2) {
        this.x2 = x2;
    }

    int getY2() {
        return y2;
    }

    void setY2(int y2) {
        this.y2 = y2;
    }

    String getColor() {
        return color;
    }

    void setColor(String color) {
        this.color = color;
    }
}
