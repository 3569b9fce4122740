package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Position;

/*
Class CalculateEmotionPositionInTheBigCircle has the use to accept the emotionPositionInsideTheCircle pointer (that dictates where is the emotion position placed relative
to the big wheel), the size of the circle we want to calculate the position of the emotion circle in, and the measurements
to find the diagonals and find the bond points of the emotions
 */
class CalculateEmotionPositionInTheBigCircle {
    /**
     * All results are the bottom-left corner of the emotion circle, measured from the big circle's
     * bottom-left. The caller adds the screen offset.
     */
    private final EmotionGameData.EmotionPositionInsideTheCircle emotionPositionInsideTheCircle;
    private final FSize bigCircleSize;
    private final FSize emotionCircleSize;

    /**
     * Constructor for the class
     *
     * @param emotionPositionInsideTheCircle enum pointing to the position in relation to the big wheel
     * @param bigCircleSize                  the fsize of the big wheel
     * @param emotionCircleSize              the fsize of the emotion circle
     */
    CalculateEmotionPositionInTheBigCircle(EmotionGameData.EmotionPositionInsideTheCircle emotionPositionInsideTheCircle, FSize bigCircleSize, FSize emotionCircleSize) {
        this.emotionPositionInsideTheCircle = emotionPositionInsideTheCircle;
        this.bigCircleSize = bigCircleSize;
        this.emotionCircleSize = emotionCircleSize;
    }

    /**
     * Calculates the position of the emotion according to the emotionPositionInsideTheCircle pointer
     *
     * @param rectangleSize the size of the rectangle where the emotion is included
     * @param emotionGroup  enum of the emotion's group. Used to calculate the padding of the rectangleSize
     * @return the position of the emotion circle
     */
    Position calculatePosition(FSize rectangleSize, EmotionGameData.EmotionGroupsEnum emotionGroup) {
        float radius = bigCircleSize.getWidth() / 2f;
        // This is four times the radius, not a true circumference. Dividing it by 3*PI gives
        // 4r/(3*PI), about 0.424 of the radius.
        final float circumference = radius * 4; // four times the radius, used to find the diagonal offsets
        final double PI_NUMBER_TO_DIVIDE_GIVEN_ARG = 3.141592653589793 * 3;// = Math.PI * 3;
        // Example: a 600 wide big circle has r = 300, so 1200 / 9.4248 gives about 127.3. Diagonal
        // spots sit that far in from the box edges.
        float diagonalY = (float) (circumference / PI_NUMBER_TO_DIVIDE_GIVEN_ARG);// measurement of the diagonal of the y-axis
        // The same offset is used on both axes, so the four diagonal spots mirror each other.
        float diagonalX = diagonalY;// measurement of the diagonal of the x-axis

        // Half the size of the emotion circle, used to center it on the diagonal points
        Position emotionPositionRelativeToRadialCenter = new Position(emotionCircleSize.getWidth() / 2, emotionCircleSize.getHeight() / 2);

        // The diagonal positions get an extra offset when a rectangle size is given, otherwise it's 0
        float padding = 0;
        // With no rectangle the diagonal spots get no padding, and emotionGroup is never read, so
        // it may then be null.
        if (rectangleSize != null) {
            final float NUMBER_OF_GROUPS_WITHOUT_INWARDS_CIRCLE = 8.0f;
            // Example: r = 300 and a 200 wide rectangle give (300 - 100) / 8 = 25. A group whose
            // id is 3 then gets 75. A group with id 0 keeps the unmultiplied 25, not 0.
            padding = (radius - rectangleSize.getWidth() / 2f) / NUMBER_OF_GROUPS_WITHOUT_INWARDS_CIRCLE; // find the padding
            // multiply the padding with the group's id number, if it's not 0
            if (emotionGroup.getCircleIDNumber() != 0)
                padding *= (float) emotionGroup.getCircleIDNumber();
        }

        Position emotionPosition;

        // Find the appropriate position, according to the:
        // emotionPositionRelativeToRadialCenter half the size of the emotion circle
        // diagonalY, diagonalX the respective diagonal for x,y axis
        // padding relative to the radial center and the rectangle size of the group's inner rectangle
        switch (emotionPositionInsideTheCircle) {
            case Top:// top side of the circle
                emotionPosition = new Position(bigCircleSize.getWidth() / 2 - emotionCircleSize.getWidth() / 2, bigCircleSize.getHeight() - emotionCircleSize.getHeight());
                break;
            case TopRight:// top right side of the circle
                emotionPosition = new Position(bigCircleSize.getWidth() - diagonalX - emotionPositionRelativeToRadialCenter.getFloatX() + padding, bigCircleSize.getHeight() - diagonalY - emotionPositionRelativeToRadialCenter.getFloatY() + padding);
                break;
            case Right:// right side of the circle
                emotionPosition = new Position(bigCircleSize.getWidth() - emotionCircleSize.getHeight(), bigCircleSize.getHeight() / 2 - emotionCircleSize.getHeight() / 2);
                break;
            case BottomRight:// bottom right side of the circle
                emotionPosition = new Position(bigCircleSize.getWidth() - diagonalX - emotionPositionRelativeToRadialCenter.getFloatX() + padding, diagonalY - emotionPositionRelativeToRadialCenter.getFloatY() - padding);
                break;
            case Bottom:// bottom side of the circle
                emotionPosition = new Position(bigCircleSize.getWidth() / 2 - emotionCircleSize.getWidth() / 2, 0);
                break;
            case BottomLeft:// bottom left side of the circle
                emotionPosition = new Position(diagonalX - emotionPositionRelativeToRadialCenter.getFloatX() - padding, diagonalY - emotionPositionRelativeToRadialCenter.getFloatY() - padding);
                break;
            case Left:// left side of the circle
                emotionPosition = new Position(0, bigCircleSize.getHeight() / 2 - emotionCircleSize.getHeight() / 2);
                break;
            case TopLeft:// top left side of the circle
                emotionPosition = new Position(diagonalX - emotionPositionRelativeToRadialCenter.getFloatX() - padding, bigCircleSize.getHeight() - diagonalY - emotionPositionRelativeToRadialCenter.getFloatY() + padding);
                break;
            // Any other enum value is placed at the big circle's origin.
            default:// any other position
                emotionPosition = new Position(0, 0);
        }

        return emotionPosition;
    }

