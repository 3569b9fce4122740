/*
 * Builds the tappable filter entry for one emotion group. It holds a button made from the group's
 * filter image, a bold dark-grey centred label below it and, when the group defines an arrow
 * image, an arrow beside the button. All parts go into one Table, which callers place through
 * addToStage and listen on through addEventListener. touchDownAction and touchUpAction pass press
 * visuals to the button, and dispose empties the table and disposes each part that was created.
 */
package com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBButton;
import com.valrotra.sensorybox.uielements.SBLabel;

public class FilterEmotionCircle {

    /**
     * The filter emotion button to be clicked
     */
    private SBButton emotionCircleButton;

    /**
     * The label to demonstrate under the button
     */
    private SBLabel emotionCircleLabel;


    /**
     * Table containing the button, its label and, if present, the filter arrow
     */
    private Table emotionCircleTable;

    /**
     * The filter arrow
     */
    private SBSprite filterArrow;

    /**
     * The transparent cell, in case necessary to align the actors
     */
    private SBSprite transparentCell;


    /**
     * The emotion group this filter circle represents
     */
    private EmotionGameData.EmotionGroupsEnum emotionGroupsEnum;


    /**
     * All layout happens here, and the table's size is fixed from the parts' sizes at construction
     * time.
     */
    FilterEmotionCircle(EmotionGameData.EmotionGroupsEnum emotionGroupsEnum, IAssetManagerDelegate assetManagerDelegate) {

        this.emotionGroupsEnum = emotionGroupsEnum;
        EmotionGameData.EmotionGroupFilterEnum emotionGroupFilter = emotionGroupsEnum.getEmotionGroupFilter();

        emotionCircleButton = new SBButton(assetManagerDelegate.getAssetManager().getTexture(emotionGroupFilter.getEmotionGroupFilterImage()));
        emotionCircleButton.setDefaultButtonBehaviour();

        emotionCircleLabel = (SBLabel) new SBActorLoader().getLabel(emotionGroupsEnum.getLabel(), FontType.BoldFont_20);
        emotionCircleLabel.setColor(Color.DARK_GRAY);
        emotionCircleLabel.setAlignment(Align.center);

        // An empty arrow path means the group has no arrow; filterArrow and transparentCell then
        // stay null, which selects the single-column layout below.
        if (!emotionGroupFilter.getEmotionFilterArrow().equals("")) {
            filterArrow = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGroupFilter.getEmotionFilterArrow()));
            // The transparent sprite fills the cell under the arrow, so the label stays in the
            // button's column.
            transparentCell = new SBSprite(assetManagerDelegate.getAssetManager().getTexture((new EmotionGameData()).getTransparentImage()));
        }


        emotionCircleTable = new Table();
        float tableWidth = emotionCircleButton.getWidth();

        if (filterArrow != null) {
            // The extra 14 matches the padRight between arrow and button; a 100 wide button and a
            // 40 wide arrow give a 154 wide table.
            tableWidth = tableWidth + (filterArrow.getWidth() + 14);
        }

        // The 16 covers the 8 of padding that the label row gets above and below.
        emotionCircleTable.setSize(tableWidth, emotionCircleButton.getHeight() + 16 + emotionCircleLabel.getHeight());
        if (filterArrow != null) {
            // Left puts the arrow in the first column, and Right mirrors the order; in both cases
            // the transparent cell sits under the arrow, so the label ends up under the button.
            if (emotionGroupFilter.getArrowLocation() == EmotionGameData.FilterArrowLocationEnum.Left) {
                emotionCircleTable.add(filterArrow).padRight(14);
                emotionCircleTable.add(emotionCircleButton);
                emotionCircleTable.row().pad(8);
                emotionCircleTable.add(transparentCell);
                emotionCircleTable.add(emotionCircleLabel.addToStage()).center();
            } else if (emotionGroupFilter.getArrowLocation() == EmotionGameData.FilterArrowLocationEnum.Right) {
                emotionCircleTable.add(emotionCircleButton).padRight(14);
                emotionCircleTable.add(filterArrow);
                emotionCircleTable.row().pad(8);
                emotionCircleTable.add(emotionCircleLabel.addToStage()).center();
                emotionCircleTable.add(transparentCell);
            }
        } else {
            emotionCircleTable.add(emotionCircleButton);
            emotionCircleTable.row().pad(8);
            emotionCircleTable.add(emotionCircleLabel.addToStage()).center();
        }

    }


    Table addToStage() {
        return emotionCircleTable;
    }

    void dispose() {
        // Clearing the table first detaches its children before their resources are disposed.
        emotionCircleTable.clear();

        if (emotionCircleButton != null)
            emotionCircleButton.dispose();

        if (emotionCircleLabel != null)
            emotionCircleLabel.dispose();

        if (filterArrow != null)
            filterArrow.dispose();

        if (transparentCell != null)
            transparentCell.dispose();
    }

    public void addEventListener(InputListener inputListener) {
        // The listener sits on the whole table, so touches on the label or the arrow reach it as
        // well as touches on the button.
        emotionCircleTable.addListener(inputListener);
    }

    public EmotionGameData.EmotionGroupsEnum getEmotionGroupsEnum() {
        return emotionGroupsEnum;
    }

    public void touchDownAction(){
        emotionCircleButton.touchDownButtonAction(false);
    }

    public void touchUpAction(){
        emotionCircleButton.touchUpButtonAction(false);
    }
}
