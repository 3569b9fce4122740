/*
 * Builds and keeps the details circles for an emotion in a map from circle type to an array of
 * EmotionDetailsCircle. addEmotionResources creates an SFX circle when the emotion has one, three
 * main circles, and one circle per image and per video resource. Callers then read the arrays by
 * type. Storing uses put, so a later call replaces the arrays for the types it produces. Arrays of
 * types it skips stay in the map until clearDetailsCircles.
 */
package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameDetailsUI;

import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;

import java.util.HashMap;

class EmotionsDetailsList {

    private HashMap<EmotionGameData.EmotionCircleDetailsTypes, EmotionDetailsCircle[]> detailsCircles;
    private final IAssetManagerDelegate assetManagerDelegate;
    private final EmotionGameData emotionGameData;

    EmotionsDetailsList(IAssetManagerDelegate assetManagerDelegate, EmotionGameData emotionGameData) {
        this.assetManagerDelegate = assetManagerDelegate;
        this.emotionGameData = emotionGameData;
        detailsCircles = new HashMap<>();
    }

    /**
     * Example: an emotion with SFX, three images and no videos leaves the keys SFX (1 circle),
     * MainCircle (3) and Image (3), with no Video key.
     */
    void addEmotionResources(EmotionGameData.EmotionsEnum emotionsEnum) {

        // SFX
        if (emotionsEnum.getEmotionsResources().isSFXExists()) {
            EmotionDetailsCircle sfxCircle = new EmotionDetailsCircle(emotionGameData, emotionsEnum, assetManagerDelegate);
            sfxCircle.createEmotionDetailsCircle(EmotionGameData.EmotionCircleDetailsTypes.SFX, emotionGameData.getSpeakerIcon());
            detailsCircles.put(EmotionGameData.EmotionCircleDetailsTypes.SFX, new EmotionDetailsCircle[]{sfxCircle});
        }

        // Main emotions screens
        // Main emotion Circle

        EmotionDetailsCircle emotionCircle = new EmotionDetailsCircle(emotionGameData,emotionsEnum,assetManagerDelegate);
        emotionCircle.createEmotionDetailsCircle(EmotionGameData.EmotionCircleDetailsTypes.MainCircle,emotionsEnum.getEmotionImage());

        // Back button
        EmotionDetailsCircle backCircle = new EmotionDetailsCircle(emotionGameData, emotionsEnum, assetManagerDelegate);
        backCircle.createEmotionDetailsCircle(EmotionGameData.EmotionCircleDetailsTypes.MainCircle, emotionGameData.getBackButton());
        // hideCircle runs after creation so the back button shows only its thumbnail;
        // setIsBackButton lets callers tell it apart from the other main circles.
        backCircle.hideCircle();
        backCircle.setIsBackButton(true);

        // transparent circle
        EmotionDetailsCircle transparentCircle = new EmotionDetailsCircle(emotionGameData, emotionsEnum, assetManagerDelegate);
        transparentCircle.createEmotionDetailsCircle(EmotionGameData.EmotionCircleDetailsTypes.MainCircle, emotionGameData.getTransparentImage());
        transparentCircle.hideCircle();
        // Disabled, so addInputListener attaches nothing to it unless it is enabled again.
        transparentCircle.enableDetailsCircle(false);

        // Stored in the fixed order back button, emotion circle, transparent circle.
        detailsCircles.put(EmotionGameData.EmotionCircleDetailsTypes.MainCircle, new EmotionDetailsCircle[]{backCircle, emotionCircle, transparentCircle});

        // Image details screens
        createEmotionDetailsOfType(EmotionGameData.EmotionCircleDetailsTypes.Image, emotionsEnum, emotionsEnum.getEmotionsResources().getEmotionImages());

        // Videos details screens
        createEmotionDetailsOfType(EmotionGameData.EmotionCircleDetailsTypes.Video, emotionsEnum, emotionsEnum.getEmotionsResources().getEmotionVideos());
    }

    private void createEmotionDetailsOfType(EmotionGameData.EmotionCircleDetailsTypes emotionCircleDetailsTypes,
                                            EmotionGameData.EmotionsEnum emotionsEnum,
                                            String [] arrayOfResources) {
        // An empty resource array stores nothing, so getDetailsCircleOfType then returns null for
        // that type rather than an empty array; each circle keeps its resource's index.
        if (arrayOfResources.length > 0) {
            EmotionDetailsCircle [] imagesDetailsCircleArray = new EmotionDetailsCircle[arrayOfResources.length];
            int i = 0;
            for (String image : arrayOfResources) {
                EmotionDetailsCircle circle = new EmotionDetailsCircle(emotionGameData, emotionsEnum, assetManagerDelegate);
                circle.createEmotionDetailsCircle(emotionCircleDetailsTypes, emotionGameData.getEmotionGameDetailsEmotionsPath(emotionsEnum, image));
                imagesDetailsCircleArray[i] = circle;
                i++;
            }
            detailsCircles.put(emotionCircleDetailsTypes, imagesDetailsCircleArray);
        }
    }

    /**
     * Only empties the map; the circles themselves are not disposed here.
     */
    void clearDetailsCircles() {
        detailsCircles.clear();
    }

    /**
     * Returns the live map, so changes made by the caller affect this list.
     */
    HashMap<EmotionGameData.EmotionCircleDetailsTypes, EmotionDetailsCircle[]> getDetailsCircles() {
        return detailsCircles;
    }

    EmotionDetailsCircle[] getDetailsCircleOfType(EmotionGameData.EmotionCircleDetailsTypes emotionCircleDetailsTypes) {
        // Null when no circles of this type were stored.
        if (detailsCircles.get(emotionCircleDetailsTypes) != null) {
            return detailsCircles.get(emotionCircleDetailsTypes);
        }
        return null;
    }
}
