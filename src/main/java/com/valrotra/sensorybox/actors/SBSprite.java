/*
 * A scene2d Image actor that also keeps a Texture it treats as its own, so that it can dispose,
 * swap or read that texture's pixels. Positions can be given as screen percentages:
 * calculateSpritePosition turns them into a bottom-left corner that centres the sprite on that
 * point, using SpritePositionMethods.getScreenSize(). Texture swaps go through setTexture, which
 * disposes the texture held before storing the new one; changeTextureWithoutDispose skips that
 * step. Rotation actions are posted to the render thread. The masking and resizing helpers read
 * pixels through TextureData and return new textures that the caller must dispose.
 */
package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;

public class SBSprite extends Image implements SBIActor, Disposable {
    private static final String TAG = SBSprite.class.getName();
    /**
     * Only stored and read through disable(), enable() and isDisabled(). Nothing in this class
     * checks it when drawing or handling input.
     */
    private boolean disabled;
    private Texture texture;
    /**
     * Set only by the region constructor. dispose() frees this region's backing texture.
     */
    private TextureRegion textureRegion;

    public SBSprite(TextureRegion textureRegion) {
        super(textureRegion);
        this.textureRegion = textureRegion;
        // After this line the texture field refers to the region's backing texture, so the sprite
        // disposes that whole texture later.
        setTexture(textureRegion.getTexture());
        // Image has already sized itself to the drawable, so this keeps the current size. The
        // origin set next is what rotation and scaling pivot on.
        this.setBounds(getX(), getY(), getWidth(), getHeight());
        //Setting the origin in the middle (x/2, y/2)
        this.setOrigin(getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Applies the actor's tint and ignores parentAlpha. It draws with the origin, scale and
        // rotation, so rotation actions are visible. The cast requires a TextureRegionDrawable,
        // which the texture constructors and the texture and region setters install.
        batch.setColor(getColor());
        ((TextureRegionDrawable) getDrawable()).draw(batch, getX(), getY(), getOriginX(), getOriginY(), getWidth(),
                getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    public SBSprite(Texture texture) {
        super(texture);
        setTexture(texture);
        this.setBounds(getX(), getY(), getWidth(), getHeight());
        //Setting the origin in the middle (x/2, y/2)
        this.setOrigin(getWidth() / 2f, getHeight() / 2f);
        // Linear filtering smooths the image when the sprite is scaled or rotated.
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public SBSprite() {
    }

    private SBSprite(String s) {
    }

    @Override
    public boolean remove() {
        return super.remove();
    }

    public void addRelativeToActor(Actor actor, float xOffset, float yOffset) {
        SpritePositionMethods.addRelativeToActor(actor, this, xOffset, yOffset);
    }

    //region Methods
    public void changeTexture(final Texture texture) {
        // Frees the texture held now before switching to the new one. From then on the sprite owns
        // the new texture and later frees it.
        if (getTexture() != null) {
            getTexture().dispose();
        }
        // The actor takes the new texture's pixel size. For example, a 128x64 texture gives a
        // 128x64 actor with its origin at (64, 32).
        this.setWidth(texture.getWidth());
        this.setHeight(texture.getHeight());
        this.setBounds(getX(), getY(), getWidth(), getHeight());
        this.setOrigin(getWidth() / 2f, getHeight() / 2f);
        this.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        setTexture(texture);
    }

    /**
     * Use this if you dont want to dispose original texture
     */
    public void changeTextureWithoutDispose(final Texture texture) {
        // Stores the field directly instead of calling setTexture, so the earlier texture is not
        // disposed and its owner keeps responsibility for it.
        this.setWidth(texture.getWidth());
        this.setHeight(texture.getHeight());
        this.setBounds(getX(), getY(), getWidth(), getHeight());
        this.setOrigin(getWidth() / 2f, getHeight() / 2f);
        this.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.texture = texture;
    }

    /**
     * The Position is used as the bottom-left corner, not the centre.
     */
    public void setPosition(Position position) {
        this.setX(position.getX());
        this.setY(position.getY());
    }

    public Position getPosition() {
        return new Position(getX(), getY());
    }

    /**
     * Leaves the texture field unchanged, so ownership stays with whatever texture was held
     * before.
     */
    protected void setTextureRegion(TextureRegion textureRegion) {
        this.setWidth(textureRegion.getRegionWidth());
        this.setHeight(textureRegion.getRegionHeight());
        // Resizes the actor to the region and keeps its position.
        this.setBounds(getX(), getY(), textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
        // The division is done on ints, so an odd size rounds down. A region 101 wide gets origin
        // x 50.
        this.setOrigin(textureRegion.getRegionWidth() / 2, textureRegion.getRegionHeight() / 2);
        this.setDrawable(new TextureRegionDrawable(textureRegion));
    }

    @Override
    public void setOrigin(float originX, float originY) {
        super.setOrigin(originX, originY);
    }

    /**
     * A new Rectangle is built on each call from the unscaled, unrotated bounds.
     */
    public Rectangle getBoundingRectangle() {
        Rectangle rec = new Rectangle();
        rec.x = getX();
        rec.y = getY();
        rec.width = getWidth();
        rec.height = getHeight();
        return rec;
    }

    /**
     * The centre is taken from getX()/getY() and the radius is half the width. A 64-wide sprite at
     * (10, 20) gives centre (10, 20) and radius 32.
     */
    public Circle getBoundingCircle() {
        Circle circle = new Circle();
        circle.x = getX();
        circle.y = getY();
        circle.radius = getWidth() / 2;
        return circle;
    }

    public Texture getTexture() {
        return texture;
    }

    /**
     * Any texture held before is disposed before the reference is replaced, so callers must not
     * pass a texture they still need elsewhere as the old one.
     */
    public void setTexture(Texture texture) {
        if (this.texture != null) {
            this.texture.dispose();
        }
        this.texture = texture;
        // A handle of 0 means the GL texture has already been deleted. The cast for the log
        // message assumes a file-backed texture.
        if (texture != null && texture.getTextureObjectHandle() == 0) {
            String textureFilePath = ((FileTextureData) texture.getTextureData()).getFileHandle().path();
            Gdx.app.error(SBSprite.TAG, textureFilePath + " is disposed. *** Please fix that! ***");
        }
    }

    @Override
    public int getZIndex() {
        return super.getZIndex();
    }

    @Override
    public boolean setZIndex(int zIndex) {
        return super.setZIndex(zIndex);
    }
    //endregion


    /**
     * Returns the center point based on the current position and size of the sprite.
     *
     * @return Position.
     */
    public Position getCenterPointOfSprite() {
        // The result is truncated to whole pixels. Width 50 at x 10.7 gives 35.7, which becomes
        // 35. The y value is truncated before the half height is added.
        int x = (int) (getWidth() / 2 + getX());
        int y = (int) (getHeight() / 2 + (int) getY());
        return new Position(x, y);
    }

    @Override
    public void setPositionFromPercentagePosition(double x, double y) {
        // Moves the sprite so that its centre lands on the given percentage point of the screen.
        Position position = calculateSpritePosition(x, y);
        setPosition(position);
    }

    public void setAngleAndPositionFromPercentagePosition(double x, double y, double rotation) {
        Position position = calculateSpritePosition(x, y);
        setPosition(position);
        // The sprite rotates about its origin, which the constructors place at the centre.
        setRotation((float)rotation);
    }

    public void rotateSpriteForever() {
        // Posting the work keeps action changes on the render thread. The added action turns the
        // sprite 90 degrees each second, with no end.
        Gdx.app.postRunnable(new Runnable() { //Runs on the render thread
            @Override
            public void run() {
                RotateByAction rotate = new RotateByAction();
                rotate.setAmount(90);
                rotate.setDuration(1);
                addAction(Actions.forever(rotate));
            }
        });
    }

    public void stopRotatingSprite() {
        Gdx.app.postRunnable(new Runnable() { //Runs on the render thread
            @Override
            public void run() {
                // Removes every action on the actor, not just the rotation.
                clearActions();
            }
        });
    }

    @Override
    public void dispose() {
        if (texture !=  null)
            texture.dispose();
        if (textureRegion != null)
            textureRegion.getTexture().dispose();
    }


    @Override
    public void setPosition(double x, double y) {
        setPosition((float) x, (float) y);

    }

    @Override
    public void addInputListener(InputListener inputListener) {
        addListener(inputListener);
    }

    @Override
    public void removeFromStageAndDispose(){
        // Detaches the sprite from its parent first, then frees its textures, so the stage does
        // not draw a disposed texture.
        this.remove();
        dispose();
    }

    @Override
    public void removeFromStage() {
            this.remove();
    }

    //region Helper methods

    /**
     * @param x column, offset (left) and width percentage
     * @param y row, offset (bottom) and height percentage
     * @return new sprite position
     */
    protected Position getPositionFromPercentage(double x, double y) {
        return calculateSpritePosition(x, y);
    }

    /**
     * Values above 1 are read as percentages, and values from 0 to 1 as fractions. On a 1000-wide
     * screen with a 100-wide sprite, both x = 50 and x = 0.5 give 1000 * 0.5 - 50 = 450, which
     * puts the centre at 500. Exactly 1 counts as a fraction, so it means the right edge, not 1%.
     */
    private Position calculateSpritePosition(double x, double y) {
        int posX;
        int posY;
        Size screenSize = SpritePositionMethods.getScreenSize();

        // Values above 100 place the sprite fully past the right edge. Negative values place it
        // exactly one width left of 0, so it is fully off screen. The vertical branch below
        // follows the same rules.
        if (x > 100) {
            posX = (int) (screenSize.getWidth() + getWidth() / 2f);
        } else if (x < 0) {
            posX = (int) (getWidth() * -1);
        } else {
            //If more then 1 than it is percent, if lower than 1 then not
            double xLocation;
            if (Math.abs(x) > 1) {
                xLocation = x / 100;
            } else {
                xLocation = x;
            }

            posX = (int) (screenSize.getWidth() * xLocation - getWidth() / 2f); //Bringing the center point
        }

        if (y > 100) {
            posY = (int) (screenSize.getHeight() + getHeight() / 2f);
        } else if (y < 0) {
            posY = (int) (getHeight() * -1);
        } else {
            double yLocation;
            if (Math.abs(y) > 1) {
                yLocation = y / 100;
            } else {
                yLocation = y;
            }

            posY = (int) (screenSize.getHeight() * yLocation - getHeight() / 2f); //Bringing the center point
        }


        return new Position(posX, posY);
    }

    @Override
    public Actor addToStage() {
        // Does not touch any stage; the caller adds the returned actor.
        return this;
    }

    public Actor getActor() {
        return this;
    }

    public void getOriginX(float originX) {

    }


    public void disable() {
        setDisabled(true);
    }

    private void setDisabled(boolean b) {
        disabled = b;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void enable() {
        setDisabled(false);
    }
    //endregion


    public void hideSprite() {
        // Detaches the sprite without disposing it, so it can be added back later.
        super.remove();
    }

    /**
     * Create the mask from the texture then return the masked texture (Use it asap .. "Best Practice")
     *
     * @param pictureSize radius of the circle mask
     */
    public Texture maskTextureToCircle(int pictureSize) {
        // The mask is built from the sprite's own texture. Its data is prepared when needed so
        // that consumePixmap can hand over the pixels.
        final TextureData textureData = this.texture.getTextureData();
        if (!textureData.isPrepared()) {
            textureData.prepare();
        }

        Pixmap originalPixMap = textureData.consumePixmap();

        // This line makes the right texture size itself
        Pixmap filteredPixmap = new Pixmap(originalPixMap.getWidth(), originalPixMap.getHeight(), Pixmap.Format.RGBA8888);

        // A fully transparent background with an opaque white circle of radius pictureSize at the
        // image centre; this serves as the mask.
        filteredPixmap.setColor(new Color(1f, 1f, 1f, 0f));
        filteredPixmap.fill();

        filteredPixmap.setColor(new Color(1f, 1f, 1f, 1f));
        filteredPixmap.fillCircle(originalPixMap.getWidth() / 2, originalPixMap.getHeight() / 2, pictureSize);

        for (int x = 0; x < filteredPixmap.getWidth(); x++) {
            for (int y = 0; y < filteredPixmap.getHeight(); y++) {
                // In RGBA8888 the alpha is the lowest byte, so this picks the pixels inside the
                // circle. Those take the original pixel, while the pixels outside stay
                // transparent.
                if ((filteredPixmap.getPixel(x, y) & 0xff) == 0xff) {
                    filteredPixmap.drawPixel(x, y, originalPixMap.getPixel(x, y));
                }
            }
        }

        // The consumed pixmap is freed when the texture data leaves it to its consumer.
        if (textureData.disposePixmap()) {
            originalPixMap.dispose();
        }

        // The returned texture is new and owned by the caller. The mask pixmap is no longer needed
        // once it is uploaded.
        Texture maskedTexture = new Texture(filteredPixmap, Pixmap.Format.RGBA8888, false);
        filteredPixmap.dispose();
        return maskedTexture;
    }

    /**
     * Stretches the source to pictureWidth x pictureHeight, then cuts a circle from a 2*radius
     * square read from the same coordinates. With radius 50, the circle centred at (50, 50) takes
     * pixels from the scaled image's 100x100 region that starts at (0, 0).
     */
    public Texture maskTextureToCircle(Texture textureToClone, int pictureWidth, int pictureHeight, int radius) {
        Pixmap originalPixMap = changePixMapSize(textureToClone, pictureWidth, pictureHeight);

        Pixmap filteredPixmap = new Pixmap(radius * 2, radius * 2, Pixmap.Format.RGBA8888);

        filteredPixmap.setColor(new Color(1f, 1f, 1f, 0f));
        filteredPixmap.fill();

        filteredPixmap.setColor(new Color(1f, 1f, 1f, 1f));
        filteredPixmap.fillCircle(filteredPixmap.getWidth() / 2, filteredPixmap.getHeight() / 2, radius);

        for (int x = 0; x < filteredPixmap.getWidth(); x++) {
            for (int y = 0; y < filteredPixmap.getHeight(); y++) {
                if ((filteredPixmap.getPixel(x, y) & 0xff) == 0xff) {
                    filteredPixmap.drawPixel(x, y, originalPixMap.getPixel(x, y));
                }
            }
        }

        // This scaled pixmap was made by changePixMapSize for this call only, so it is always
        // freed here.
        originalPixMap.dispose();

        //Create new texture from new filteredpixmap
        Texture resultTexture = new Texture(filteredPixmap, Pixmap.Format.RGBA8888, false);
        filteredPixmap.dispose();

        return resultTexture;
    }

    /**
     * Stretches the whole source image to the requested size and keeps the source pixel format.
     * The returned pixmap belongs to the caller.
     */
    private Pixmap changePixMapSize(Texture texture, int textureWidth, int textureHeight) {
        final TextureData textureData = texture.getTextureData();
        if (!textureData.isPrepared()) {
            textureData.prepare();
        }

        Pixmap oldPixMap = textureData.consumePixmap();
        final Pixmap newPixMap = new Pixmap(textureWidth, textureHeight, oldPixMap.getFormat());
        newPixMap.drawPixmap(oldPixMap,
                0, 0, oldPixMap.getWidth(), oldPixMap.getHeight(),
                0, 0, newPixMap.getWidth(), newPixMap.getHeight()
        );
        // The consumed pixmap is freed when the texture data leaves it to its consumer.
        if (textureData.disposePixmap()) {
            oldPixMap.dispose();
        }
        return newPixMap;
    }

    /**
     * Use it to make your texture into a diffrent size, Using it, you make the texture the size you want.
     *
     * @param textureToClone the texture you want to change
     * @param textureWidth   the width you want your texture to be
     * @param textureHeight  the height you want your texture to be
     * @return return the texture in the change size
     */
    public Texture changeTextureSize(Texture textureToClone, int textureWidth, int textureHeight) {
        // Returns a new RGBA8888 texture at the requested size; the caller must dispose it.
        Pixmap originalPixMap = changePixMapSize(textureToClone, textureWidth, textureHeight);

        //Create new texture from new filteredpixmap
        Texture resultTexture = new Texture(originalPixMap, Pixmap.Format.RGBA8888, false);

        return resultTexture;
    }

    /**
     * Changes only the size; the origin stays where it was set before.
     */
    public void setFSize(FSize fSize) {
        this.setWidth(fSize.getWidth());
        this.setHeight(fSize.getHeight());
    }

    public FSize getFSize() {
        return new FSize(getWidth(), getHeight());
    }


}
