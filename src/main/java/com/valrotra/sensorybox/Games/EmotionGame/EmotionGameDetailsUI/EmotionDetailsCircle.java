/*
 * Builds one tappable circle for the emotion details view: a tinted circle button with a thumbnail
 * button on top, plus a translucent video icon for video entries, all held in one group. The
 * constructor only stores its inputs, and createEmotionDetailsCircle must run next, because
 * hideCircle, addToStage and addInputListener use the actors it creates. The circle type passed
 * there decides the textures, tint, thumbnail scaling and the details string read through the
 * delegate interface. The touch callbacks pass each touch on to every button that exists, so they
 * animate together.
 */
package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameDetailsUI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;
import com.valrotra.sensorybox.uielements.SBButton;

public class EmotionDetailsCircle implements IEmotionDetailsDelegate {

    private final EmotionGameData emotionGameData;
    private final EmotionGameData.EmotionsEnum emotionsEnum;
    private final IAssetManagerDelegate assetManagerDelegate;
    private Group emotionDetailCircleGroup;
    /**
     * Starts as the emotion's enum name; createEmotionDetailsCircle appends /SFX for SFX circles
     * and replaces it with a network request path for image and video circles.
     */
    private String emotionDetails;
    /**
     * iconType stays null except for Video circles, which is why dispose and the touch methods
     * check it.
     */
    private SBButton circle, thumbnail, iconType;
    private boolean isEnabled, isBackButton;
    private EmotionGameData.EmotionCircleDetailsTypes emotionCircleDetailsTypes;

    EmotionDetailsCircle(EmotionGameData emotionGameData, EmotionGameData.EmotionsEnum emotionsEnum, IAssetManagerDelegate assetManagerDelegate) {
        this.emotionGameData = emotionGameData;
        this.emotionsEnum = emotionsEnum;
        this.assetManagerDelegate = assetManagerDelegate;
        isEnabled = true;
        isBackButton = false;
        emotionDetails = emotionsEnum.name();
    }

    void createEmotionDetailsCircle(EmotionGameData.EmotionCircleDetailsTypes emotionCircleDetailsTypes, String thumbnailResource) {

        this.emotionCircleDetailsTypes = emotionCircleDetailsTypes;

        // Main circles use the plain details texture; every other type uses the stroked variant.
        if (emotionCircleDetailsTypes == EmotionGameData.EmotionCircleDetailsTypes.MainCircle) {
            circle = new SBButton(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getCircleDetails()));
        } else {
            circle = new SBButton(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getCircleDetailsWithStroke()));
        }
        circle.setDefaultScaleActions();
        thumbnail = new SBButton(assetManagerDelegate.getAssetManager().getTexture(thumbnailResource));
        thumbnail.setDefaultScaleActions();
        // Main circle thumbnails shrink to 60% of their texture size (200x200 becomes 120x120),
        // and the origin is set from that new size so scaling pivots on the centre.
        if (emotionCircleDetailsTypes == EmotionGameData.EmotionCircleDetailsTypes.MainCircle) {
            thumbnail.setFSize(new FSize(0.6 * thumbnail.getWidth(), 0.6 * thumbnail.getHeight()));
            thumbnail.setOrigin(thumbnail.getWidth()/2f, thumbnail.getHeight()/2f);
        }

        // SFX circles make the circle fully transparent and tint the speaker thumbnail instead, so
        // only the coloured icon shows; every other type tints the circle.
        if (emotionCircleDetailsTypes == EmotionGameData.EmotionCircleDetailsTypes.SFX) {
            emotionDetails = emotionsEnum.name() + "/SFX";
            thumbnail.setColor(emotionsEnum.getEmotionCircleColor());
            circle.setColor(1, 1, 1, 0);
        } else {
            circle.setColor(emotionsEnum.getEmotionCircleColor());
        }

        // Image and video thumbnails get their own scale actions: scale-up targets 0.96 and
        // scale-down 0.76, each taking 0.1 s, and the thumbnail starts at 0.96.
        if (emotionCircleDetailsTypes == EmotionGameData.EmotionCircleDetailsTypes.Image ||
                emotionCircleDetailsTypes == EmotionGameData.EmotionCircleDetailsTypes.Video) {

            if (emotionCircleDetailsTypes == EmotionGameData.EmotionCircleDetailsTypes.Image) {
                emotionDetails = emotionGameData.getDetailsResourceForNetworkRequest(thumbnailResource);
            } else {
                iconType = new SBButton(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getVideoIcon()));
                emotionDetails = emotionGameData.getDetailsResourceForNetworkRequest(thumbnailResource);
            }
            thumbnail.setScaleUpAction(Actions.scaleTo(0.96f, 0.96f, 0.1f));
            thumbnail.setScaleDownAction(Actions.scaleTo(0.76f, 0.76f, 0.1f));
            thumbnail.setScale(0.96f);
        }

        emotionDetailCircleGroup = new Group();
        // Children are added circle first, so the thumbnail and the optional icon draw above it,
        // and the group takes the circle's size.
        thumbnail.addRelativeToActor(circle, 50, 50);
        if (iconType != null) {
            iconType.setColor(1, 1, 1, 0.6f);
            iconType.addRelativeToActor(circle, 50f, 50f);
        }
        emotionDetailCircleGroup.setSize(circle.getWidth(), circle.getHeight());
        emotionDetailCircleGroup.addActor(circle);
        emotionDetailCircleGroup.addActor(thumbnail);
        if (iconType != null) {
            iconType.setDefaultScaleActions();
            emotionDetailCircleGroup.addActor(iconType);
        }
    }

    /**
     * Only the alpha changes; call it after createEmotionDetailsCircle, which sets the circle
     * colour and would overwrite this.
     */
    void hideCircle() {
        circle.setColor(1, 1, 1, 0);
    }

    void enableDetailsCircle(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    void setIsBackButton(boolean isBackButton) {
        this.isBackButton = isBackButton;
    }

    @Override
    public boolean isEmojiCircle() {
        return emotionCircleDetailsTypes == EmotionGameData.EmotionCircleDetailsTypes.MainCircle;
    }

    public boolean isBackButton() {
        return isBackButton;
    }

    Group addToStage() {
        return emotionDetailCircleGroup;
    }

    /**
     * Each part is checked because creation may not have run and iconType exists only for videos;
     * the group is cleared, not disposed.
     */
    void dispose() {
        if (circle != null) {
            circle.dispose();
        }
        if (thumbnail != null) {
            thumbnail.dispose();
        }
        if (iconType != null)
            iconType.dispose();
        if (emotionDetailCircleGroup != null)
            emotionDetailCircleGroup.clear();
    }

    /**
     * Checked at call time: a listener offered while disabled is dropped and is not attached if
     * the circle is enabled later.
     */
    public void addInputListener(InputListener listener) {
        if (isEnabled) {
            emotionDetailCircleGroup.addListener(listener);
        }
    }

    @Override
    public String getEmotionDetails() {
        return emotionDetails;
    }

    @Override
    public String getEmotionNameAsLabelString() {
        return emotionsEnum.getEmotionLabelString();
    }

    @Override
    public void touchDownAction() {
        if (circle != null) circle.touchDownButtonAction(false);
        if (thumbnail != null) thumbnail.touchDownButtonAction(false);
        if (iconType != null) iconType.touchDownButtonAction(false);
    }

    @Override
    public void touchUpAction() {
        if (circle != null) circle.touchUpButtonAction(false);
        if (thumbnail != null) thumbnail.touchUpButtonAction(false);
        if (iconType != null) iconType.touchUpButtonAction(false);
    }
}
