/*
 * Builds a full-screen overlay with a box holding one text button per selected language that is
 * also in the given AvailableSupportedLanguages set, laid out two per row, each wired to a
 * ChangeLanguageListener. The constructor only reads the selected languages and picks texture
 * paths. createAssetsFromAssetManager must run before showDialog: it loads the textures and builds
 * the background, box, table and buttons. It also installs the background touch handler, which
 * removes the overlay and tells IHandleChangeLanguageButton. changeLanguageListener ends up
 * holding the listener of the last button built, which HandleChangeLanguageButton uses for the
 * one-language case.
 */
package com.valrotra.sensorybox.language;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBTextButton;

import java.util.ArrayList;

/* Select Language Dialog
* Shows a text button for each selected language
* touching a button requests the change to that language
* touching the background closes the dialog
* */
public class SelectLanguageDialog implements ISBUIHandler {
    public static final String TAG=SelectLanguageDialog.class.getName();
    /**
     * Pixel padding on every side of each button; the button height formula also uses it.
     */
    private static final int PAD_BETWEEN_LANGUAGE_BUTTONS = 8;

    private SBAssetManager assetManager;
    // ----------------------------------MENU_ASSETS-------------------------------------------


    private SBSprite background;
    private final LanguagesDialogType languagesDialogType;
    private final IHandleChangeLanguageButton handleChangeLanguageButton;
    private AvailableSupportedLanguages availableSupportedLanguages;

    private Group menuBoxGroup;
    private Table languagesTable;
    private SBSprite menuBox;
    private SBLanguage currentLanguage;
    /**
     * Overwritten for each button in createLanguagesButton, so only the last listener is kept.
     */
    private ChangeLanguageListener changeLanguageListener;
    /**
     * Read once from Preferences at construction, with the current language already removed.
     */
    private final String[] selectedLanguages;
    private final LanguagesDialogConstants languagesDialogConstants;
    private ArrayList<SBIActor> selectedLanguagesActors;
    private Group selectLanguagesDialog;

    // --------------------------------MENU_METHODS--(MENU_CONSTRUCTOR_METHODS)-------------------------------
    SelectLanguageDialog(SBAssetManager assetManager, LanguagesDialogType languagesDialogType, IHandleChangeLanguageButton handleChangeLanguageButton, AvailableSupportedLanguages availableSupportedLanguages) {
        this.assetManager = assetManager;
        this.languagesDialogType = languagesDialogType;
        this.handleChangeLanguageButton = handleChangeLanguageButton;
        this.availableSupportedLanguages = availableSupportedLanguages;
        selectedLanguages=new SBLanguage().getCurrentSelectedLanguages();
        this.languagesDialogConstants=new LanguagesDialogConstants(languagesDialogType);
        this.selectedLanguagesActors =new ArrayList<>();
    }

    private void createLanguagesButton(){
        I18NBundle i18NBundle=currentLanguage.getBundle();
        String buttonString;
        Size size =new Size(menuBox.getWidth(), menuBox.getHeight());
        // Two buttons per row, so rows rounds up: 3 languages give ceil(1.5) = 2 rows.
        // HandleChangeLanguageButton builds the dialog only when at least one language is
        // selected, so rows is at least 1 there.
        int rows= (int) Math.ceil((double)(selectedLanguages.length)/2);
        // Each row gets an equal integer share of the box height after two pads per row and 32
        // extra pixels: a 400-high box with 2 rows gives (400 - (2*16 + 32)) / 2 = 168.
        int buttonHeight=(size.getHeight()-(rows*(2*PAD_BETWEEN_LANGUAGE_BUTTONS)+32))/rows;
        ArrayList<String> languagesStringsAsList=availableSupportedLanguages.getSupportedLanguagesStringsAsList();

        int noOfLanguages=0;
        for (String languageKey :
                selectedLanguages) {
            // Languages missing from the available set get no button; with Basic, anything other
            // than English, Arabic and Lithuanian is skipped.
            if (languagesStringsAsList.contains(languageKey)) {
                SBLanguage changeLanguage = new SBLanguage(languageKey);
                // Labels come from the current language's bundle under "ChangeLanguageTo_" plus
                // the key, e.g. ChangeLanguageTo_Arabic.
                buttonString = i18NBundle.get("ChangeLanguageTo_"+languageKey);
                SBTextButton sbTextButton=new SBTextButton(buttonString, FontType.BoldFont_48,0.7f,changeLanguage);
                // The game-style background applies only in Games mode and only when the constants
                // supplied one; otherwise the button is just enlarged.
                if (languagesDialogType==LanguagesDialogType.Games&&languagesDialogConstants.getChangeLanguageBox()!=null) {
                    sbTextButton.changeButtonBackground(languagesDialogConstants.getChangeLanguageBox());
                    sbTextButton.setColor(Color.WHITE);
                }else{
                    sbTextButton.makeButtonBig();
                }
                // Only shrinks buttons taller than the share computed above; shorter buttons keep
                // their height.
                if (sbTextButton.getHeight()>buttonHeight) {
                    sbTextButton.setHeight(buttonHeight);
                }
                sbTextButton.setAlignment(Align.center);
                changeLanguageListener = new ChangeLanguageListener(languageKey,handleChangeLanguageButton,languagesDialogType);
                sbTextButton.addInputListener(changeLanguageListener);
                selectedLanguagesActors.add(sbTextButton);
            }
        }
        for (SBIActor actor : selectedLanguagesActors) {
            languagesTable.add(actor.addToStage()).pad(PAD_BETWEEN_LANGUAGE_BUTTONS);
            ++noOfLanguages;
            if (noOfLanguages % 2 == 0 ) {
                // Ends a row after every second button. When exactly one odd button remains, that
                // last row spans both columns and is centred. With 3 buttons, the count reaches 2
                // and 3 - 1 == 2, so the third sits centred alone; with 5 buttons, this happens at
                // 4.
                if (selectedLanguagesActors.size()-1==noOfLanguages&&selectedLanguagesActors.size()%2==1){
                    languagesTable.row().colspan(2).center();
                }else {
                    languagesTable.row();
                }
            }
        }
    }



