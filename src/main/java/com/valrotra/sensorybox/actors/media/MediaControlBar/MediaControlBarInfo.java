/*
 * Computes the pixel sizes used to lay out the media control bar: the whole bar, its main body,
 * its bottom strip and the visible middle area. The constructor reads the bottom-left corner
 * texture from the asset manager and the wing block sizes, then derives each stored size from them
 * and the screen size. That texture must already be loaded when this is constructed.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ActiveMediaWings.WingBlocksInfo;
import com.valrotra.sensorybox.screens.ChangeScreen;

class MediaControlBarInfo {

    private Size mediaControlBarSize;
    private Size cornerSize;
    private Size visibleAreaSize;
    private WingBlocksInfo wingBlocksInfo;
    MediaControlBarInfo(){
        Size screenSize= SpritePositionMethods.getScreenSize();
        MediaControlBarData mediaControlBarData=new MediaControlBarData();
        Texture cornerTexture=ChangeScreen.getInstance().getAssetManager()
                .getTexture(mediaControlBarData.getMedia_Bar_Bottom_Left());
        // The bottom-left corner's size stands for both bottom corners, and the bottom-strip width
        // subtracts it twice.
        cornerSize=new Size(cornerTexture.getWidth(),cornerTexture.getHeight());

        wingBlocksInfo = new WingBlocksInfo();
        //the media bar takes half the screen width; its height is the wing block height plus the extra block height.
        mediaControlBarSize=new Size(screenSize.getWidth()/2,
                wingBlocksInfo.getWingBlockSize().getHeight()+wingBlocksInfo.getExtraBlockHeight());
        // For example, a screen 1920 wide with wing blocks 200 wide gives a visible width of 960 -
        // 200 = 760.
        int maxMiddleWidth=screenSize.getWidth()/2-wingBlocksInfo.getWingBlockSize().getWidth();
        //calculate the middle visible part of a media (Music/Video)
        visibleAreaSize=new Size(maxMiddleWidth,mediaControlBarSize.getHeight());

    }

    Size getMediaControlBarSize() {
        return mediaControlBarSize;
    }

    Size getMediaControlBarMainBodySize(){
        // The corner height is left out, so the body and the bottom row together fill the bar
        // height. For example, a bar 300 high with corners 40 high gives a body 260 high.
        int mainBodyHeight=mediaControlBarSize.getHeight()-cornerSize.getHeight();
        return new Size(getMediaControlBarSize().getWidth(),mainBodyHeight);
    }

    Size getMediaControlBarBottomSize(){
        int bottomWidth=mediaControlBarSize.getWidth()-cornerSize.getWidth()-cornerSize.getWidth();
        return new Size(bottomWidth, cornerSize.getHeight());
    }

    Size getVisibleAreaSize() {
        return visibleAreaSize;
    }

    void printSizes(){
        Gdx.app.log("mediaBarSize", mediaControlBarSize.getWidth() +", "+ mediaControlBarSize.getHeight());
        Gdx.app.log("MainBodySize",getMediaControlBarMainBodySize().getWidth()+ ", " +getMediaControlBarMainBodySize().getHeight());
        Gdx.app.log("BarBottomSize",getMediaControlBarBottomSize().getWidth()+ ", " +getMediaControlBarBottomSize().getHeight());
        Gdx.app.log("CornerSize   ",cornerSize.getWidth()+", "+cornerSize.getHeight());
    }

    int getWingsBlockWidth() {
        return wingBlocksInfo.getWingBlockSize().getWidth();
    }


}
