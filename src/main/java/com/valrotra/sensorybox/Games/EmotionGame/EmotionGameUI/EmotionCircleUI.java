package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBButton;

/**
 * Class EmotionCircleUI is the SBButton class having a background image for an emotion.
 * It also has deepening and brightening color tasks
 */
public class EmotionCircleUI implements IEmotionCircleDelegate {
    // The manager that contains the assets of the screen
    private final IAssetManagerDelegate assetManagerDelegate;
    /**
     * Every color change on the circle (create, dim, brighten) goes back to this enum's circle
     * color.
     */
    private final EmotionGameData.EmotionsEnum emotionsEnum;
    private SBButton emotionCircle, emotion;
    private Group emotionCircleGroup;
    private Table emotionTable;
    private SBIActor emotionLabel;
    // Boolean determining whether the touch controls from the user should be enabled (touchDown) on the emotion circle
    private boolean isEnabled;
    private CalculateEmotionPositionInTheBigCircle calculateEmotionPositionInTheBigCircle;
    private static final String TAG = EmotionCircleUI.class.getName();
    private final EmotionGameData.EmotionGroupsEnum emotionGroupsEnum;
    private IEmotionCircleDelegate emotionCircleDelegate;

    /**
     * Creates an instance of the EmotionCircleUI class
     * @param iAssetManagerDelegate a manager holding the assets for the component
     * @param emotionsEnum the emotion of the circle
     * @param emotionGroupsEnum the group of the emotion
     */
    EmotionCircleUI(IAssetManagerDelegate iAssetManagerDelegate, EmotionGameData.EmotionsEnum emotionsEnum, EmotionGameData.EmotionGroupsEnum emotionGroupsEnum) {
        this.assetManagerDelegate = iAssetManagerDelegate;
        this.emotionsEnum = emotionsEnum;
        this.emotionGroupsEnum = emotionGroupsEnum;
        // The delegate handed out by getEmotionCircleDelegate is always this object.
        emotionCircleDelegate = this;
        // Touch starts enabled. Only enableEmotions changes it, and listeners read it through
        // isEnabled().
        isEnabled = true;
    }

    /**
     * Creates an emotion circle for the class
     * @param emotionCircleSize fsize of the emotion circle
     * @param textureImagePath image path of the emotionCircle
     * @param addEmotionLabel boolean to determine whether to show the name of the emotion in a label
     */
    void createEmotionCircle(FSize emotionCircleSize, String textureImagePath, boolean addEmotionLabel) {
        // Add the emotion circle according to the screen in use
        emotionCircle = new SBButton(assetManagerDelegate.getAssetManager().getTexture(textureImagePath));
        emotionCircle.setFSize(emotionCircleSize);
        // brightenEmotions restores exactly this tint, and dimEmotions scales it.
        emotionCircle.setColor(emotionsEnum.getEmotionCircleColor());

        // Add the emotion (emotion) according to the current screen
        emotion = new SBButton(assetManagerDelegate.getAssetManager().getTexture(emotionsEnum.getEmotionImage()));

        // Set the size of the button
        final double EMOTION_IMAGE_DOWNGRADE_PERCENTAGE = 0.3;// Multiply the image with the given percentage
        // The emotion image is scaled from its own current size, not from emotionCircleSize.
        // Example: a 200x200 image becomes 60x60.
        emotion.setFSize(new FSize(emotion.getWidth() * EMOTION_IMAGE_DOWNGRADE_PERCENTAGE, emotion.getHeight() * EMOTION_IMAGE_DOWNGRADE_PERCENTAGE));
        // Centers the origin so the default scale feedback grows and shrinks the icon around its
        // middle.
        emotion.setOrigin(emotion.getWidth() / 2f, emotion.getHeight() / 2f);
        emotion.addRelativeToActor(emotionCircle, 50f, 50f);

        // Add the emotion circle and emotion picture to a group
        emotionCircleGroup = new Group();
        // The group takes the circle's size, so positioning the group positions the circle.
        emotionCircleGroup.setSize(emotionCircle.getWidth(), emotionCircle.getHeight());
        emotionCircleGroup.addActor(emotionCircle);
        emotionCircleGroup.addActor(emotion);

        // Add the name of the emotion at the bottom of the emotion circle
        if (addEmotionLabel) {
            // The label is built only when requested. When it is built, the table rather than the
            // group becomes the actor that gets placed and returned.
            emotionLabel = new SBActorLoader().getLabel(emotionsEnum.getEmotionLabelString(), FontType.RegularFont_20);
            emotionLabel.setColor(Color.WHITE);
            // Create a table holding the emotion circle into the circle group and the label with the name of the emotion in the circle
            final float emotionLabelPadding = 5f;
            emotionTable = new Table();
            // Height example: a 100 high circle with a 24 high label gives 100 + 24 + 5 = 129.
            emotionTable.setSize(emotionCircle.getWidth(), emotionCircle.getHeight() + emotionLabel.getHeight() + emotionLabelPadding);
            // Add the emotion circle's group to the table
            emotionTable.add(emotionCircleGroup); // add the group to the table
            emotionTable.row().padBottom(emotionLabelPadding);// add padding at the bottom of the emotion circle group
            emotionTable.add(emotionLabel.addToStage());// add the emotionLabel in the row
        }

        // Add in the emotion actors a default scale feedback
        emotionCircle.setDefaultScaleActions();
        emotion.setDefaultScaleActions();

    }

