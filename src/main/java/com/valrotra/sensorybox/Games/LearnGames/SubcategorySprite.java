/*
 * Wraps one subcategory in a two-row Table: a sprite button with a click sound on top and, for
 * Label entries with a language key, a white centred label below. setSelected swaps the button
 * background between the normal and toggle-state circle textures. LearnGamesUIHandler matches the
 * stored order against its chosen subcategory. addToStage hands out the Table, and dispose clears
 * it and disposes the button and any label.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBLabel;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

class SubcategorySprite implements Disposable
{

    private Table subcategorySpriteTable;
    private SBSpriteButton subcategoryButton;
    private SBIActor subcategoryLabel;


    private IGameSubcategoriesEnum gameSubcategoriesEnum;
    private int subCategoryOrder;


    SubcategorySprite(IGameSubcategoriesEnum gameSubcategoriesEnum,int subCategoryOrder)
    {
        this.gameSubcategoriesEnum = gameSubcategoriesEnum;
        this.subCategoryOrder       = subCategoryOrder;

        subcategorySpriteTable = new Table();
        subcategorySpriteTable.setDebug(Constants.isDebugMode);
        subcategorySpriteTable.center();


        subcategoryButton = new SBSpriteButton(gameSubcategoriesEnum.getSubCategoryCircle(), gameSubcategoriesEnum.getSubCategoryFileName());
        subcategoryButton.setDefaultButtonBehaviour();

        subcategoryButton.initSound(SBSoundEnum.Sound1.getSound());
        subcategorySpriteTable.add(subcategoryButton.addToStage());


        // The second row is padded by 5, scaled for device density.
        subcategorySpriteTable.row().pad(DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(5));

        String labelText = gameSubcategoriesEnum.getSubcategoryLanguageKey();

        // Only the Label case adds a label; other values, or a null language key, leave
        // subcategoryLabel null, and addInputListener and dispose check for that.
        switch (gameSubcategoriesEnum.getSubCategoryLabel())
        {
            case Label:
                if(labelText  != null)
                {
                    subcategoryLabel = new SBActorLoader().getLabel(gameSubcategoriesEnum.getSubcategoryLanguageKey(), FontType.BoldFont_32);
                    subcategoryLabel.setColor(new Color(1, 1, 1, 1));
                    // The label is white, drawn at 0.7 scale and centre-aligned.
                    subcategoryLabel.setScale(0.7f);
                    ((SBLabel)subcategoryLabel).setAlignment(Align.center);
                    subcategorySpriteTable.add(subcategoryLabel.addToStage());

                }
                break;
        }
    }











    void subCategoryTouchedUp()
    {

        subcategoryButton.touchUpButtonAction(false);
    }

    void subCategoryTouchedDown()
    {

        subcategoryButton.touchDownButtonAction(true);
    }







    @Override
    public void dispose()
    {
        if(subcategorySpriteTable != null)
        {
            // Table.clear removes the table's children before the button and label are disposed.
            subcategorySpriteTable.clear();
        }
        if(subcategoryButton != null)
        {
            subcategoryButton.dispose();
        }
        if(subcategoryLabel != null)
        {
            subcategoryLabel.dispose();
        }
    }

    String getSubCatogoryLabelText()
    {
        return gameSubcategoriesEnum.getSubcategoryLanguageKey();
    }


    public void addInputListener(InputListener inputListener)
    {
        // The listener also goes on the label, so touches on the text reach the same listener as
        // touches on the button.
        subcategoryButton.addInputListener(inputListener);
        if(subcategoryLabel != null)
        {
            subcategoryLabel.addInputListener(inputListener);
        }
    }

    void setSelected(boolean isSelected)
    {
        if(isSelected)
        {

            // Selection changes only the button background; the image from getSubCategoryFileName
            // stays as it is.
            subcategoryButton.changeButtonBackground(gameSubcategoriesEnum.getSubCategoryCircleToggleState());
        }
        else
        {
            subcategoryButton.changeButtonBackground(gameSubcategoriesEnum.getSubCategoryCircle());
        }
    }

    public Actor addToStage()
    {

        return subcategorySpriteTable;
    }

    int getSubCategoryOrder()
    {
        return subCategoryOrder;
    }

    void changeSubCategoryOrder(int newOrder)
    {
        // A new order changes how this sprite is matched against the handler's stored choice in
        // later table fills.
        this. subCategoryOrder = newOrder;
    }

    void  changeScale()
    {

        // On small tablets the button shrinks to 0.58 scale; on other devices its scale is left
        // unchanged.
        if(SpritePositionMethods.isSmallSizedTablet())
        {
            subcategoryButton.setScale(0.58f);
        }

    }

}