    /*=================================================ISBUIHANDLER_METHODS=================================================*/
    /**
    * loads assets which were configured during
    * {@link SelectLanguageDialog#SelectLanguageDialog constructor}
    * */
    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadTexture(languagesDialogConstants.getLanguageBackground());
        assetManager.loadTexture(languagesDialogConstants.getLanguageBox());
        // Blocks until both textures are loaded, so getTexture can be called right after.
        assetManager.finishLoading();
    }
    /**
    * Creates all the SB Actors configuring them as per functionality listed here
    * 1. creates a TextButton for each selected language that is available.
    * 1.1 touching it sends a change language network request
    * 2. The buttons are shown in a box.
    * 3. Has a background covering the whole screen.
    * 4. Clicking on the Background will exit the Dialog
    *
    * */
    @Override
    public void createAssetsFromAssetManager() {
        // Loads its textures itself, so callers need not call loadAssetsToAssetManager first.
        this.loadAssetsToAssetManager();
        this.background=new SBSprite(assetManager.getTexture(languagesDialogConstants.getLanguageBackground()));
        // The background is stretched to the screen and centred, so a touch anywhere outside the
        // box lands on it.
        background.setSize(SpritePositionMethods.getScreenSize().getWidth(),SpritePositionMethods.getScreenSize().getHeight());
        background.setPositionFromPercentagePosition(50,50);

        this.menuBox=new SBSprite(assetManager.getTexture(languagesDialogConstants.getLanguageBox()));
        menuBox.setPositionFromPercentagePosition(50,50);

        this.languagesTable =new Table();
        languagesTable.setSize(menuBox.getWidth(), menuBox.getHeight());

        // The table takes the box's size and position so the buttons lay out inside the box.
        languagesTable.setPosition(menuBox.getX(), menuBox.getY());
        this.menuBoxGroup=new Group();
        menuBoxGroup.setSize(menuBox.getWidth(), menuBox.getHeight());
        menuBoxGroup.addActor(menuBox);

        menuBoxGroup.addActor(languagesTable);
        // Created here rather than in the constructor, so labels come from the language that is
        // current when the dialog is built.
        currentLanguage=new SBLanguage();
        createLanguagesButton ();


        selectLanguagesDialog=new Group();
        selectLanguagesDialog.setSize(background.getWidth(),background.getHeight());
        // The background is added first and the box group second, so the box and its buttons sit
        // above the background and receive their own touches.
        selectLanguagesDialog.addActor(background);
        selectLanguagesDialog.addActor(menuBoxGroup);

        background.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only removes the overlay from the stage; its actors stay built, so showDialog
                // can add it again.
                selectLanguagesDialog.remove();
                handleChangeLanguageButton.removedSelectedLanguageDialog();
                return true;
            }
        });
    }


    @Override
    public void dispose() {
        // The null checks cover dispose being called before createAssetsFromAssetManager ran;
        // clearing the group detaches the box and table before their actors are disposed.
        if (menuBoxGroup!=null)
            menuBoxGroup.clearChildren();
        for (SBIActor actor:selectedLanguagesActors){
            actor.dispose();
        }
        if (background!=null) {
            background.dispose();
        }
        if (menuBox!=null) {
            menuBox.dispose();
        }
    }
    /**
     *  showDialog(): shows the previously created SelectedLanguageDialog
     * */
    void showDialog() {
        // Adds the prebuilt overlay group, which exists only after createAssetsFromAssetManager
        // has run.
        ChangeScreen.getInstance().getStage().addActor(this.selectLanguagesDialog);
    }

    ChangeLanguageListener getChangeLanguageListener() {
        return changeLanguageListener;
    }

    void enableChangeLanguages(boolean enabled) {
        for (SBIActor actor:selectedLanguagesActors){
            // The cast holds because createLanguagesButton puts only SBTextButton instances into
            // this list.
            SBTextButton textButton=(SBTextButton)actor;
            if ( enabled){
                textButton.enableButton();
            }else{
                textButton.disableButton();
            }
        }
    }
}
