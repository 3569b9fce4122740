/*
 * Builds one column of wing background blocks as a full-parent Table, using the counts and heights
 * from WingBlocksInfo. Green and dark-green blocks alternate from top to bottom. When the screen
 * height is not a whole number of blocks, a shorter filler block is added at the top and at the
 * bottom. The sprites are kept in a list so one block can be recoloured or all can be disposed.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;

class WingBlocksColumn
{
    private WingBlocksInfo wingBlocksInfo;
    private final SensoryBoxScreenConstants sensoryBoxScreenConstants;
    private final SBAssetManager assetManager;

    private Table wingColumnTable;
    private ArrayList<SBSprite> wingsBlocks;

    WingBlocksColumn(WingBlocksInfo wingBlocksInfo)
    {
        this.wingBlocksInfo = wingBlocksInfo;

        assetManager = ChangeScreen.getInstance().getAssetManager();

        sensoryBoxScreenConstants = SensoryBoxScreenConstants.getInstance();

        wingColumnTable = new Table();
        wingColumnTable.setFillParent(true);

        wingsBlocks = new ArrayList<SBSprite>(wingBlocksInfo.getNumberOfWingsInColumn());

        createWingColumnBlocks();
    }

    /**
     * Rows run from top to bottom: an optional top filler, the full blocks, then an optional
     * bottom filler. The loop index i is kept outside the loop so the bottom filler carries on the
     * colour pattern.
     */
    private void createWingColumnBlocks()
    {
        int i = 0;
        int extraBlockHeight = wingBlocksInfo.getExtraBlockHeight();
        if (extraBlockHeight != 0)
        {
            // In Java, -1 % 2 is -1, so the top filler is dark green and block 0 below it is
            // green. The bottom filler uses index count, so with 5 blocks it gets index 5 and is
            // dark green.
            SBSprite wingBlockSprite = new SBSprite(assetManager.getTexture(getWingBlockBackground(-1)));
            wingsBlocks.add(wingBlockSprite);
            wingColumnTable.add(wingBlockSprite).height(extraBlockHeight);
            wingColumnTable.row();
        }

        for(; i < wingBlocksInfo.getNumberOfWingsInColumn(); i++)
        {
            SBSprite wingBlockSprite = new SBSprite(assetManager.getTexture(getWingBlockBackground(i)));
            wingsBlocks.add(wingBlockSprite);
            wingColumnTable.add(wingBlockSprite);
            wingColumnTable.row();
        }

        if (extraBlockHeight != 0)
        {
            SBSprite wingBlockSprite = new SBSprite(assetManager.getTexture(getWingBlockBackground(i)));
            wingsBlocks.add(wingBlockSprite);
            wingColumnTable.add(wingBlockSprite).height(extraBlockHeight);
        }
    }

    /**
     * Even positions are green and odd positions dark green, negative ones included.
     */
    private String getWingBlockBackground(int position)
    {
        return (position % 2) == 0 ? sensoryBoxScreenConstants.getWingBackground_Green() : sensoryBoxScreenConstants.getWingBackground_DarkGreen();
    }

    void dispose()
    {
        for (SBSprite wingBlockSprite : wingsBlocks)
        {
            wingBlockSprite.dispose();
        }

        wingColumnTable.clear();
        wingsBlocks.clear();
    }

    /**
     * Returns the table without adding it to any stage; the caller attaches it.
     */
    public Table addToStage()
    {
        return wingColumnTable;
    }

    /**
     * Skips the top filler when there is one, so the first full block is recoloured. The new
     * texture comes from the asset manager and the old one is not disposed.
     */
    void changeTheColorOfFirstBlock(String color)
    {
        int blockAddition = 0;

        if (wingBlocksInfo.getExtraBlockHeight() != 0)
        {
            blockAddition = 1;
        }

        wingsBlocks.get(0 + blockAddition).changeTextureWithoutDispose(assetManager.getTexture(color));
    }
}
