/*
 * Builds the search row: a text field and a search button placed in a table as wide as the screen
 * and centered on a screen point. The field is prefilled from the stored queryTerm preference, and
 * touching it opens the keyboard. The change methods move the button icon between search, spinner
 * and cancel, starting or stopping the inner sprite's rotation. enableYoutubeButton is only a flag
 * that callers set and read; it is not applied to the button here. Caller listeners are attached
 * through bindListenersToSearchBarComponents.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.youtube.YoutubeSearchConstants;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.font.arabic.ArabicText;
import com.valrotra.sensorybox.uielements.SBSpriteButton;
import com.valrotra.sensorybox.uielements.SBTextField;

public class YoutubeSearchBar {
    private SBTextField searchBar;
    private SBSpriteButton searchButton;
    private SBSpriteButton backButton;
    private Table searchBarTable;
    private String youtubeSearchBarText;
    private boolean isRetina;
    private final YoutubeSearchConstants youtubeSearchConstants;
    private boolean enableYoutubeButton;

    public YoutubeSearchBar() {
        // Read first because an empty value, meaning no saved query, decides focus at the end of
        // the constructor.
        String prefString = Gdx.app.getPreferences("My Preferences").getString("queryTerm", "");
        searchBar = new SBTextField(FontType.YoutubeFont);
        isRetina = DeviceResolution.getInstance().isRetina();
        youtubeSearchConstants = new YoutubeSearchConstants();
        searchBar.changeTextFieldSkin(youtubeSearchConstants.getYoutubeSearchBarAtlas(),youtubeSearchConstants.getYoutubeSearchBarImageName());
        // Size depends on the retina flag read above, so that flag must be set before this line
        // runs.
        searchBar.setSize(getSearchBarSize().getWidth(), getSearchBarSize().getHeight());
        searchBar.addPlaceHolder("  Search for videos...");
        searchBar.setMaxLength(111);
        searchBar.setColor(Color.WHITE);
        searchButton = new SBSpriteButton(youtubeSearchConstants.getSearchIconRectangle(), youtubeSearchConstants.getSearchIcon());

        searchBarTable = new Table();
        // The table is as wide as the screen and as high as the field, so its centered cells sit
        // in the horizontal middle.
        searchBarTable.setSize(SpritePositionMethods.getScreenSize().getWidth(),searchBar.getHeight());
        searchBarTable.add(searchBar.addToStage()).width(getSearchBarSize().getWidth()).height(getSearchBarSize().getHeight());
        Position searchBarPosition = SpritePositionMethods.getPositionRelativeToScreen(50,80);
        // Subtracting half the table size centers the table on that point; a 1000 by 85 table at
        // point (500, 640) is placed at (0, 597.5).
        searchBarTable.setPosition(searchBarPosition.getX() - searchBarTable.getWidth()/2,
                                   searchBarPosition.getY() - searchBarTable.getHeight()/2);
        searchBarTable.center();
        searchBarTable.add(searchButton.addToStage()).width(searchButton.getWidth());

        searchBar.addInputListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                showKeyboard();
                // Returning false means this listener does not get the matching touchUp and leaves
                // the event unhandled.
                return false;
            }

        });

        enableYoutubeButton = true;

        // With a saved query the text is passed through ArabicText, the keyboard is hidden and the
        // field loses focus; otherwise the field takes focus.
        if (!prefString.isEmpty()) {
            searchBar.setText(new ArabicText().getArabicTextFrom(prefString));
            hideKeyboard();
            setFocus(false);
        } else {
            setFocus(true);
        }
    }

    private Size getSearchBarSize() {
        // Retina values are exactly twice the normal 594 by 85.
        if (isRetina)
            return new Size(1188, 170);

        return new Size(594, 85);
    }

    /**
     * backButton is checked separately because it may still be null.
     */
    public void dispose(){
        if (searchBar != null) {
            searchBar.dispose();
        }
        if (searchButton != null){
            searchButton.clear();
            searchButton.dispose();
        }
        if (backButton != null) {
            backButton.clear();
            backButton.dispose();
        }
    }

    public Actor addToStage() {
        return this.searchBarTable;
    }

    /**
     * searchListener goes on the button, and YoutubeNetworkListener goes on the text field after
     * the keyboard listener added in the constructor.
     */
    public void bindListenersToSearchBarComponents(InputListener searchListener, InputListener backListener, InputListener YoutubeNetworkListener) {
        searchButton.addInputListener(searchListener);
        searchBar.addInputListener(YoutubeNetworkListener);
    }

    public void setEnableSearchButton(boolean enableSearchButton) {
        this.enableYoutubeButton = enableSearchButton;
    }

    public boolean isSearchButtonEnabled() {
        return enableYoutubeButton;
    }

    public void changeSearchIconToCancel() {
        // Rotation stops before the icon change, while changeSearchIconToSpinner changes the icon
        // first and then starts rotation.
        searchButton.stopRotatingInnerSprite();
        searchButton.changeSprite(youtubeSearchConstants.getCancelIcon());
    }

    public void changeSearchIconToSpinner() {
        searchButton.changeSprite(youtubeSearchConstants.getSpinnerIcon());
        searchButton.rotateInnerSprite();
    }

    public void defaultSearchIconTexture() {
        searchButton.stopRotatingInnerSprite();
        searchButton.changeSprite(youtubeSearchConstants.getSearchIcon());
    }

    public String getText() {return searchBar.getText();}

    public void setFocus(boolean focus) {searchBar.setFocus(focus);}

    public void hideKeyboard(){searchBar.hideKeyboard();}

    private void showKeyboard() {searchBar.showKeyboard();}

    public void setText(String text){searchBar.setText(text);}

    /**
     * Kept apart from the field's contents: getText reads the field, while getYoutubeSearchBarText
     * returns this stored value, which is null until set.
     */
    public void setSearchText(String searchTerm) { this.youtubeSearchBarText = searchTerm;}

    public String getYoutubeSearchBarText() { return this.youtubeSearchBarText; }
}
