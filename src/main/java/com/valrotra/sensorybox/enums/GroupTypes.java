/*
 * Lists the four content groups, each tied to a wing texture name. The names are read from the
 * SensoryBoxScreenConstants singleton in the actors package when the enum is first initialized.
 * MUSIC and VIDEO also carry a media type.
 */
package com.valrotra.sensorybox.enums;

import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;

public enum GroupTypes {
    SFX(SensoryBoxScreenConstants.getInstance().getSFXWing()),
    MUSIC(SensoryBoxScreenConstants.getInstance().getMusicWing(), MediaControlBarData.MediaTypes.Music),
    VIDEO(SensoryBoxScreenConstants.getInstance().getVideoWing(), MediaControlBarData.MediaTypes.Video),
    GAME(SensoryBoxScreenConstants.getInstance().getGameWing())
    ;

    /**
     * Stays null for SFX and GAME, which use the one-argument constructor, so callers of
     * getMediaType must allow for null.
     */
    private MediaControlBarData.MediaTypes mediaType;
    private String wingTextureImage;

    GroupTypes(String wingTextureImage) {
        this.wingTextureImage = wingTextureImage;
    }

    GroupTypes(String wingTextureImage, MediaControlBarData.MediaTypes mediaType) {
        this.wingTextureImage = wingTextureImage;
        this.mediaType = mediaType;
    }

    public MediaControlBarData.MediaTypes getMediaType() {
        return mediaType;
    }

    public String getWingTextureImage() {
        return wingTextureImage;
    }
}
