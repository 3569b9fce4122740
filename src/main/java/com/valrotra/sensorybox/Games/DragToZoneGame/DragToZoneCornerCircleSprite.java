/*
 * One corner target of the drag game: a group that holds a big colored circle and an invisible
 * small circle of the same color centered on it. The group is placed so that its middle sits on
 * its zone's point. addToStage hands out the group, getBoundingCircle gives a circle placed at the
 * small circle, getColor tells the circle's color, and getGrabAction moves something toward the
 * point the zone computes. The grow-in animation starts at construction; exitCornerCirclesAction
 * shrinks the group and then empties it through dispose.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class DragToZoneCornerCircleSprite {

    private Size centerCircleSize;
    private SBSprite cornerCircle;
    private SBSprite boundingCircle;
    private Group cornerCircleGroup;
    private ZoneCorners zoneCorner;
    private SBAssetManager assetManager;
    private String spriteGameTextureName;
    private DragToZoneColors circleColor;

    /**
     * Fractions of the big circle's size that place the small circle. Both are 0 until
     * initialization sets them to 0.5, and getBoundingCircle reuses them.
     */
    private float xP = 0.0f,yP = 0.0f;

    //it gets given a corner and picks the circle image according to its color
    DragToZoneCornerCircleSprite(Size centerCircleSize,ZoneCorners zone, int colorNumber) {
        this.zoneCorner = zone;
        // colorNumber indexes DragToZoneColors.values(), so it must be 0 to 5; any other value
        // throws ArrayIndexOutOfBoundsException.
        circleColor = DragToZoneColors.values()[colorNumber];
        spriteGameTextureName = this.circleColor.getBigCircle();
        this.centerCircleSize = centerCircleSize;
        assetManager = ChangeScreen.getInstance().getAssetManager();
        initialization();
    }

    private void initialization() {
        //Adding the bigCircle, bounding circle and placing them both in a Group
        //adding the bigger circle
        cornerCircle = new SBSprite(assetManager.getTexture(spriteGameTextureName));
        cornerCircle.setName(spriteGameTextureName);

        //initialization the boundingCircle
        boundingCircle = new SBSprite(assetManager.getTexture(circleColor.getSmallCircle()));
        // Alpha 0 keeps the small circle invisible while it still marks the collision spot.
        boundingCircle.setColor(0.5f,0.5f,0.5f,0f);
        //setting the location for bigCircle
        Position pixels = setCirclePosition(zoneCorner.getZonePosition(), new Size(cornerCircle.getWidth(), cornerCircle.getHeight()));

        cornerCircleGroup = new Group();
        // The group takes the big circle's size, and setCirclePosition shifts the zone point by
        // half that size so the zone point becomes the group's center. For example, zone point
        // (100, 400) and a 200x200 circle give (0, 300).
        cornerCircleGroup.setSize(cornerCircle.getWidth(), cornerCircle.getHeight());
        cornerCircleGroup.addActor(cornerCircle);
        cornerCircleGroup.addActor(boundingCircle);
        // Scale animations pivot at half the group width on both axes, and this origin must be set
        // before the grow-in animation below runs.
        cornerCircleGroup.setOrigin(cornerCircleGroup.getWidth() / 2, cornerCircleGroup.getWidth() / 2);
        cornerCircleGroup.setPosition(pixels.getX(), pixels.getY());
        cornerCircleGroup.setDebug(DragToZoneGameConstants.isDebugMode);
        boundingCircle.setDebug(DragToZoneGameConstants.isDebugMode);

        // The small circle is placed (and xP and yP set) before the enter animation starts.
        addBoundingCircleAccordingToZone();
        enterCornerCirclesAction();
    }

    //add the whole Group Actor to the Stage
    public Group addToStage() {
        return cornerCircleGroup;
    }

    //Setting the position according the size of the circle
    private Position setCirclePosition(Position position, Size size){
        return new Position(position.getX() - size.getWidth()/2, position.getY() - size.getHeight()/2);
    }

    //Get Circles
    //indicator for the boundingCircle
    Circle getBoundingCircle() {
       // Locates the small circle inside the group using the same fractions, then moves the big
       // circle's bounding Circle to that spot before returning it.
       Position pixels =  SpritePositionMethods.getPositionOfActorInsideParentActor(this.cornerCircleGroup, this.boundingCircle,xP,yP);
        Circle circle = cornerCircle.getBoundingCircle();
        circle.setPosition(pixels.getX(), pixels.getY());
        return circle;
    }

    public Position getPosition(){
        return new Position(cornerCircleGroup.getX(),cornerCircleGroup.getY());
    }

    //Move action towards the centerCirclePosition
    MoveToAction getGrabAction() {
        MoveToAction action = new MoveToAction();
        // The zone computes the destination from the group's current lower-left corner and the
        // center circle's size. The action is returned unattached, so the caller picks the actor
        // that runs it.
        Position pointPosition = getNewPositionForCenterCircleBasedOnZone();
        //set the place of where the group should go according to the zone places
        action.setPosition(pointPosition.getX(), pointPosition.getY());
        action.setDuration(2f);
        action.setInterpolation(Interpolation.circle);
        return action;
    }

    private Position getNewPositionForCenterCircleBasedOnZone(){
        return zoneCorner.getNewPositionForCenterCircleBasedOnZone(getPosition(),centerCircleSize);
    }

    private void enterCornerCirclesAction(){
        // Grows from scale 0 to full size over 2 s with a bounce-in curve.
        this.cornerCircleGroup.setScale(0f);
        //scale to Action Animation
        ScaleToAction action = new ScaleToAction();
        action.setScale(1f);
        action.setDuration(2f);
        action.setInterpolation(Interpolation.bounceIn);
        cornerCircleGroup.addAction(action);
    }

    void exitCornerCirclesAction() {
        //scale to Action Animation
        ScaleToAction action = new ScaleToAction();
        action.setScale(0f);
        action.setDuration(3f);
        action.setInterpolation(Interpolation.bounce);
        // After the 3 s bouncing shrink, dispose empties the group.
        cornerCircleGroup.addAction(Actions.sequence(action,Actions.run(new Runnable() {
            @Override
            public void run() {
                dispose();
            }
        })));
    }

    public DragToZoneColors getColor() {
        return circleColor;
    }



    /**
     * The group's size equals the unscaled big circle's size, whatever scale animation is running.
     */
    public float getWidth() {
        return this.cornerCircleGroup.getWidth();
    }

    public float getHeight() {
        return this.cornerCircleGroup.getHeight();
    }

    //place the boundingCircleSprite in the middle of the corner circle
    private void addBoundingCircleAccordingToZone(){
        xP = 0.5f;
        yP = 0.5f;
        SpritePositionMethods.addRelativeToActor(cornerCircle,boundingCircle,xP,yP);
    }

    //disposing
    public void dispose(){
        // Stops pending actions and logs whether children remain; clear() then removes the child
        // sprites and listeners. The group itself stays in its parent, and the textures from the
        // asset manager are not disposed here.
        cornerCircleGroup.clearActions();
        Gdx.app.log("Group has Children?", ""+ cornerCircleGroup.hasChildren());
        cornerCircleGroup.clear();
    }

}
