/*
 * Wraps a slider's sizing and drawing. The constructor computes sizes for a location, builds the
 * actor from them and draws its sprites into the table straight away, so the group from
 * addSliderToStage is ready once constructed. Size queries come from the sprite info, while
 * placement, listeners and disposal go to the actor.
 */
package com.valrotra.sensorybox.actors.SectionSlider;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.Size;

public class SBSectionSliderUIHandler implements Disposable
{
    private SBSectionSliderSpriteInfo sectionSliderSpriteInfo;
    private SBSectionSliderActor sectionSliderActor;

    SBSectionSliderUIHandler(SectionSliderGroupLocation sectionSliderGroupLocation)
    {
        sectionSliderSpriteInfo = new SBSectionSliderSpriteInfo(sectionSliderGroupLocation);

        sectionSliderActor = new SBSectionSliderActor(sectionSliderSpriteInfo);
        sectionSliderActor.drawSpriteToTable();
    }

    public Group addSliderToStage()
    {
        return sectionSliderActor.addToStage();
    }

    /**
     * Returns the same computed size as getSize.
     */
    public Size getSliderBoundaries()
    {
        return sectionSliderSpriteInfo.getTableSpritesSize();
    }

    @Override
    public void dispose()
    {
        sectionSliderActor.dispose();
    }

    public Size getSize()
    {
        return sectionSliderSpriteInfo.getTableSpritesSize();
    }

    public void setPosition(int x, int y)
    {
        sectionSliderActor.setPosition(x, y);
    }

    void addInputListenerToShadow(InputListener listener)
    {
        sectionSliderActor.addInputListenerToShadow(listener);
    }

    public Size getTopAndBottomPiecesSize()
    {
        return sectionSliderSpriteInfo.getTopAndBottomPiecesSize();
    }
}
