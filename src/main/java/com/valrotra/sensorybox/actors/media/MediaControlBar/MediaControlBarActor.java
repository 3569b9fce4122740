/*
 * Builds the control bar's background as a two-row scene2d Table of four sprites whose textures
 * come from the shared asset manager. The top row holds the main body spanning three columns; the
 * bottom row holds the left corner, the bottom strip and the right corner. Sizes come from
 * MediaControlBarInfo, which also supplies the visible-area size and the wing width used for
 * padding. addToStage hands out the table itself, and dispose releases the sprites and clears the
 * table.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class MediaControlBarActor implements Disposable {

    private Table mediaControlBarTable;
    private MediaControlBarInfo mediaControlBarInfo;
    private SBSprite mediaBarMainBodyPiece;
    private SBSprite mediaBarBottomPiece;
    private SBSprite mediaBarBottomLeftCornerPiece;
    private SBSprite mediaBarBottomRightCornerPiece;

    MediaControlBarActor() {
        SBAssetManager sbAssetManager = ChangeScreen.getInstance().getAssetManager();
        mediaControlBarTable = new Table();
        mediaControlBarInfo = new MediaControlBarInfo();
        // The table size is fixed here from MediaControlBarInfo; getSize reports this size back.
        mediaControlBarTable.setSize(mediaControlBarInfo.getMediaControlBarSize().getWidth(), mediaControlBarInfo.getMediaControlBarSize().getHeight());
        MediaControlBarData mediaControlBarData = new MediaControlBarData();
        mediaBarMainBodyPiece = new SBSprite(sbAssetManager.getTexture(mediaControlBarData.getMedia_Bar_Body()));
        mediaBarBottomPiece = new SBSprite(sbAssetManager.getTexture(mediaControlBarData.getMedia_Bar_Bottom()));
        mediaBarBottomLeftCornerPiece = new SBSprite(sbAssetManager.getTexture(mediaControlBarData.getMedia_Bar_Bottom_Left()));
        mediaBarBottomRightCornerPiece = new SBSprite(sbAssetManager.getTexture(mediaControlBarData.getMedia_Bar_Bottom_Right()));

        // The body gets both width and height from MediaControlBarInfo, while the bottom strip
        // gets only its width, so its height stays the sprite's own; the corner pieces keep their
        // sprite sizes entirely.
        mediaBarMainBodyPiece.setSize(mediaControlBarInfo.getMediaControlBarMainBodySize().getWidth(), mediaControlBarInfo.getMediaControlBarMainBodySize().getHeight());
        mediaBarBottomPiece.setWidth(mediaControlBarInfo.getMediaControlBarBottomSize().getWidth());

        // colspan(3) lets the body span all three bottom cells, so the corners and strip line up
        // beneath it in one row.
        mediaControlBarTable.add(mediaBarMainBodyPiece).colspan(3).width(mediaBarMainBodyPiece.getWidth()).height(mediaBarMainBodyPiece.getHeight());
        mediaControlBarTable.row();
        mediaControlBarTable.add(mediaBarBottomLeftCornerPiece).width(mediaBarBottomLeftCornerPiece.getWidth()).height(mediaBarBottomLeftCornerPiece.getHeight());
        mediaControlBarTable.add(mediaBarBottomPiece).width(mediaBarBottomPiece.getWidth()).height(mediaBarBottomPiece.getHeight());
        mediaControlBarTable.add(mediaBarBottomRightCornerPiece).width(mediaBarBottomRightCornerPiece.getWidth()).height(mediaBarBottomRightCornerPiece.getHeight());
    }

    Table addToStage() {
        return mediaControlBarTable;
    }

    @Override
    public void dispose() {
        // Sprites are disposed before the table is cleared, and no field is set to null, so the
        // actor must not be used after this call.
        mediaBarMainBodyPiece.dispose();
        mediaBarBottomPiece.dispose();
        mediaBarBottomLeftCornerPiece.dispose();
        mediaBarBottomRightCornerPiece.dispose();
        mediaControlBarTable.clear();
    }

    public Size getSize() {
        // Returns a new Size built from the table's current width and height.
        return new Size(mediaControlBarTable.getWidth(), mediaControlBarTable.getHeight());
    }

    public void setDebug(boolean isDebug) {
        mediaControlBarTable.setDebug(isDebug);
    }

    Size getVisibleAreaSize() {
        return mediaControlBarInfo.getVisibleAreaSize();
    }

    public int getPadding() {
        // Twice the wing block width, one wing on each side; e.g. a wing width of 40 gives padding
        // 80.
        return mediaControlBarInfo.getWingsBlockWidth() * 2;
    }
}
