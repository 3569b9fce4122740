/*
 * Lays out YouTube video thumbnails in a vertically scrolling grid anchored at the bottom-left of
 * the screen. Thumbnails are added one at a time. The column count is worked out from the first
 * thumbnail's width, and a new row starts whenever the number of added thumbnails is a multiple of
 * it. The list keeps every thumbnail so it can dispose, clear or stop them all.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.assets.DeviceResolution;

import java.util.ArrayList;

public class SBYoutubeVideoList  {

    private ScrollPane scrollPane;
    private Table youTubeTable;
    private int numberOfVideosPerRow;
    private final DeviceResolution deviceResolution;
    private ArrayList<SBYoutubeVideoThumbnail> videosList;

    public SBYoutubeVideoList(float controlMediaBarHeight) {

        youTubeTable = new Table();
        scrollPane = new ScrollPane(youTubeTable);
        scrollPane.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight() * 3/4 - 20);
        deviceResolution = DeviceResolution.getInstance();
        // Bottom padding equal to the media bar height plus 15 lets the last row scroll above the
        // bar, which slides up over the bottom of the screen.
        youTubeTable.padBottom(controlMediaBarHeight + 15);
        numberOfVideosPerRow = 0;
        scrollPane.setPosition(0, 0);
        // Turns horizontal scrolling off and keeps vertical scrolling on.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setDebug(true);
        videosList = new ArrayList<>();
    }

    /**
     * Calculate the Number of videos per Row based on the screen width and actual video width
     */

    private void calculateNumberOfVideosPerRow(int width){
        if(numberOfVideosPerRow == 0){
            // Only the first call computes the count, and the value survives clearing the list.
            // With a screen width of 1080 and thumbnails 250 wide, integer division gives 4, and
            // minus 1 gives 3 per row. A thumbnail wider than half the screen still gives 1, which
            // keeps the modulo in addVideoToList from dividing by zero.
            numberOfVideosPerRow = Math.max(1, (SpritePositionMethods.getScreenSize().getWidth() / width ) -1);
        }
    }




    public void addVideoToList(SBYoutubeVideoThumbnail actor){
        youTubeTable.add(actor.addToStage()).width(actor.getActorSize().getWidth()).height(actor.getActorSize().getHeight()).pad(deviceResolution.getNumberBasedOnDeviceDensity(5));

        videosList.add(actor);
        calculateNumberOfVideosPerRow(actor.getActorSize().getWidth());
        // The count is computed before this check, so even the first call has a non-zero divisor.
        // With 3 per row, rows break after the 3rd, 6th and 9th thumbnail.
        if(videosList.size() % numberOfVideosPerRow == 0){
            youTubeTable.row();
        }
    }

    public ScrollPane addToStage() {
        return this.scrollPane;
    }

    public void dispose(){
        if(videosList != null) {
            for (SBYoutubeVideoThumbnail videoThumbnail : videosList) {
                videoThumbnail.dispose();
            }
            videosList.clear();
        }
        if(youTubeTable != null) {
            youTubeTable.clearChildren();
        }
    }

    /**
     * Unlike dispose, asks each thumbnail to clear itself instead of disposing it; both methods
     * empty the list and remove the table's cells.
     */
    public void clearVideoList() {
        if(videosList != null){
            for (SBYoutubeVideoThumbnail youtubeVideoThumbnail : videosList) {
                youtubeVideoThumbnail.clearVideoThumbnail();
            }
            videosList.clear();
        }
        if(youTubeTable != null) {
            youTubeTable.clearChildren();
        }
    }

    public void stopPreviouslySelectedVideo(){
        for (SBYoutubeVideoThumbnail youtubeVideoThumbnail : videosList) {
            youtubeVideoThumbnail.stopYoutubeVideo();
        }
    }
    public void setDebug(boolean isDebug){
        youTubeTable.setDebug(isDebug);
    }
}