    /**
     * Adds inputListener to the emotion circle
     * @param inputListener the inputListener of the user to the emotion circle
     */
    public void addInputListener(InputListener inputListener) {
        // Requires createEmotionCircle to have run first. Both actors get the listener so a touch
        // on either the circle or the icon is caught.
        emotionCircle.addInputListener(inputListener);
        emotion.addInputListener(inputListener);
    }

    /**
     * Sets the position of the emotion according to the emotionsEnum pointer position in the circle
     * @param circleSize the size of the circle that the emotion circle will be located at
     * @param circlePosition the position at which the emotion will be set relative to the screenSize
     * @param rectangleSize the size of the rectangle where the emotion is included
     */
    void setEmotionCirclePosition(FSize circleSize, Position circlePosition, FSize rectangleSize) {

        // Reads the circle's size, so createEmotionCircle must run before this.
        Position emotionPositionInTheBigCircle;

        // If the emotions shouldn't go into rectangles inside the circle
        if (emotionsEnum.getMixEmotionRectanglesType() == EmotionGameData.MixEmotionRectanglesType.None) {
            // Calculate the position of the emotion in relation to the big circle
            calculateEmotionPositionInTheBigCircle = new CalculateEmotionPositionInTheBigCircle(emotionsEnum.getEmotionPositionInsideTheCircle(), circleSize, emotionCircle.getFSize());
            // Only this branch stores the calculator. padding() depends on it, so padding works
            // only for emotions whose rectangle type is None.
            emotionPositionInTheBigCircle = calculateEmotionPositionInTheBigCircle.calculatePosition(rectangleSize, emotionGroupsEnum);
        } else {
            // In this branch circleSize is passed as the rectangle size, and the corner position
            // replaces the big circle position.
            CalculateEmotionPositionInsideRectangle calculateEmotionPositionInsideRectangle = new CalculateEmotionPositionInsideRectangle(emotionsEnum.getEmotionPositionInsideTheCircle(), circleSize, emotionCircle.getFSize());
            emotionPositionInTheBigCircle = calculateEmotionPositionInsideRectangle.calculatePosition();
            Gdx.app.log(TAG, emotionsEnum.getEmotionPositionInsideTheCircle() + ": " + emotionPositionInTheBigCircle.getFloatPositionAsString());
        }

        // Find the position of the emotion relative to the screen
        emotionPositionInTheBigCircle.setPosition(emotionPositionInTheBigCircle.getX() + circlePosition.getX(), emotionPositionInTheBigCircle.getY() + circlePosition.getY());

        // Place the emotionCircle group in the position
        if (emotionTable != null)
            emotionTable.setPosition(emotionPositionInTheBigCircle.getFloatX(), emotionPositionInTheBigCircle.getFloatY());
        else
            emotionCircleGroup.setPosition(emotionPositionInTheBigCircle.getFloatX(), emotionPositionInTheBigCircle.getFloatY());
    }

