/*
 * Builds a SelectLanguageDialog at construction and, on each button press, picks one of three
 * paths by how many selected languages differ from the current one. With none it shows an English
 * notice, with one it sends the change request at once, and with more it shows the dialog. The
 * dialog's actors are built up front only when at least one other language exists. dispose and
 * enableChangeLanguages pass straight through to the dialog.
 */
package com.valrotra.sensorybox.language;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.MsgType;
import com.valrotra.sensorybox.uielements.SBOkMessage;

/*
* This class is responsible to handle
* the change language button
* and its Language Dialog
* */
public class HandleChangeLanguageButton {
    private IHandleChangeLanguageButton handleChangeLanguageButton;
    private final SelectLanguageDialog selectLanguageDialog;
    /**
     * Holds the selected languages minus the current one, not a count; its length drives the three
     * branches below.
     */
    private final String[] numberOfLanguages;

    public HandleChangeLanguageButton(SBAssetManager assetManager, LanguagesDialogType languagesDialogType, IHandleChangeLanguageButton handleChangeLanguageButton, AvailableSupportedLanguages availableSupportedLanguages) {
        this.handleChangeLanguageButton = handleChangeLanguageButton;
        selectLanguageDialog=new SelectLanguageDialog(assetManager, languagesDialogType, handleChangeLanguageButton, availableSupportedLanguages);
        SBLanguage sbLanguage;
        sbLanguage = new SBLanguage();
        // Read once here, so later changes to Preferences do not change which branch
        // handleChangeLanguageListener takes.
        numberOfLanguages = sbLanguage.getCurrentSelectedLanguages();
        if (numberOfLanguages.length>0) {
            selectLanguageDialog.createAssetsFromAssetManager();
        }
    }

    /**
    * calls the SelectLanguageDialog.showDialog
    * or if ChangeLanguageButton needs to request a CHANGELANGUAGE
    * */
    public boolean handleChangeLanguageListener() {
        if (numberOfLanguages.length==1){
            //directly change language
            selectLanguageDialog.getChangeLanguageListener().sendChangeLanguageNetworkRequest();
            return true;
        }else if (numberOfLanguages.length==0){
            // The notice text comes from the English bundle, whatever the current language is.
            final SBOkMessage message = new SBOkMessage(MsgType.Normal,"noLanguageTitle", "noLanguageBody",new SBLanguage(SupportedLanguageKey.English.name()));
            message.addOkButtonInputListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    message.removeFromStage();
                    return true;
                }
            });
            ChangeScreen.getInstance().getStage().addActor(message.addToStage());
            // Returns false so the caller knows no language change was started.
            return false;
        }else{
            // Lets the owner block its own input before the dialog covers the screen.
            handleChangeLanguageButton.beforeShowingChangeLanguageDialog();
            selectLanguageDialog.showDialog();
            return true;
        }
    }
    /**
    * disposes the relevant objects
    * */
    public void dispose(){
        selectLanguageDialog.dispose();
    }
    /**
     * allows or does not allow the change of language
     * */
    public void enableChangeLanguages(boolean enabled){
        selectLanguageDialog.enableChangeLanguages(enabled);
    }
}
