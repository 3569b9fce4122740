package com.valrotra.sensorybox.actors.PageIndicator;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Games.LearnGames.ElementsDirection;
import com.valrotra.sensorybox.Games.LearnGames.SelectPageRunnable;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;

import java.util.ArrayList;

/**
 * this class creates a Paging Indicator
 * a Class Model:
 *       selectPageRunnable
 *       pageIndicatorResources
 *       unSelectedPage
 *       selectedPage
 *       elementsDirection
 *       pageIndicatorTable
 *       pageIndicatorsButtons
 *
 * Layout methods:
 *        private int calculatePageIndicatorTableHeight()
 *
 * Setup methods:
 *        public void setPageNumber
 *        private void clearPreviousPageIndicator()
 *        public void addSelectedPageRunnableToPageIndicator(SelectPageRunnable selectPageRunnable)
 *        public void setPageIndicatorTexturesString(String selectedPage, String unSelectedPage)
 *
 * Appearance methods:
 *        public void setSize(float width,float height)
 *        public void setSize(Size size)
 *
 * movement methods:
 *        public void setPosition(int x, int y)
 *        public void setPosition(Position position)
 *
 * Change pager indicator page number:
 *        public void selectAPage(int selectedIndex)
 *
 * Inner class PageIndicatorButton
 *
 * Clean-up methods:
 *        public void dispose()
 *
 * Getter methods:
 *        public Table addPageIndicator()
 *        public Position getPosition()
 *
 * Test methods
 *        public void setDebug(Boolean debug)
 *
 */

public class PageIndicator {

    /**
     * Called with the tapped page's index. It is read when setPageNumber builds the buttons, so it
     * must be set before that call for the buttons to react to touches.
     */
    private SelectPageRunnable selectPageRunnable;
    private String pageIndicatorResources = "PageIndicators/";
    private String unSelectedPage = pageIndicatorResources + "UnSelected_Page.png";
    private String selectedPage = pageIndicatorResources + "Selected_Page.png";
    private ElementsDirection elementsDirection;
    private Table pageIndicatorTable;
    private ArrayList<SBButton> pageIndicatorsButtons;

    /**
     * The table spans the full screen width and is as tall as the selected-page texture. Pages are
     * added later by setPageNumber.
     */
    public PageIndicator(ElementsDirection elementsDirection)
    {
        this.elementsDirection = elementsDirection;
        pageIndicatorTable = new Table();
        int pageIndicatorTableHeight = calculatePageIndicatorTableHeight();
        pageIndicatorTable.setSize(SpritePositionMethods.getScreenSize().getWidth(),pageIndicatorTableHeight);
        pageIndicatorTable.center();
        pageIndicatorsButtons = new ArrayList<SBButton>();
    }

    private int calculatePageIndicatorTableHeight()
    {
        // The selected-page texture is loaded before its height is read, because the height comes
        // from the asset manager.
        ChangeScreen.getInstance().getAssetManager().loadTexture(selectedPage);
        return ChangeScreen.getInstance().getAssetManager().getTexture(selectedPage).getHeight();
    }

    /**
     * constructor calls the constructor of the paging indicator
     * @param pages number of pages
     * @param elementsDirection (static enum class)
     */
    public PageIndicator(int pages, ElementsDirection elementsDirection) {
        // This constructor builds the buttons before any runnable can be set, so they get no touch
        // listener until setPageNumber is called again.
        this(elementsDirection);
        setPageNumber(pages);
    }

    /**
     * This method adds the pages to the pagin indicator.
     * each page is an SBButton
     * @param pageNumber - number of page
     */
    public void setPageNumber(int pageNumber)
    {
        // The button list and the table are cleared together, so list index i always holds the
        // button for page i.
        clearPreviousPageIndicator();
        for(int currentPage =0;currentPage<pageNumber;currentPage++)
        {
            SBButton pageIndicatorSelectableButton = new SBButton(unSelectedPage,selectedPage);
            pageIndicatorSelectableButton.setDefaultButtonBehaviour();
            // A button gets its listener only if a runnable is already set when it is created.
            // Setting one later does not affect existing buttons.
            if(selectPageRunnable != null)
                pageIndicatorSelectableButton.addInputListener(new PageIndicatorButton(pageIndicatorSelectableButton,currentPage));
            // The list was just cleared, so currentPage always equals the list size here and the
            // add appends.
            pageIndicatorsButtons.add(currentPage,pageIndicatorSelectableButton);
        }

        DeviceResolution deviceResolution = DeviceResolution.getInstance();
        switch (elementsDirection)
        {
            // Buttons are added in reverse, so page 0 is the rightmost cell. The list index still
            // equals the page number.
            case RightToLeft:
                for(int currentButton = pageNumber-1;currentButton>=0;currentButton--)
                    pageIndicatorTable.add(pageIndicatorsButtons.get(currentButton)).padLeft(deviceResolution.getNumberBasedOnDeviceDensity(10));
                break;

            case LeftToRight:
                for(int currentButton = 0;currentButton<pageNumber;currentButton++)
                    pageIndicatorTable.add(pageIndicatorsButtons.get(currentButton)).padLeft(deviceResolution.getNumberBasedOnDeviceDensity(10));
                break;
        }
    }

