/*
 * Works out the pixel sizes of a slider's table from the screen size, the left-top corner texture
 * and the side wing blocks, depending on the edge the slider sits at. The body size is fixed in
 * the constructor, and the getters derive the full table and edge strip sizes from it.
 */
package com.valrotra.sensorybox.actors.SectionSlider;

import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ActiveMediaWings.WingBlocksInfo;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBSectionSliderSpriteInfo
{
    private Size sectionBodySize;
    private final Size cornerSize;

    public SBSectionSliderSpriteInfo(SectionSliderGroupLocation sectionGroupLocation)
    {
        Texture cornerSprite = ChangeScreen.getInstance().getAssetManager().getTexture(SensoryBoxScreenConstants.getInstance().getSectionLeftTopCorner());
        cornerSize = new Size(cornerSprite.getWidth(), cornerSprite.getHeight());

        Size screenSize = SpritePositionMethods.getScreenSize();
        WingBlocksInfo wingBlocksInfo = new WingBlocksInfo();
        sectionBodySize = null;
        // TOP and BOTTOM share one size and LEFT and RIGHT another, and integer division drops
        // remainders. Example on a 1000x600 screen with 100-wide wing blocks and a 40-high corner:
        // the top/bottom body is 800x(300+200) = 800x500 and the left/right body is 500x520.
        switch (sectionGroupLocation)
        {
            case TOP:
            case BOTTOM:
                int topSectionWidth = screenSize.getWidth() - wingBlocksInfo.getWingBlockSize().getWidth() * 2;
                int topSectionHeight = screenSize.getHeight() / 2 + screenSize.getHeight() / 3;
                sectionBodySize = new Size(topSectionWidth, topSectionHeight);
                break;
            case LEFT:
            case RIGHT:
                int left_rightSectionWidth = screenSize.getWidth() / 2;
                int left_rightSectionHeight = screenSize.getHeight() - this.cornerSize.getHeight() - this.cornerSize.getHeight();
                sectionBodySize = new Size(left_rightSectionWidth, left_rightSectionHeight);
                break;
        }
    }

    /**
     * Body plus a corner-high strip above and below; in the left/right example 520+80 = 600, the
     * full screen height.
     */
    Size getTableSpritesSize()
    {
        Size piecesSpriteBodySize = this.getBodyPieceSize();
        Size cornersSize = this.getTopAndBottomPiecesSize();
        return new Size(piecesSpriteBodySize.getWidth(), piecesSpriteBodySize.getHeight() + cornersSize.getHeight() * 2);
    }

    Size getBodyPieceSize()
    {
        return new Size(this.sectionBodySize.getWidth(), this.sectionBodySize.getHeight());
    }

    /**
     * The top and bottom strips span the body width minus one corner at each end.
     */
    public Size getTopAndBottomPiecesSize()
    {
        return new Size(this.sectionBodySize.getWidth() - this.cornerSize.getWidth() * 2, this.cornerSize.getHeight());
    }
}