    /**
     * Returns the group holding the emotion circle from which the actors will later be added to the stage
     * @return the emotionCircleGroup
     */
    public Group getEmotionCircle() {
        // When a label exists the table already holds the group, so the table is returned instead.
        if (emotionTable != null) {
            return emotionTable;
        }
        return emotionCircleGroup;
    }

    /**
     * Dims the actors of the emotionCircle group
     */
    public void dimEmotions() {
        // Example: a circle color of (1.0, 0.5, 0.2) becomes (0.4, 0.2, 0.08). Alpha is always set
        // to 1.
        final float multiplyColorFactor = 0.4f;
        Color colorDim = new Color(multiplyColorFactor, multiplyColorFactor, multiplyColorFactor, 1);
        if (emotionCircle != null) {
            Color emotionCircleColor = emotionsEnum.getEmotionCircleColor();
            emotionCircle.setColor(emotionCircleColor.r * multiplyColorFactor, emotionCircleColor.g * multiplyColorFactor, emotionCircleColor.b * multiplyColorFactor, 1);
        }
        if (emotion != null)
            emotion.setColor(colorDim);
        if (emotionLabel != null)
            emotionLabel.setColor(colorDim);
    }

    /**
     * Brightens the original color actors of the emotionCircle group
     */
    public void brightenEmotions() {
        // Resets the icon and label to a white tint, so they show their own colors, and the circle
        // to its enum color. Alpha becomes 1.
        Color colorBright = new Color(1, 1, 1, 1);
        if (emotionCircle != null)
            emotionCircle.setColor(emotionsEnum.getEmotionCircleColor());
        if (emotion != null)
            emotion.setColor(colorBright);
        if (emotionLabel != null)
            emotionLabel.setColor(colorBright);
    }

    /**
     *  Enable or disable the possibility of touch controls from the user
     * @param isEnabled boolean to enable or disable the possibility of touch controls from the user
     */
    public void enableEmotions(boolean isEnabled) {
        // Only stores the flag. Nothing is detached, so listeners must check isEnabled()
        // themselves.
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    public EmotionGameData.EmotionsEnum getEmotionsEnum() {
        return emotionsEnum;
    }

    /**
     * Disposes the resources of the given class
     */
    void dispose() {
        // Dispose the SBButton resources
        if (emotionCircle != null)
            emotionCircle.dispose();
        // The null checks let dispose run even if createEmotionCircle never did.
        if (emotion != null)
            emotion.dispose();
        if (emotionCircleGroup != null)
            emotionCircleGroup.clear();
        if (emotionLabel != null)
            emotionLabel.dispose();
        if (emotionTable != null)
            emotionTable.clear();
    }

    /**
     * Add padding to the emotion circle's position according to the emotion
     * position relative from the big circle
     * @param padding the padding to add to the position
     */
    public void padding(float padding) {

        // Starts from the current position, so repeated calls add up.
        Position circlePosition;

        // Get the position of the emotionCircleGroup
        if (emotionTable != null)
            circlePosition = new Position(emotionTable.getX(), emotionTable.getY());
        else
            circlePosition = new Position(emotionCircleGroup.getX(), emotionCircleGroup.getY());

        // Add the padding according to the emotion position of the circle
       circlePosition = calculateEmotionPositionInTheBigCircle.padding(padding, circlePosition);

        // Set the new position
        if (emotionTable != null)
            emotionTable.setPosition(circlePosition.getFloatX(), circlePosition.getFloatY());
        else
            emotionCircleGroup.setPosition(circlePosition.getFloatX(), circlePosition.getFloatY());
    }

    public SBButton getCircle() {
        return emotionCircle;
    }

    public SBButton getEmotionIcon() {
        return emotion;
    }

    /**
     * Always returns this object, set in the constructor.
     */
    public IEmotionCircleDelegate getEmotionCircleDelegate() {
        return emotionCircleDelegate;
    }
}
