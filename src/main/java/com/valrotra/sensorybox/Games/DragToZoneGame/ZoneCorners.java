/*
 * Screen corners where colored circles sit, each with an anchor position and width and height
 * divisors used to place the center circle relative to that corner.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;

enum ZoneCorners {
    /**
     * Positions read the screen size once, when the enum is first used, and stay fixed afterwards.
     */
    TopRight(new Position(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight()), 3, 2),
    BottomLeft(new Position(0, 0), 1, 1),
    BottomRight(new Position(SpritePositionMethods.getScreenSize().getWidth(), 0), 2, 1),
    TopLeft(new Position(0, SpritePositionMethods.getScreenSize().getHeight()), 1, 2);

    private Position zonePosition;
    private int widthFactor;
    private int heightFactor;

    ZoneCorners(Position position, int widthFactor, int heightFactor) {
        zonePosition = position;
        this.widthFactor = widthFactor;
        this.heightFactor = heightFactor;
    }

    Position getZonePosition() {
        return zonePosition;
    }

    /**
     * Offsets a position by the size divided by this corner's factors; TopRight with size 90x60
     * from (100,50) gives (130,80).
     */
    Position getNewPositionForCenterCircleBasedOnZone(Position position, Size size) {
        return new Position(position.getX() + (size.getWidth() / widthFactor), position.getY() + (size.getHeight() / heightFactor));
    }
}
