/*
 * Derives the wing grid from the screen height and the pixel size of the green background image:
 * how many full blocks fit, how much height is left per end, and where actors go on a given block.
 * Rows count from the top of the screen, while y grows upward from the filler offset.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.enums.WingsDirection;

public class WingBlocksInfo
{
    private final Size blockSize;
    private final Size screenSize;
    private final int numberOfWingsInColumn;

    public WingBlocksInfo()
    {
        screenSize = SpritePositionMethods.getScreenSize();
        blockSize = calculateWingBlockSize();
        // Integer division; the remainder becomes the filler height.
        numberOfWingsInColumn = screenSize.getHeight()/blockSize.getHeight();
    }

    private Size calculateWingBlockSize()
    {
        // The texture is loaded only to read its pixel size, then released.
        Texture background = new Texture(SensoryBoxScreenConstants.getInstance().getWingBackground_Green());
        background.dispose();
        return new Size(background.getWidth(), background.getHeight());
    }

    /**
     * Splits the height left after the full blocks between the top and bottom fillers. Example: a
     * screen 1080 high with blocks 200 high fits 5 blocks, leaving 80, so each filler is 40; a
     * screen 1000 high gives 0.
     */
    public int getExtraBlockHeight()
    {
        if ((screenSize.getHeight() % blockSize.getHeight()) != 0)
        {
            int height = blockSize.getHeight()*numberOfWingsInColumn;
            return (SpritePositionMethods.getScreenSize().getHeight() - height)/2;
        }
        else
        {
            return 0;
        }
    }

    int getNumberOfWingsInColumn()
    {
        return numberOfWingsInColumn;
    }

    /**
     * Keeps one block in the column free, so a 5-block column allows 4 active media.
     */
    int getMaxNumberOfAllowedActiveMediaInColumn()
    {
        return (numberOfWingsInColumn - 1);
    }

    public Size getWingBlockSize()
    {
        return blockSize;
    }

    /**
     * Places an actor's centre at a point inside a block. Relative values up to 1 are fractions,
     * and values above 1 are read as percentages, so 1 means the full width while 50 means half.
     * Example: a block at x 0 that is 200 wide, a relative x of 50 and an actor 40 wide give x = 0
     * + 0.5 × 200 − 20 = 80.
     */
    public Position setActorInRelativeToWing(WingsDirection wingsDirection, int yPosition, Size actorSize, float xRelativeToWheel, float yRelativeToWheel) //relativeToWheel is a value that goes from 0 to 1 or 1 to 100
    {
        Position wingPositionRelativeToScreen = getWingPositionRelativeToScreen(wingsDirection, yPosition);

        float xRelativeValue = xRelativeToWheel;
        float yRelativeValue = yRelativeToWheel;

        if (xRelativeToWheel > 1)
        {
            xRelativeValue = xRelativeToWheel/100;
        }

        if (yRelativeToWheel > 1)
        {
            yRelativeValue = yRelativeToWheel/100;
        }

        float xPosition = (wingPositionRelativeToScreen.getX() + (xRelativeValue) * blockSize.getWidth()) - (actorSize.getWidth()/2);
        float actorYPosition = (wingPositionRelativeToScreen.getY() + (yRelativeValue) * blockSize.getHeight()) - (actorSize.getHeight()/2);

        return new Position(xPosition, actorYPosition);
    }

    /**
     * Turns a row counted from the top into a bottom-left corner. Example: 5 blocks 200 high with
     * a filler of 40 put row 1 at y = (5 − 1) × 200 + 40 = 840. The left side uses x = 0, and the
     * right side uses the screen width minus one block width.
     */
    private Position getWingPositionRelativeToScreen(WingsDirection wingsDirection, int yPosition)
    {
        int x = 0;
        int posOnY = (numberOfWingsInColumn - yPosition);

        switch (wingsDirection)
        {
            case LEFT:
                x = 0;
                break;
            case RIGHT:
                x = SpritePositionMethods.getScreenSize().getWidth() - blockSize.getWidth();
                break;
        }

        Position position = new Position(x , posOnY * blockSize.getHeight());

        if (getExtraBlockHeight() != 0)
        {
            position.setY(position.getY() + getExtraBlockHeight());
        }

        return position;
    }
}
