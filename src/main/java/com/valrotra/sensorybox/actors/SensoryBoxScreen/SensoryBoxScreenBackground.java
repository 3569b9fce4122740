/*
 * Assembles the full-screen backdrop from four grid quarters that meet at the screen centre, with
 * three circle sprites given the same 50, 50 placement over them. The constructor loads every
 * texture from the shared asset manager and places the circles. It then calls
 * calculateBackgroundGridsPositions before adding any child, so the grids are already placed when
 * they are added. Callers add the returned Group to the stage and later call dispose, which frees
 * the sprites and empties the Group.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class SensoryBoxScreenBackground {

  /**
   * Read during field initialisation, before the constructor body runs, so
   * calculateBackgroundGridsPositions can use it.
   */
  private final Size screenSize = SpritePositionMethods.getScreenSize();

  private final Group  background;

  private final SBSprite smallCircle;
  private final SBSprite mediumCircle;
  private final SBSprite largeCircle;

  private final SBSprite topLeftGrid;
  private final SBSprite topRightGrid;

  private final SBSprite bottomLeftGrid;
  private final SBSprite bottomRightGrid;

  SensoryBoxScreenBackground() {
    final SBAssetManager             modopAssetManager = ChangeScreen.getInstance().getAssetManager();
    final SensoryBoxScreenConstants constants          = SensoryBoxScreenConstants.getInstance();

    this.background = new Group();
    this.background.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());

    this.smallCircle  = new SBSprite(modopAssetManager.getTexture(constants.getBackgroundSmallCircle()));
    this.mediumCircle = new SBSprite(modopAssetManager.getTexture(constants.getBackgroundMediumCircle()));
    this.largeCircle  = new SBSprite(modopAssetManager.getTexture(constants.getBackgroundLargeCircle()));

    this.topLeftGrid     = new SBSprite(modopAssetManager.getTexture(constants.getBackgroundGrid_TopLeft()));
    this.topRightGrid    = new SBSprite(modopAssetManager.getTexture(constants.getBackgroundGrid_TopRight()));
    this.bottomLeftGrid  = new SBSprite(modopAssetManager.getTexture(constants.getBackgroundGrid_BottomLeft()));
    this.bottomRightGrid = new SBSprite(modopAssetManager.getTexture(constants.getBackgroundGrid_BottomRight()));

    this.smallCircle.setPositionFromPercentagePosition(50, 50);
    this.mediumCircle.setPositionFromPercentagePosition(50, 50);
    this.largeCircle.setPositionFromPercentagePosition(50, 50);

    calculateBackgroundGridsPositions();

    this.background.addActor(this.topLeftGrid);
    this.background.addActor(this.topRightGrid);
    this.background.addActor(this.bottomLeftGrid);
    this.background.addActor(this.bottomRightGrid);
    // Grids are added first, then circles from large to small, so each later circle draws over the
    // earlier ones.
    this.background.addActor(this.largeCircle);
    this.background.addActor(this.mediumCircle);
    this.background.addActor(this.smallCircle);
  }

  /**
   * Puts each grid at its quadrant corner, then shifts the two left grids left by changeX and the
   * two bottom grids down by changeY so their inner edges meet at the centre. The right and top
   * grids keep their centre origin and extend outward. Both shifts come from bottomLeftGrid's size
   * alone.
   */
  private void calculateBackgroundGridsPositions() {
    this.bottomLeftGrid.setPosition (0                            , 0);
    this.bottomRightGrid.setPosition(screenSize.getWidth()/2, 0);
    this.topLeftGrid.setPosition    (0                            , screenSize.getHeight()/2);
    this.topRightGrid.setPosition   (screenSize.getWidth()/2, screenSize.getHeight()/2);

    // With a screen width of 1024 and a grid width of 600, changeX is 600 - 512 = 88, so the left
    // grids move to x -88 and end at 512. A grid narrower than half the screen gives a negative
    // shift and moves right. The cast drops any fraction of the sprite width.
    int changeX = (int) bottomLeftGrid.getWidth() - screenSize.getWidth()/2;
    int changeY = (int) bottomLeftGrid.getHeight() - screenSize.getHeight()/2;

    this.bottomLeftGrid.setX(this.bottomLeftGrid.getX() - changeX);
    this.topLeftGrid.setX(this.topLeftGrid.getX() - changeX);

    this.bottomLeftGrid.setY(this.bottomLeftGrid.getY() - changeY);
    this.bottomRightGrid.setY(this.bottomRightGrid.getY() - changeY);
  }

  public void dispose() {
    if (this.largeCircle != null) {this.largeCircle.dispose();}
    if (this.mediumCircle != null) {this.mediumCircle.dispose();}
    if (this.smallCircle != null) {this.smallCircle.dispose();}

    if (this.topLeftGrid != null) {this.topLeftGrid.dispose();}
    if (this.topRightGrid != null) {this.topRightGrid.dispose();}

    if (this.bottomLeftGrid != null) {this.bottomLeftGrid.dispose();}
    if (this.bottomRightGrid != null) {this.bottomRightGrid.dispose();}

    // Runs after every sprite is disposed, removing the sprites from the group.
    this.background.clear();
  }

  Group addToStage() {
    return this.background;
  }

  public void addListener(InputListener listener) {
    this.background.addListener(listener);
  }
}
