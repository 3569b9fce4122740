/*
 * Assembles the filter menu through FilterEmotionUIMenu. It first registers one
 * FilterEmotionCircle for every emotion group except MixedEmotions, then has that object lay out
 * the menu. Its other methods hand straight through to that object.
 */
package com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.actors.SBSprite;

import java.util.HashMap;

public class FilterEmotionMenu {

    private FilterEmotionUIMenu filterEmotionUIMenu;

    public FilterEmotionMenu(EmotionGameData emotionGameData, FilterEmotionUIMenu filterEmotionUIMenu) {
        this.filterEmotionUIMenu = filterEmotionUIMenu;

        // The circles must be registered before the layout step, which looks up AllEmotions,
        // MildEmotions, BasicEmotions and StrongEmotions in the map and uses them without null
        // checks.
        createFilterCircles();
        filterEmotionUIMenu.createFilterEmotionMenu(emotionGameData);
    }

    private void createFilterCircles() {
        for (EmotionGameData.EmotionGroupsEnum emotionGroupsEnum : EmotionGameData.EmotionGroupsEnum.values()) {
            if (emotionGroupsEnum != EmotionGameData.EmotionGroupsEnum.MixedEmotions) {
                filterEmotionUIMenu.addEmotionCircleToFilterEmotionsArrayList(emotionGroupsEnum);
            }
        }
    }

    public HashMap<EmotionGameData.EmotionGroupsEnum, FilterEmotionCircle> getFilterEmotionCircles() {
        return filterEmotionUIMenu.getFilterEmotionCircles();
    }

    public Actor addMenuToStage(){
        return filterEmotionUIMenu.addToStage();
    }

    public SBSprite getDarkBackground(){
        return filterEmotionUIMenu.getDarkBackground();
    }

    public void dispose(){
        filterEmotionUIMenu.dispose();
    }
}
