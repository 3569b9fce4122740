/*
 * Gives four quadrant origins, each built from an integer half of the screen width or height and
 * fixed once when the enum first loads. In libGDX's y-up coordinates Top is the upper-left
 * quadrant, Left the lower-left, Right the upper-right and Bottom the lower-right. For example, a
 * width of 1025 halves to 512.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;

enum SectionLocation {
  Top   (new Position(0                                     , SpritePositionMethods.getScreenSize().getHeight()/2)),
  Left  (new Position(0                                     , 0)),
  Right (new Position(SpritePositionMethods.getScreenSize().getWidth()/2, SpritePositionMethods.getScreenSize().getHeight()/2)),
  Bottom(new Position(SpritePositionMethods.getScreenSize().getWidth()/2, 0));

  private final Position position;

  SectionLocation(Position position) {
    this.position = position;
  }

  public Position getPosition() {
    return this.position;
  }

}
