/*
 * Builds the full-screen filter overlay inside one screen-sized group. It holds a dark background
 * stretched to the screen, a filter menu sprite centred on it, and a table of filter circles laid
 * out over the menu. Circles are registered into a map keyed by emotion group before
 * createFilterEmotionMenu runs, because that method reads four of them by key. dispose disposes
 * every registered circle, detaches the table's children and disposes the sprites.
 */
package com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;
import com.valrotra.sensorybox.actors.SBSprite;

import java.util.HashMap;

public class FilterEmotionUIMenu {

    /**
     * The main background, used to darken the background of the game
     */
    private SBSprite darkBackground;

    /**
     * Filter emotion group menu
     */
    private SBSprite filterMenu;

    /**
     * Table containing the filter emotion circles
     */
    private Table filterCirclesTable;

    /**
     * HashMap that contains the circles available, indexed by the corresponding enum
     */
    private HashMap<EmotionGameData.EmotionGroupsEnum, FilterEmotionCircle> filterEmotionCircles;

    private IAssetManagerDelegate assetManagerDelegate;


    /**
     * Screen-sized root placed at the origin that holds every actor of the overlay.
     */
    private Group filterGroup;

    public FilterEmotionUIMenu(IAssetManagerDelegate assetManagerDelegate) {
        this.assetManagerDelegate = assetManagerDelegate;
        filterEmotionCircles = new HashMap<EmotionGameData.EmotionGroupsEnum, FilterEmotionCircle>();
    }


    void addEmotionCircleToFilterEmotionsArrayList(EmotionGameData.EmotionGroupsEnum emotionGroupsEnum) {
        FilterEmotionCircle filterEmotionCircle = new FilterEmotionCircle(emotionGroupsEnum,assetManagerDelegate);
        // Registering the same group twice replaces the earlier circle in the map, and dispose no
        // longer reaches the replaced one.
        filterEmotionCircles.put(emotionGroupsEnum, filterEmotionCircle);
    }

    void createFilterEmotionMenu(EmotionGameData emotionGameData) {

        darkBackground = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getDarkBackground()));
        Size screenSize = SpritePositionMethods.getScreenSize();
        // Stretching the background to the screen size at 0, 0 makes the darkening cover the whole
        // view.
        darkBackground.setFSize(new FSize(screenSize.getWidth(), screenSize.getHeight()));
        darkBackground.setPosition(0, 0);

        filterMenu = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getFilterMenu()));
        filterMenu.setPositionFromPercentagePosition(50, 50);

        filterCirclesTable = new Table();
        // The table takes the menu sprite's size, so the circles are laid out within the menu's
        // bounds.
        filterCirclesTable.setSize(filterMenu.getWidth(), filterMenu.getHeight());

        // colspan(3) lets the single AllEmotions cell span the three columns of the row below, so
        // it sits centred over them.
        filterCirclesTable.row().colspan(3);
        FilterEmotionCircle allEmotionsCircle = filterEmotionCircles.get(EmotionGameData.EmotionGroupsEnum.AllEmotions);
        filterCirclesTable.add(allEmotionsCircle.addToStage()).center();


        // The second row places mild, basic and strong side by side, with 25 of padding on each
        // side of the basic circle separating the three.
        filterCirclesTable.row().padBottom(25);
        FilterEmotionCircle mildEmotionCircle = filterEmotionCircles.get(EmotionGameData.EmotionGroupsEnum.MildEmotions);
        filterCirclesTable.add(mildEmotionCircle.addToStage());
        FilterEmotionCircle basicEmotionCircle = filterEmotionCircles.get(EmotionGameData.EmotionGroupsEnum.BasicEmotions);
        filterCirclesTable.add(basicEmotionCircle.addToStage()).padLeft(25).padRight(25);
        FilterEmotionCircle strongEmotionCircle = filterEmotionCircles.get(EmotionGameData.EmotionGroupsEnum.StrongEmotions);
        filterCirclesTable.add(strongEmotionCircle.addToStage());

        filterGroup = new Group();
        filterGroup.setSize(screenSize.getWidth(), screenSize.getHeight());
        filterGroup.setPosition(0, 0);
        SpritePositionMethods.addRelativeToActor(filterGroup, filterCirclesTable, 50, 50);

        // The order of addActor sets the drawing order: background first, then the menu, then the
        // circles on top.
        filterGroup.addActor(darkBackground);
        filterGroup.addActor(filterMenu);
        filterGroup.addActor(filterCirclesTable);
    }


    Group addToStage() {
        return filterGroup;
    }

    HashMap<EmotionGameData.EmotionGroupsEnum, FilterEmotionCircle> getFilterEmotionCircles() {
        return filterEmotionCircles;
    }

    void dispose() {
        // Every registered circle is disposed, including any that were not placed in the table.
        for (FilterEmotionCircle filterEmotionCircle : filterEmotionCircles.values()) {
            filterEmotionCircle.dispose();
        }

        for (Actor actor : filterCirclesTable.getChildren()) {
            actor.remove();
        }

        if (filterCirclesTable != null)
            filterCirclesTable.clear();

        if (filterMenu != null)
            filterMenu.dispose();

        if (darkBackground != null)
            darkBackground.dispose();

        if(filterGroup != null)
            filterGroup.clear();
    }

    SBSprite getDarkBackground() {
        return darkBackground;
    }
}
