/*
 * Section slider that shows the game chooser. The first openSection starts a background thread
 * that builds the controller and registers categories with the UI handler. That thread then posts
 * the actor setup back to the render thread. The handler owns all layout; this class only triggers
 * the build, the disposal and the reopen request after the back button.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.SectionSlider.SBSectionSlider;
import com.valrotra.sensorybox.actors.SectionSlider.SectionSliderGroupLocation;
import com.valrotra.sensorybox.enums.GroupTypes;

public class SBGameChooserSlider extends SBSectionSlider
{
    private final SBGameChooserSliderUIHandler sbGameChooserSliderUIHandler;

    private SBGameController gameController;

    /**
     * Set before the thread starts, so repeated openSection calls while gameController is still
     * null do not start a second build.
     */
    private boolean initializationStarted;

    public SBGameChooserSlider(SectionSliderGroupLocation sectionSliderGroupLocation, GroupTypes groupType)
    {
        super(sectionSliderGroupLocation, groupType);
        this.sbGameChooserSliderUIHandler = new SBGameChooserSliderUIHandler(getContainerGroup(), getSectionSliderUIHandler());
    }

    @Override
    public void updateElements(float deltaTime)
    {

    }

    @Override
    public void openSection()
    {
        if (gameController == null && !initializationStarted) {
            initializationStarted = true;
            initialize();
        }
    }

    @Override
    public void initialize()
    {
        /** Initialize Game categories and assign categories Game Icons with thread */
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                gameController = new SBGameController();
                gameController.initializeGameCategories(sbGameChooserSliderUIHandler);
                /** Add the icons to the stage on the render thread */
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run()
                    {
                        sbGameChooserSliderUIHandler.prepareUI();
                        sbGameChooserSliderUIHandler.showGameCategory();
                    }
                });
            }
        }).start();
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The handler is disposed only once the build thread has created a controller.
        if (gameController != null) {
            sbGameChooserSliderUIHandler.dispose();
            gameController.dispose();
        }
    }

    /** When returning from the game after tapping the back button it shows the game categories */
    public void openGameCategory()
    {
        sbGameChooserSliderUIHandler.openGameCategoryFromBack();
    }
}
