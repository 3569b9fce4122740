/*
 * Builds a three-layer volume indicator. The low, medium and high sprites are loaded through the
 * shared asset manager and stacked in one libGDX Group sized to the low sprite. Callers take that
 * Group from addToStage and add it to the stage themselves. Positioning, size, debug drawing and
 * listeners all act on the Group, not on the sprites. dispose frees the sprites and then empties
 * the Group.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class SBVolumeButton {
  private SBSprite volumeButtonLow;
  private SBSprite volumeButtonMedium;
  private SBSprite volumeButtonHigh;

  private Group volumeGroup;

  SBVolumeButton() {
    final SBAssetManager modopAssetsManager = ChangeScreen.getInstance().getAssetManager();
    final SensoryBoxScreenConstants sensoryBoxConstants = SensoryBoxScreenConstants.getInstance();

    this.volumeButtonLow    = new SBSprite(modopAssetsManager.getTexture(sensoryBoxConstants.getVolumeButtonLow()));
    this.volumeButtonMedium = new SBSprite(modopAssetsManager.getTexture(sensoryBoxConstants.getVolumeButtonMed()));
    this.volumeButtonHigh   = new SBSprite(modopAssetsManager.getTexture(sensoryBoxConstants.getVolumeButtonHigh()));

    this.volumeGroup = new Group();
    // The group takes the low sprite's size and the low sprite is not repositioned, while medium
    // and high are placed inside that box with 50, 50 arguments, so the low texture sets the
    // bounds the other two sit in.
    this.volumeGroup.setSize(volumeButtonLow.getWidth(), volumeButtonLow.getHeight());

    this.volumeButtonMedium.setPosition(SpritePositionMethods.getPositionOfActorInsideParentActor(volumeGroup, volumeButtonMedium, 50, 50));
    this.volumeButtonHigh.setPosition(SpritePositionMethods.getPositionOfActorInsideParentActor(volumeGroup, volumeButtonHigh, 50, 50));

    // Children draw in the order they were added, so high draws over medium and medium draws over
    // low.
    this.volumeGroup.addActor(this.volumeButtonLow);
    this.volumeGroup.addActor(this.volumeButtonMedium);
    this.volumeGroup.addActor(this.volumeButtonHigh);
  }

  /**
   * Hands back the group itself without touching any stage, so the caller must add the result to a
   * stage for anything to show.
   */
  Group addToStage() {
    return this.volumeGroup;
  }

  void dispose() {
    this.volumeButtonLow.dispose();
    this.volumeButtonMedium.dispose();
    this.volumeButtonHigh.dispose();
    this.volumeGroup.clear();
  }

  public void setPosition(float x, float y) {
    this.volumeGroup.setPosition(x, y);
  }

  public void setPosition(Position position) {
    this.volumeGroup.setPosition(position.getX(), position.getY());
  }

  public Size getSize() {
    return new Size(this.volumeGroup.getWidth(), this.volumeGroup.getHeight());
  }

  public Position getPosition() {
    return new Position(this.volumeGroup.getX(), this.volumeGroup.getY());
  }

  public void setDebug(boolean debug) {
    this.volumeGroup.setDebug(debug);
  }

  public void addListener(InputListener listener) {
    this.volumeGroup.addListener(listener);
  }
}