    private void clearPreviousPageIndicator()
    {
        pageIndicatorsButtons.clear();
        pageIndicatorTable.clear();
    }

    /**
     * This method selects the current page in the paging indicator.
     * @param pageToSelect - number of page to select
     */
    public void selectAPage(int pageToSelect)
    {
        // Exactly one button gets the selected texture. An index that is negative or past the last
        // page leaves every button unselected.
        int indexCount = 0;
        for(SBButton pageButton: pageIndicatorsButtons)
        {
            if(indexCount == pageToSelect)
                pageButton.setSelectedTexture();
            else
                pageButton.setDefaultTexture();
            indexCount++;
        }
    }

    /**
     * this method returns the Indicator Table
     * @return - the indicator Table
     */
    public Table addPageIndicator() {
        return pageIndicatorTable;
    }

    /**
     * this method manually sets the size of the indicator table
     * @param width of the indicator table
     * @param height of the indicator table
     */
    public void setSize(float width, float height) {
        pageIndicatorTable.setSize(width, height);
    }

    /**
     * this method sets the size of the indicator table
     * @param size
     */
    public void setSize(Size size)
    {
        pageIndicatorTable.setSize(size.getWidth(), size.getHeight());
    }

    /**
     * this method moves the indicator table according to the x,y location
     * @param x - x location
     * @param y - y location
     */
    public void setPosition(int x, int y) {
        pageIndicatorTable.setPosition(x,y);
    }

    /**
     * this method moves the indicator table to the location according to Position object
     * @param position - Position
     */
    public void setPosition(Position position) {
        pageIndicatorTable.setPosition(position.getX(),position.getY());
    }

    /**
     * this method returns the position of the indicator table (x,y)
     * @return the indicator table Position
     */
    public Position getPosition()
    {
        // Returns a new Position each call. Changing it does not move the table.
        return new Position(pageIndicatorTable.getX(),pageIndicatorTable.getY());
    }

    public void dispose()
    {
        // Table cells are removed before the buttons are disposed, and the list is emptied last,
        // so a later selectAPage does nothing.
        pageIndicatorTable.clear();
        for(SBButton pageIndicatorButton: pageIndicatorsButtons)
            pageIndicatorButton.dispose();
        pageIndicatorsButtons.clear();
    }
    /**
     * This method adds the runnable to the indicators;
     *
     * @param selectPageRunnable - The run method of this runnable is invoked when a button is clicked!
     */
    public void addSelectedPageRunnableToPageIndicator(SelectPageRunnable selectPageRunnable)
    {
        this.selectPageRunnable = selectPageRunnable;
    }

    /**
     * Only buttons built by later setPageNumber calls use these textures. Existing buttons keep
     * the old ones.
     */
    public void setPageIndicatorTexturesString(String selectedPageTexture,String unSelectedPageTexture)
    {
        selectedPage = selectedPageTexture;
        unSelectedPage = unSelectedPageTexture;
        // Loads the new selected-page texture through the asset manager.
        calculatePageIndicatorTableHeight();
    }

    /**
     * setup method that sets the paging indicator table.
     * debug method is used to show table boarders
     * @param debug true/false
     */
    public void setDebug(Boolean debug)
    {
        pageIndicatorTable.setDebug(debug);
    }

    /**
     * appearance methods
     */
    public void showPageIndicator()
    {
        pageIndicatorTable.setVisible(true);
    }
    public void hidePageIndicator()
    {
        pageIndicatorTable.setVisible(false);
    }

    /**
     * This class is private - it moves the indicator between pages.
     * it is used to detect touch down when one of the indicators is touched
     * so it will select the relevant page
     */
    private class PageIndicatorButton extends InputListener
    {
        private int pageNumber;
        private SBButton pageIndicatorButton;

        /**
         * constructor sets the page number and the indicator button
         * @param pageIndicatorButton
         * @param pageNumber
         */
        PageIndicatorButton(SBButton pageIndicatorButton, int pageNumber)
        {
            this.pageIndicatorButton = pageIndicatorButton;
            this.pageNumber = pageNumber;
        }

        /**
         * the method actiavates the selectPageRunnable according to the pageIndicatorButton touched
         */
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning true makes scene2d deliver the matching touchUp to this listener.
            pageIndicatorButton.touchDownButtonAction(true);
            selectPageRunnable.run(pageNumber);
            return true;
        }

        /**
         * this method updates the selected page indicator button
         * by setting the texture differently then the other buttons
         */
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            pageIndicatorButton.touchUpButtonAction(false);
            // The touched button shows the selected texture after release, whatever selectAPage
            // set before.
            pageIndicatorButton.setSelectedTexture();
        }
    }
}