    /**
     * Moves an already placed position outward along its direction. Top and Bottom move on y only,
     * Left and Right on x only, and the diagonals move on both. A new Position is returned; the
     * argument object is not changed. Values not listed are returned as given.
     */
    public Position padding(float padding, Position emotionPositionInTheBigCircle) {
        switch (emotionPositionInsideTheCircle) {
            case Top:// top side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX(), emotionPositionInTheBigCircle.getFloatY() + padding);
                break;
            case TopRight:// top right side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX() + padding, emotionPositionInTheBigCircle.getFloatY() + padding);
                break;
            case Right:// right side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX() + padding, emotionPositionInTheBigCircle.getFloatY());
                break;
            case BottomRight:// bottom right side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX() + padding, emotionPositionInTheBigCircle.getFloatY() - padding);
                break;
            case Bottom:// bottom side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX(), emotionPositionInTheBigCircle.getFloatY() - padding);
                break;
            case BottomLeft:// bottom left side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX() - padding, emotionPositionInTheBigCircle.getFloatY() - padding);
                break;
            case Left:// left side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX() - padding, emotionPositionInTheBigCircle.getFloatY());
                break;
            case TopLeft:// top left side of the circle
                emotionPositionInTheBigCircle = new Position(emotionPositionInTheBigCircle.getFloatX() - padding, emotionPositionInTheBigCircle.getFloatY() + padding);
                break;
        }
        return emotionPositionInTheBigCircle;
    }
}
