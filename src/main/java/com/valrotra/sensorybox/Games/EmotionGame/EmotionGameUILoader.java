/*
 * Queues every texture the emotion game needs on the shared ChangeScreen asset manager, then
 * reports loading through didFinishLoadingAssets. loadAssetsAsynchronously only requests paths.
 * The UI handler and the details circles later fetch textures from that manager by the same path
 * strings, so any new texture they use must be queued here first. The loader builds its own
 * EmotionGameData only to read those paths.
 */
package com.valrotra.sensorybox.Games.EmotionGame;

import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class EmotionGameUILoader implements IUILoader {

    private EmotionGameData emotionGameData;
    private SBAssetManager assetManager;

    public EmotionGameUILoader() {
        emotionGameData = new EmotionGameData();
        assetManager = ChangeScreen.getInstance().getAssetManager();
    }

    @Override
    public void loadAssetsAsynchronously() {
        assetManager.loadTexture(emotionGameData.getBackgroundImage());

        assetManager.loadTexture(emotionGameData.getMildEmotionCircle());
        assetManager.loadTexture(emotionGameData.getBasicEmotionCircle());
        assetManager.loadTexture(emotionGameData.getStrongEmotionCircle());

        assetManager.loadTexture(emotionGameData.getEmotionCircle());
        assetManager.loadTexture(emotionGameData.getHorizontalRectangle());
        assetManager.loadTexture(emotionGameData.getVerticalRectangle());


        // One face image for each emotion in each of the four emotion groups.
        for (EmotionGameData.EmotionsEnum emotionGroup : EmotionGameData.EmotionGroupsEnum.StrongEmotions.getEmotions())
            assetManager.loadTexture(emotionGroup.getEmotionImage());
        for (EmotionGameData.EmotionsEnum emotionGroup : EmotionGameData.EmotionGroupsEnum.BasicEmotions.getEmotions())
            assetManager.loadTexture(emotionGroup.getEmotionImage());
        for (EmotionGameData.EmotionsEnum emotionGroup : EmotionGameData.EmotionGroupsEnum.MildEmotions.getEmotions())
            assetManager.loadTexture(emotionGroup.getEmotionImage());
        for (EmotionGameData.EmotionsEnum emotionGroup : EmotionGameData.EmotionGroupsEnum.MixedEmotions.getEmotions())
            assetManager.loadTexture(emotionGroup.getEmotionImage());


        // Details UI
        assetManager.loadTexture(emotionGameData.getCircleDetailsWithStroke());
        assetManager.loadTexture(emotionGameData.getCircleDetails());
        assetManager.loadTexture(emotionGameData.getImageIcon());
        assetManager.loadTexture(emotionGameData.getVideoIcon());
        assetManager.loadTexture(emotionGameData.getBackButton());
        assetManager.loadTexture(emotionGameData.getTransparentImage());
        assetManager.loadTexture(emotionGameData.getSpeakerIcon());
        // Load ALL details resources
        for (EmotionGameData.EmotionsEnum emotionsEnum : EmotionGameData.EmotionsEnum.values()) {
            for (String imageResource : emotionsEnum.getEmotionsResources().getEmotionImages()) {
                assetManager.loadTexture(emotionGameData.getEmotionGameDetailsEmotionsPath(emotionsEnum, imageResource));
            }
            for (String video : emotionsEnum.getEmotionsResources().getEmotionVideos()) {
                assetManager.loadTexture(emotionGameData.getEmotionGameDetailsEmotionsPath(emotionsEnum, video));
            }
        }

        // Filter circles
        assetManager.loadTexture(emotionGameData.getFilterIcon());
        assetManager.loadTexture(emotionGameData.getDarkBackground());
        assetManager.loadTexture(emotionGameData.getFilterMenu());
        // Filter images are queued for every group except MixedEmotions, and a group's arrow only
        // when its path is not empty.
        for (EmotionGameData.EmotionGroupsEnum group : EmotionGameData.EmotionGroupsEnum.values()) {
            if (group != EmotionGameData.EmotionGroupsEnum.MixedEmotions) {
                assetManager.loadTexture(group.getEmotionGroupFilter().getEmotionGroupFilterImage());
                if (!group.getEmotionGroupFilter().getEmotionFilterArrow().equals("")) {
                    assetManager.loadTexture(group.getEmotionGroupFilter().getEmotionFilterArrow());
                }
            }
        }
    }

    @Override
    public boolean didFinishLoadingAssets() {
        // Passes the result of the asset manager's update straight back.
        return assetManager.update();
    }

    @Override
    public void goToNextScreen() {

    }

    @Override
    public void dispose() {

    }
}
