package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Position;

/*
Class CalculateEmotionPositionInsideRectangle has the use to accept the emotionPositionInsideTheRectangle pointer (that dictates at which corner
of the rectangle the emotion is placed), the size of the rectangle and the size of the emotion circle,
to find the position of the emotion circle
 */
class CalculateEmotionPositionInsideRectangle {
    private final EmotionGameData.EmotionPositionInsideTheCircle emotionPositionInsideTheRectangle;
    private final FSize rectangleSize;
    private final FSize emotionCircleSize;

    /**
     * Constructor for the class
     *
     * @param emotionPositionInsideTheRectangle enum pointing to the position in relation to the rectangle
     * @param rectangleSize                     the fsize of the rectangle
     * @param emotionCircleSize                 the fsize of the emotion circle
     */
    CalculateEmotionPositionInsideRectangle(EmotionGameData.EmotionPositionInsideTheCircle emotionPositionInsideTheRectangle, FSize rectangleSize, FSize emotionCircleSize) {
        this.emotionPositionInsideTheRectangle = emotionPositionInsideTheRectangle;
        this.rectangleSize = rectangleSize;
        this.emotionCircleSize = emotionCircleSize;
    }

    /**
     * Calculates the position of the emotion according to the emotionPositionInsideTheRectangle pointer
     *
     * @return the position of the emotion circle
     */
    Position calculatePosition() {
        // Results are relative to the rectangle's bottom-left corner; the caller adds the offset.
        Position emotionPosition; // the position of the emotion

        // Center the emotion circle on the matching corner of the rectangle
        switch (emotionPositionInsideTheRectangle) {
            case TopLeft:
                emotionPosition = new Position(-emotionCircleSize.getWidth() / 2, rectangleSize.getHeight() - emotionCircleSize.getHeight() / 2);
                break;
            case TopRight:
                emotionPosition = new Position(rectangleSize.getWidth() - emotionCircleSize.getWidth() / 2, rectangleSize.getHeight() - emotionCircleSize.getHeight() / 2);
                break;
            case BottomLeft:
                emotionPosition = new Position(-emotionCircleSize.getWidth() / 2, -emotionCircleSize.getHeight() / 2);
                break;
            case BottomRight:
                emotionPosition = new Position(rectangleSize.getWidth() - emotionCircleSize.getWidth() / 2, -emotionCircleSize.getHeight() / 2);
                break;
            default:// any other position
                emotionPosition = new Position(0, 0);
        }

        return emotionPosition;
    }
}
