/*
 * Shows one search result as a group made of a thumbnail sprite with a status circle drawn over
 * it. The sprite starts as a placeholder image. The constructor sets up a TextureDownload for the
 * result's thumbnail URL, but no download starts until downloadActorTexture is called.
 * setActorTexture is the IActorWithDownloadedTexture entry point that puts the fetched image in
 * place of the placeholder. The IYoutubeVideoState methods switch the circle between playing and
 * paused textures from the asset manager, and show or hide it. Callers put the group from
 * addToStage on their stage.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.youtube.TextureDownload;
import com.valrotra.sensorybox.actors.youtube.YoutubeSearchConstants;
import com.valrotra.sensorybox.network.SearchResultData;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBYoutubeVideoThumbnail implements IActorWithDownloadedTexture, IYoutubeVideoState {
    private SBSprite videoThumbnail;
    private final SBAssetManager assetManager;
    private Size thumbnailSize;
    private TextureDownload textureDownload;
    private MediaControlBarData mediaControlBarData;
    private SBSprite videoStatusCircle;
    private Group youtubeThumbnailGroup;

    public SBYoutubeVideoThumbnail(SearchResultData resultData) {
        assetManager = ChangeScreen.getInstance().getAssetManager();
        videoThumbnail = new SBSprite(new Texture(new YoutubeSearchConstants().getYoutubeThumbnailsPlaceholders()));
        // Taken from the placeholder and never changed, so every downloaded image is scaled to the
        // placeholder's width.
        thumbnailSize = new Size(videoThumbnail.getWidth(), videoThumbnail.getHeight());
        textureDownload = new TextureDownload(resultData.getThumbnailUrl(), this);
        mediaControlBarData = new MediaControlBarData();
        videoStatusCircle = new SBSprite(assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));

        // Places the circle at three quarters of the width and seven tenths of the height; for a
        // 400 by 300 placeholder this gives (300, 210).
        Position circlePosition = new Position((videoThumbnail.getWidth() / 2) + (videoThumbnail.getWidth() / 4), (videoThumbnail.getHeight() / 2) + (videoThumbnail.getHeight() / 5));
        videoStatusCircle.setPosition(circlePosition.getX(), circlePosition.getY());
        // Stays hidden until playYoutubeVideo runs.
        videoStatusCircle.setVisible(false);

        youtubeThumbnailGroup = new Group();
        youtubeThumbnailGroup.setSize(thumbnailSize.getWidth(), thumbnailSize.getHeight());
        youtubeThumbnailGroup.addActor(videoThumbnail);
        youtubeThumbnailGroup.addActor(videoStatusCircle);
    }

    Size getActorSize() {
        return this.thumbnailSize;
    }

    @Override
    public void downloadActorTexture() {
        // Starts the download prepared in the constructor.
        textureDownload.downloadVideoThumbnail(null,0,0,0, 0);
    }

    @Override
    public void setActorTexture(Texture texture) {
        // One factor fits the image width to the thumbnail width and is reused for height, so the
        // aspect ratio is kept; a 480 by 360 image into a 320-wide thumbnail gives about 0.667 and
        // a 320 by 240 result.
        double widthScale = (float) this.thumbnailSize.getWidth() / texture.getWidth();

        texture = this.videoThumbnail.changeTextureSize(texture,
                (int) (texture.getWidth() * widthScale),
                (int) (texture.getHeight() * widthScale));

        this.videoThumbnail.changeTexture(texture);
    }

    public void addListenerToVideoThumbnail(InputListener listener) {
        this.videoThumbnail.addListener(listener);
    }

    @Override
    public void dispose() {
        if (this.videoThumbnail != null) {
            videoThumbnail.dispose();
            videoThumbnail.clear();
        }
        if (this.videoStatusCircle != null){
            videoStatusCircle.dispose();
            videoStatusCircle.clear();
        }
    }

    public Actor addToStage() {
        return this.youtubeThumbnailGroup;
    }

    @Override
    public void playYoutubeVideo() {
        // Only play and stop change visibility; pause and resume just swap the texture, so a pause
        // before any play leaves the circle hidden.
        videoStatusCircle.changeTextureWithoutDispose(assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));
        videoStatusCircle.setVisible(true);
    }

    @Override
    public void pauseYoutubeVideo() {
        videoStatusCircle.changeTextureWithoutDispose(assetManager.getTexture(mediaControlBarData.getIsPausedCircle()));
    }

    @Override
    public void resumeYoutubeVideo() {
        videoStatusCircle.changeTextureWithoutDispose(assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));
    }

    @Override
    public void stopYoutubeVideo() {
        videoStatusCircle.setVisible(false);
    }

    public SBSprite getVideoThumbnail () {return videoThumbnail;}

    /**
     * Unlike dispose, this clears the status circle without disposing it.
     */
    void clearVideoThumbnail() {
        if (this.videoThumbnail != null) {
            videoThumbnail.dispose();
            videoThumbnail.clear();
        }
        if (this.videoStatusCircle != null) {
            videoStatusCircle.clear();
        }
    }
}
