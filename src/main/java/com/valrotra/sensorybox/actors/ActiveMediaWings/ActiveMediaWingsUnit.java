/*
 * Builds and animates one "wing", a scene2d Group that shows an active media item (an SFX slider,
 * or selected music or video) as a sprite with a round thumbnail that slides in from a screen
 * edge. The constructor creates the sprites, pushes them one wing width outward on the chosen
 * side, then addWingUnit animates them back into view. A long press stops music or video through
 * ActiveMedia, or slides an SFX wing out directly. removeWingUnit and changeWingUnit slide the
 * parts out and, once the wing sprite's move ends, ask ActiveMediaWingsController to redraw all
 * wings. setActorTexture can later replace the thumbnail with a circle-masked texture.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SFX.SBSFXSlider;
import com.valrotra.sensorybox.actors.ThumbnailsLoader.SBSFXThumbnailsTextureLoader;
import com.valrotra.sensorybox.actors.media.ISBSubCategory;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.actors.media.stream.StreamCategory;
import com.valrotra.sensorybox.actors.youtube.TextureDownload;
import com.valrotra.sensorybox.actors.youtube.components.IActorWithDownloadedTexture;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.enums.WingsDirection;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class ActiveMediaWingsUnit implements IActorWithDownloadedTexture
{
    /**
     * Holds every part of the wing; callers place this group through addWingUnitToTable.
     */
    private final Group wingUnit;

    private final GroupTypes mediaType;
    private final SBAssetManager assetManager;
    private final DeviceResolution deviceResolution;

    private final SBSprite wingSprite;
    private SBSprite wingThumbnail;
    private SBSprite wingMediaRepeatStateCircle;

    /**
     * Thumbnail position inside the wing, taken before the outward offset; addWingUnit uses it as
     * the slide-in target.
     */
    private final Position wingThumbnailPosition;
    private WingsDirection wingsDirection;
    /**
     * Rotation in degrees from WingsDirection; changeDirection refreshes it, but only the
     * constructor applies it to the sprite.
     */
    private int directionRotation;

    private TextureDownload textureDownload;

    ActiveMediaWingsUnit(IActiveMedia media, GroupTypes mediaType, WingsDirection wingsDirection)
    {
        // Captured so the long-press listener can pass the same media object to removeWingUnit.
        final IActiveMedia activeMediaWingsUnitType = media;
        this.wingsDirection = wingsDirection;
        this.mediaType = mediaType;

        deviceResolution = DeviceResolution.getInstance();
        assetManager = ChangeScreen.getInstance().getAssetManager();

        setDirectionRotation(wingsDirection);

        wingUnit = new Group();

        wingSprite = new SBSprite(assetManager.getTexture(mediaType.getWingTextureImage()));

        // Only an exact SBSFXSlider takes this branch; any other media, a subclass included, is
        // cast to SelectedMedia below.
        if (media.getClass() == SBSFXSlider.class)
        {
            SBSFXSlider sfxSlider = (SBSFXSlider) media;
            SBSFXThumbnailsTextureLoader sfxThumbnailsTextureLoader = new SBSFXThumbnailsTextureLoader(assetManager, sfxSlider.getSfxData().getAtlasTexture(), sfxSlider.getSfxData().getSFXTextureUrl());
            wingThumbnail = new SBSprite(sfxThumbnailsTextureLoader.getAtlasTexture().findRegion(sfxThumbnailsTextureLoader.getSFXImage(sfxSlider.getSfxData().getSFXImage())));

            wingUnit.setSize(wingSprite.getWidth(), wingSprite.getHeight());
        }
        else
        {
            SelectedMedia selectedMedia = (SelectedMedia) media;
            ISBSubCategory selectedSubCategory = selectedMedia.getSelectedSubCategory();
            // A stream (YouTube) sub category has no thumbnail, so its wing shows the stream tile.
            wingThumbnail = new SBSprite(selectedSubCategory.isStreamIcon()
                    ? assetManager.getTexture(StreamCategory.StreamSubCategoryUIData.Stream_Category_Unselected.getIconImagePath())
                    : selectedSubCategory.getSubCategoryThumbnail().getTexture());
            // The circle exists only for MUSIC and VIDEO, since the texture lookup returns null
            // for every other media type; it starts in the default Loop state.
            Texture mediaRepeatStateCircleTexture = getMediaRepeatStateCircleTexture(MediaRepeatStateData.DefaultRepeatState);
            if (mediaRepeatStateCircleTexture != null)
            {
                wingMediaRepeatStateCircle = new SBSprite(mediaRepeatStateCircleTexture);
            }

            // Links this unit to the media; changeWingUnit clears the link again after its exit
            // animation.
            selectedMedia.setActiveMediaWingsUnit(this);
            wingUnit.setSize(wingSprite.getWidth(), wingSprite.getHeight());
        }

        wingSprite.rotateBy(directionRotation);

        // The thumbnail is a square of 65 density-scaled units, centred on its own origin so that
        // later moves and rotations stay centred.
        wingThumbnail.setSize(deviceResolution.getNumberBasedOnDeviceDensity(65), deviceResolution.getNumberBasedOnDeviceDensity(65));

        wingThumbnail.setOrigin(wingThumbnail.getWidth()/2, wingThumbnail.getHeight()/2);
        wingThumbnailPosition = SpritePositionMethods.getPositionOfActorInsideParentActor(wingSprite, wingThumbnail, 70, 50);

        wingThumbnail.setPosition(wingThumbnailPosition);

        wingUnit.addActor(wingSprite);
        wingUnit.addActor(wingThumbnail);

        if (wingMediaRepeatStateCircle != null)
        {
            wingMediaRepeatStateCircle.setSize(deviceResolution.getNumberBasedOnDeviceDensity(27), deviceResolution.getNumberBasedOnDeviceDensity(27));

            wingMediaRepeatStateCircle.setOrigin(wingMediaRepeatStateCircle.getWidth() / 2, wingMediaRepeatStateCircle.getHeight() / 2);

            // The repeat-state circle is placed against the thumbnail, not the wing sprite, so it
            // follows the thumbnail's layout.
            Position wingMediaRepeatStateCirclePosition  = SpritePositionMethods.getPositionOfActorInsideParentActor(wingThumbnail, wingMediaRepeatStateCircle, 54, 90);

            wingMediaRepeatStateCircle.setPosition(wingMediaRepeatStateCirclePosition);

            wingUnit.addActor(wingMediaRepeatStateCircle);
        }

        // Starts every part one wing width off its final place, toward the screen edge, so
        // addWingUnit can slide it back. The thumbnail's x is rebuilt from its origin, half its
        // width, rather than from its current x. Example on the right with a wing 200 wide: the
        // sprite goes from 0 to 200.
        if (wingsDirection == WingsDirection.RIGHT)
        {
            wingSprite.setX(wingSprite.getX() + wingSprite.getWidth());
            wingThumbnail.setX(wingThumbnail.getOriginX() + wingSprite.getWidth());
            if (wingMediaRepeatStateCircle != null)
            {
                wingMediaRepeatStateCircle.setX(wingMediaRepeatStateCircle.getX() + wingSprite.getWidth());
            }
        }
        else if (wingsDirection == WingsDirection.LEFT)
        {
            wingSprite.setX(wingSprite.getX() - wingSprite.getWidth());
            wingThumbnail.setX(wingThumbnail.getOriginX() - wingSprite.getWidth());
            if (wingMediaRepeatStateCircle != null)
            {
                wingMediaRepeatStateCircle.setX(wingMediaRepeatStateCircle.getX() - wingSprite.getWidth());
            }
        }

        // Must run after the offsets above, because its move targets are taken from the shifted x
        // values.
        addWingUnit();

        // Gesture settings are a tap half-square of 20, a tap-count interval of 0.4 s, a long
        // press after 0.2 s and a fling delay of 0.15 s.
        wingUnit.addListener(new ActorGestureListener(20, 0.4f, 0.2f, 0.15f)
        {
            @Override
            public boolean longPress(Actor actor, float x, float y)
            {
                if (mediaType == GroupTypes.MUSIC)
                {
                    // The stream flag comes from the selected sub category; with none selected it
                    // is false.
                    if (ActiveMedia.getInstance().getSelectedMusic().getSelectedSubCategory() != null)
                    {
                        ActiveMedia.getInstance().stopSelectedMedia(mediaType.getMediaType(), ActiveMedia.getInstance().getSelectedMusic().getSelectedSubCategory().isStreamIcon());
                    }
                    else
                    {
                        ActiveMedia.getInstance().stopSelectedMedia(mediaType.getMediaType(), false);
                    }
                }
                else if (mediaType == GroupTypes.VIDEO)
                {
                    if (ActiveMedia.getInstance().getSelectedVideo().getSelectedSubCategory() != null)
                    {
                        ActiveMedia.getInstance().stopSelectedMedia(mediaType.getMediaType(), ActiveMedia.getInstance().getSelectedVideo().getSelectedSubCategory().isStreamIcon());
                    }
                    else
                    {
                        ActiveMedia.getInstance().stopSelectedMedia(mediaType.getMediaType(), false);
                    }
                }
                else if (mediaType == GroupTypes.SFX)
                {
                    // SFX wings are not stopped through ActiveMedia; the slide-out itself unlinks
                    // the slider and removes it.
                    removeWingUnit(activeMediaWingsUnitType);
                }
                return true;
            }
        });
    }

    private void setDirectionRotation(WingsDirection wingsDirection)
    {
        directionRotation = wingsDirection.getDirectionRotation();
    }

    /**
     * Slides the wing out over 0.5 s and the thumbnail over 0.4 s, lifting the thumbnail by 5
     * density units. The media is unlinked (SFX) or stopped (SelectedMedia) at once, not after the
     * animation. Only when the sprite's move ends is an SFX slider set to 0 and dropped from
     * ActiveMedia's active SFXs, and then all wings are redrawn.
     */
    public void removeWingUnit(Object activeMediaWingsUnitType)
    {
        MoveToAction moveToSprite = new MoveToAction();
        if (wingsDirection == WingsDirection.RIGHT)
        {
            moveToSprite.setX(wingSprite.getOriginX() + wingSprite.getWidth());
        }
        else if (wingsDirection == WingsDirection.LEFT)
        {
            moveToSprite.setX(wingSprite.getOriginX() - wingSprite.getWidth() - wingSprite.getWidth()/2);
        }
        moveToSprite.setDuration(0.5f);

        MoveToAction moveToThumbnail = new MoveToAction();
        if (wingsDirection == WingsDirection.RIGHT)
        {
            moveToThumbnail.setX(wingThumbnail.getOriginX() + wingSprite.getWidth());
            moveToThumbnail.setY(wingThumbnail.getY() + deviceResolution.getNumberBasedOnDeviceDensity(5));
        }
        else if (wingsDirection == WingsDirection.LEFT)
        {
            moveToThumbnail.setX(wingThumbnail.getOriginX() - wingSprite.getWidth());
            moveToThumbnail.setY(wingThumbnail.getY() + deviceResolution.getNumberBasedOnDeviceDensity(5));
        }
        moveToThumbnail.setDuration(0.4f);
        wingThumbnail.addAction(moveToThumbnail);

        if (activeMediaWingsUnitType instanceof SBSFXSlider)
        {
            ((SBSFXSlider) activeMediaWingsUnitType).setActiveMediaWingsUnit(null);
        }
        else if (activeMediaWingsUnitType instanceof SelectedMedia)
        {
            ((SelectedMedia) activeMediaWingsUnitType).stopSelectedMedia();
        }

        // The run step is chained after the sprite's move, so the redraw waits until the wing has
        // left; the thumbnail's shorter move has already ended by then.
        wingSprite.addAction(Actions.sequence(moveToSprite, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
                if (activeMediaWingsUnitType instanceof SBSFXSlider)
                {
                    SBSFXSlider sbsfxSlider = (SBSFXSlider) activeMediaWingsUnitType;
                    sbsfxSlider.setSliderValue(0);
                    ActiveMedia.getInstance().removeSFXFromActiveSFXs(sbsfxSlider);
                }
                ActiveMediaWingsController.getInstance().reDrawWings();
            }
        })));

        if (wingMediaRepeatStateCircle != null)
        {
            addRemoveActionForMediaRepeatStateCircle();
        }
    }

    /**
     * The circle slides for 0.28 s to its origin x plus one wing width, whatever the direction,
     * keeping its y.
     */
    private void addRemoveActionForMediaRepeatStateCircle()
    {
        MoveToAction moveToMediaRepeatStateCircle = new MoveToAction();
        moveToMediaRepeatStateCircle.setX(wingMediaRepeatStateCircle.getOriginX() + wingSprite.getWidth());
        moveToMediaRepeatStateCircle.setY(wingMediaRepeatStateCircle.getY());
        moveToMediaRepeatStateCircle.setDuration(0.28f);
        wingMediaRepeatStateCircle.addAction(moveToMediaRepeatStateCircle);
    }

    /**
     * Plays the same slide-out as removeWingUnit but stops nothing, and on the left targets one
     * wing width instead of one and a half. After the sprite's move it unlinks an exact
     * SelectedMedia only, then redraws the wings.
     */
    public void changeWingUnit(Object activeMediaWingsUnitType)
    {
        MoveToAction moveToSprite = new MoveToAction();
        if (wingsDirection == WingsDirection.RIGHT)
        {
            moveToSprite.setX(wingSprite.getOriginX() + wingSprite.getWidth());
        }
        else if (wingsDirection == WingsDirection.LEFT)
        {
            moveToSprite.setX(wingSprite.getOriginX() - wingSprite.getWidth());
        }
        moveToSprite.setDuration(0.5f);

        MoveToAction moveToThumbnail = new MoveToAction();
        if (wingsDirection == WingsDirection.RIGHT)
        {
            moveToThumbnail.setX(wingThumbnail.getOriginX() + wingSprite.getWidth());
            moveToThumbnail.setY(wingThumbnail.getY() + deviceResolution.getNumberBasedOnDeviceDensity(5));
        }
        else if (wingsDirection == WingsDirection.LEFT)
        {
            moveToThumbnail.setX(wingThumbnail.getOriginX() - wingSprite.getWidth());
            moveToThumbnail.setY(wingThumbnail.getY() + deviceResolution.getNumberBasedOnDeviceDensity(5));
        }
        moveToThumbnail.setDuration(0.4f);
        wingThumbnail.addAction(moveToThumbnail);

        wingSprite.addAction(Actions.sequence(moveToSprite, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
                if (activeMediaWingsUnitType.getClass() == SelectedMedia.class)
                {
                    ((SelectedMedia) activeMediaWingsUnitType).setActiveMediaWingsUnit(null);
                }
                ActiveMediaWingsController.getInstance().reDrawWings();
            }
        })));

        if (wingMediaRepeatStateCircle != null)
        {
            addRemoveActionForMediaRepeatStateCircle();
        }
    }

    /**
     * Slide-in counterpart of the constructor's offset. The sprite moves one wing width back over
     * 0.5 s, and the thumbnail and circle move over 0.48 s. The thumbnail's target is its stored
     * position less a third of its width and 3 density units. For example, at x 100 with a width
     * of 65 and a density of 1, it moves to about 75.3.
     */
    private void addWingUnit()
    {
        MoveToAction moveToSprite = new MoveToAction();
        if (wingsDirection == WingsDirection.RIGHT)
        {
            moveToSprite.setX(wingSprite.getX() - wingSprite.getWidth());
        }
        else if (wingsDirection == WingsDirection.LEFT)
        {
            moveToSprite.setX(wingSprite.getX() + wingSprite.getWidth());
        }

        moveToSprite.setDuration(0.5f);

        MoveToAction moveToThumbnail = new MoveToAction();
        moveToThumbnail.setX(wingThumbnailPosition.getX() - wingThumbnail.getWidth()/3 - deviceResolution.getNumberBasedOnDeviceDensity(3));
        moveToThumbnail.setY(wingThumbnail.getY());
        moveToThumbnail.setDuration(0.48f);

        if (wingMediaRepeatStateCircle != null)
        {
            MoveToAction moveToMediaRepeatStateCircle = new MoveToAction();
            // The circle moves one wing width toward smaller x on either side.
            moveToMediaRepeatStateCircle.setX(wingMediaRepeatStateCircle.getX() - wingSprite.getWidth());
            moveToMediaRepeatStateCircle.setY(wingMediaRepeatStateCircle.getY());
            moveToMediaRepeatStateCircle.setDuration(0.48f);
            wingMediaRepeatStateCircle.addAction(moveToMediaRepeatStateCircle);
        }

        wingThumbnail.addAction(moveToThumbnail);
        wingSprite.addAction(moveToSprite);
    }

    Group addWingUnitToTable()
    {
        return wingUnit;
    }

    WingsDirection getWingsDirection()
    {
        return wingsDirection;
    }

    private void setWingsDirection(WingsDirection wingsDirection)
    {
        this.wingsDirection = wingsDirection;
    }

    /**
     * Turns the wing sprite by 180 degrees and stores the new side, but moves no part and does not
     * rotate the thumbnail or circle.
     */
    void changeDirection(WingsDirection wingsDirection)
    {
        wingSprite.rotateBy(180);
        setWingsDirection(wingsDirection);
        setDirectionRotation(wingsDirection);
    }

    @Override
    public void downloadActorTexture()
    {
        textureDownload.downloadVideoThumbnail(null, 0, 0, 90, 0);
    }

    /**
     * Scales the downloaded texture so its height equals the thumbnail width plus 20 density
     * units, then masks it to a circle with half the thumbnail width as the radius. Example: a
     * 65-wide thumbnail at density 1 and a 480×360 texture give a scale of 85/360, a 113×85 image
     * and a radius of 32.
     */
    @Override
    public void setActorTexture(Texture maskedTexture)
    {
        double widthScaleValue = ((wingThumbnail.getWidth() + deviceResolution.getNumberBasedOnDeviceDensity(20)) / maskedTexture.getHeight());
        double textureWidth = maskedTexture.getWidth() * widthScaleValue;
        double textureHeight = maskedTexture.getHeight() * widthScaleValue;

        int imageRadius = (int) (wingThumbnail.getWidth() / 2);

        Texture textureToApply = wingThumbnail.maskTextureToCircle(maskedTexture, (int) textureWidth, (int) textureHeight, imageRadius);

        wingThumbnail.changeTexture(textureToApply);
    }

    /**
     * Nothing changes for SFX wings or when no circle exists. The texture is swapped without
     * disposing the old one, since both come from the asset manager.
     */
    public void changeMediaRepeatStateCircle(MediaRepeatStateData.MediaRepeatState mediaRepeatState)
    {
        Texture mediaRepeatStateCircleTexture = getMediaRepeatStateCircleTexture(mediaRepeatState);
        if (mediaRepeatStateCircleTexture != null)
        {
            if (wingMediaRepeatStateCircle != null)
            {
                wingMediaRepeatStateCircle.changeTextureWithoutDispose(mediaRepeatStateCircleTexture);
            }
        }
    }

    private Texture getMediaRepeatStateCircleTexture(MediaRepeatStateData.MediaRepeatState mediaRepeatState)
    {
        switch (mediaType)
        {
            case MUSIC:
                return assetManager.getTexture(mediaRepeatState.getMusicRepeatState());
            case VIDEO:
                return assetManager.getTexture(mediaRepeatState.getVideoRepeatState());
            default:
                return null;
        }
    }

    /**
     * Clears the group first so no child stays attached, then disposes each sprite; the circle is
     * disposed only if it was created.
     */
    @Override
    public void dispose()
    {
        wingUnit.clear();
        wingSprite.dispose();
        wingThumbnail.dispose();
        if (wingMediaRepeatStateCircle != null)
        {
            wingMediaRepeatStateCircle.dispose();
        }
    }
}
