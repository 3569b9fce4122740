package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;

/**
 * Rectangle Actor that draw an rectangle , useful for using a actor to set a rectangle into a Table.
 */
public class RectangleActor extends Actor {

    /**
     * Draws its rectangle with a ShapeRenderer, so it can sit in a Table like any other Actor.
     */
    private Position rectanglePosition;
    private Size rectangleSize;
    private ShapeRenderer shapeRenderer = new ShapeRenderer();

    private ShapeRenderer.ShapeType rectangleShapeType;
    private com.badlogic.gdx.graphics.Color rectangleColor;



    /**
     * Only the rectangle fields are set. The actor's own bounds stay zero, so a Table gives this
     * actor no space.
     */
    public RectangleActor(){

        rectanglePosition = new Position(0,0);
        rectangleSize = new Size(10,10);
        rectangleShapeType = ShapeRenderer.ShapeType.Line;
        // This is the shared Color.BLACK constant, so changing the colour returned by
        // getRectangleColor() changes it everywhere.
        rectangleColor = Color.BLACK;
    }


    public RectangleActor(Position rectanglePosition, Size rectangleSize){

        this.rectanglePosition = rectanglePosition;
        this.rectangleSize = rectangleSize;
        rectangleShapeType = ShapeRenderer.ShapeType.Line;
        rectangleColor = Color.BLACK;
        // Copies the rectangle into the actor's bounds so layout containers see its real position
        // and size.
        setX(rectanglePosition.getX());
        setY(rectanglePosition.getY());
        setWidth(rectangleSize.getWidth());
        setHeight(rectangleSize.getHeight());
    }

    /**
     * Like the default constructor, this leaves the actor size unset; the actor starts at the
     * rectangle's position.
     */
    public RectangleActor(Position rectanglePosition, Size rectangleSize, ShapeRenderer.ShapeType rectangleShapeType, com.badlogic.gdx.graphics.Color rectangleColor) {

        this.rectanglePosition = rectanglePosition;
        this.rectangleSize = rectangleSize;
        this.rectangleShapeType = rectangleShapeType;
        this.rectangleColor = rectangleColor;
        setPosition(rectanglePosition.getX(), rectanglePosition.getY());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        /** The batch is ended while the shape renderer draws the rectangle, then begun again. */

        batch.end();
        // Drawn where the actor is laid out, through the stage's camera like the batch.
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
        shapeRenderer.begin(rectangleShapeType);
        shapeRenderer.setColor(rectangleColor);
        shapeRenderer.rect(getX(),getY(),rectangleSize.getWidth(), rectangleSize.getHeight());
        shapeRenderer.end();
        batch.begin();

    }

    /**
     * The position setter moves the actor too; the other setters change only what is drawn, not the
     * actor bounds used for layout.
     */
    public void setRectanglePosition(Position rectanglePosition) {
        this.rectanglePosition = rectanglePosition;
        setPosition(rectanglePosition.getX(), rectanglePosition.getY());
    }

    public Position getRectanglePosition() {
        return rectanglePosition;
    }

    public void setRectangleSize(Size rectangleSize) {
        this.rectangleSize = rectangleSize;
    }

    public Size getRectangleSize() {
        return rectangleSize;
    }

    public void setRectangleColor(Color rectangleColor) {
        this.rectangleColor = rectangleColor;
    }

    public void setShapeRenderer(ShapeRenderer.ShapeType shapeType) {
        this.rectangleShapeType = shapeType;
    }

    public Color getRectangleColor() {
        return rectangleColor;
    }

    public ShapeRenderer.ShapeType getShapeRenderer() {
        return rectangleShapeType;
    }

}
