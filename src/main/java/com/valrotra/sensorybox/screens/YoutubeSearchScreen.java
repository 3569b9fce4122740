/*
 * Screen whose work is delegated to YoutubeSearchScreenController, built from the platform class
 * passed in. show has the controller build its UI and add it to the stage. render paints a grey
 * background, draws, then updates the controller's elements by the frame delta. dispose releases
 * the controller before the shared cleanup.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.actors.youtube.YoutubeSearchScreenController;
import com.valrotra.sensorybox.network.SBCrossPlatformClass;

class YoutubeSearchScreen extends IrisScreen {

    private final YoutubeSearchScreenController youtubeSearchScreenController;
    /**
     * Equal red, green and blue components give an opaque grey.
     */
    private final Color BackgroundColor =  new Color(0.76470588235f,0.76470588235f,0.76470588235f,1);

    YoutubeSearchScreen(SBCrossPlatformClass sbCrossPlatformClass) {
        //Setting current Screen Name
        ChangeScreen.getInstance().setScreenName("YoutubeSearchScreen");

        youtubeSearchScreenController = new YoutubeSearchScreenController(sbCrossPlatformClass);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void show() {
        super.show();
        youtubeSearchScreenController.createYoutubeSearchScreenUIHandler();
        youtubeSearchScreenController.addActorToStage(stage);

        ChangeScreen.getInstance().checkMemory();
    }

    @Override
    public void render(float delta) {
        setBackgroundColor(BackgroundColor);
        super.render(delta);

        if(youtubeSearchScreenController != null){
            youtubeSearchScreenController.updateElements(delta);
        }
    }

    @Override
    public void dispose() {
        if(youtubeSearchScreenController != null){
            youtubeSearchScreenController.dispose();
        }
        super.dispose();

    }

    @Override
    public String getScreenName() {
        return "YoutubeSearchScreen";
    }
}
