/*
 * Text category button whose background is set from an image path string.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.uielements.SBTextButton;

/**
 * Used to create categories buttons
 */
class SBGameTextCategories extends SBTextButton
{


    SBGameTextCategories(String CategoryName, FontType fontType)
    {
        super(CategoryName, fontType);
    }


    /**
     * A String overload alongside Actor's Color setter; it swaps the background image rather than
     * tinting.
     */
    public void setColor(String colorUrl)
    {
        this.changeButtonBackground(colorUrl);
    }
}
