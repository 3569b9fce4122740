package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;

/**
 * Sprite-based button drawn with a SpriteBatch. Its position and size are kept both in fields and
 * on the sprite.
 */
public class SBButtonDraft {
    private final String TAG = "SBTextButton";

    private Texture buttonTexture;
    private Size buttonSize;
    private Position buttonPosition;
    private Sprite button;


    /**
     * SBButton with an empty sprite.
     * Texture, size and position need to be set.
     */
    public SBButtonDraft() {
        // Position and size stay null here, so draw() and isButtonPressed() throw until
        // setPosition() and setSize() are called.
        button = new Sprite();
    }

    /**
     * SBButton - the size of the texture is used.
     * Default position are 0,0
     */
    public SBButtonDraft(Texture buttonTexture) {
        this.buttonTexture = buttonTexture;
        // Size is taken from the texture, e.g. a 200x80 texture gives a 200x80 button.
        buttonSize = new Size(buttonTexture.getWidth(), buttonTexture.getHeight());
        buttonPosition = new Position(0,0);
        button = new Sprite(buttonTexture, 0, 0, buttonTexture.getWidth(), buttonTexture.getHeight());
    }


    /**
     * SBButton - the default size of the Texture will be used.
     */
    public SBButtonDraft(Texture buttonTexture, Position buttonPosition) {
        this.buttonTexture = buttonTexture;
        this.buttonPosition = buttonPosition;
        buttonSize = new Size(buttonTexture.getWidth(), buttonTexture.getHeight());
        button = new Sprite(buttonTexture, 0, 0,
                            buttonTexture.getWidth(), buttonTexture.getHeight());
    }

    /**
     * SBButton with given position and size.
     *
     * @param buttonTexture the texture to be put on the button
     * @param buttonSize    the size definition of the button
     */
    public SBButtonDraft(Texture buttonTexture, Position buttonPosition, Size buttonSize) {
        this.buttonTexture = buttonTexture;
        this.buttonPosition = buttonPosition;
        this.buttonSize = buttonSize;
        button = new Sprite(buttonTexture, 0,
                0, buttonSize.getWidth(), buttonSize.getHeight());
    }

    /**
     * SBButton with given size.
     * Default position are 0,0
     */
    public SBButtonDraft(Texture buttonTexture, Size buttonSize) {
        this.buttonTexture = buttonTexture;
        this.buttonSize = buttonSize;
        buttonPosition = new Position(0, 0);
        button = new Sprite(buttonTexture, 0, 0, buttonSize.getWidth(), buttonSize.getHeight());
    }

    public void setTexture(Texture buttonTexture) {
        this.buttonTexture = buttonTexture;
        // Only the texture is swapped. The stored size and the sprite's region are kept.
        button.setTexture(buttonTexture);
    }

    public void setPosition(Position buttonPosition) {
        this.buttonPosition = buttonPosition;
        // Keeps the field and the sprite in step. draw() and hit testing read the field.
        button.setPosition(buttonPosition.getX(), buttonPosition.getY());
    }

    public void setSize(Size buttonSize) {
        this.buttonSize = buttonSize;
        button.setSize(buttonSize.getWidth(), buttonSize.getHeight());
    }

    public Texture getTexture() {
        return buttonTexture;
    }

    public Position getPosition() {
        return buttonPosition;
    }

    public Size getSize() {
        return buttonSize;
    }

    /**
     * Render the button from position
     */
    public void draw(SpriteBatch batch) {
        batch.draw(button, buttonPosition.getX(), buttonPosition.getY());
    }

    /**
     * Render the button at the given position
     *
     * @param batch        the sprite batch which draw the class texture
     * @param buttonPosition the position to draw the button at
     */
    public void draw(SpriteBatch batch, Position buttonPosition) {
        // The parameter hides the field. The stored position is neither used nor updated.
        batch.draw(button, buttonPosition.getX(), buttonPosition.getY());
    }

    /**
     * Checking if the user pressed the sprite button.
     *
     * @param screenX x value from the screen
     * @param screenY y value from the screen
     * @return true/Boolean if button was pressed
     */
    public Boolean isButtonPressed(int screenX, int screenY) {

        // The hit area is built from the stored position and size, edges included. For example, at
        // (10,20) with size 100x40 it covers x 10–110 and y 20–60.
        if (this.getButtonBoundingRectangle().contains(screenX, screenY)) {
            return true;
        }

        return false;
    }


    public Sprite getSprite() {
        return button;
    }

    public Rectangle getButtonBoundingRectangle() {
        // A new Rectangle is made on each call. Later changes to position or size show up on the
        // next call.
        return new Rectangle(this.buttonPosition.getX(), this.buttonPosition.getY(), buttonSize.getWidth(), buttonSize.getHeight());
    }

    public void dispose() {

        // Disposes the texture this button was given, which makes it unusable for anyone else
        // holding it.
        buttonTexture.dispose();
    }

    public void setOrigin(float x, float y) {
        button.setOrigin(x,y);
    }


}
