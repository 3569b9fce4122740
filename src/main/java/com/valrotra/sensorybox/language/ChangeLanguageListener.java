/*
 * Turns a touch on a language button into a "ChangeLanguage" network request that carries the
 * target language's two-letter code. Only on success does it apply the switch through
 * IHandleChangeLanguageButton, posted to the libGDX render thread. A flag set on the first touch
 * blocks further requests until a failure clears it; after success the flag stays set. For Games
 * dialogs the request goes to the current game's APK name, otherwise to a fixed app name.
 * HandleChangeLanguageButton also calls sendChangeLanguageNetworkRequest directly when only one
 * other language is selected.
 */
package com.valrotra.sensorybox.language;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

/*
make each SBTextButton behave like a button
to change the language
* */
public class ChangeLanguageListener extends InputListener {
    private static final String TAG=ChangeLanguageListener.class.getName();
    private final String toLanguage;
    private final IHandleChangeLanguageButton handleChangeLanguageButton;
    /**
     * True from the first touch until a request fails; nothing in this class resets it after a
     * success.
     */
    private boolean isChangeButtonPressed;
    private final LanguagesDialogType languagesDialogType;


    ChangeLanguageListener(String toLanguage, IHandleChangeLanguageButton handleChangeLanguageButton, LanguagesDialogType languagesDialogType) {
        this.toLanguage = toLanguage;
        this.handleChangeLanguageButton = handleChangeLanguageButton;
        this.languagesDialogType=languagesDialogType;
        this.isChangeButtonPressed = false;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!isChangeButtonPressed) {
            isChangeButtonPressed = true;
            // Returns true so the touch counts as handled; repeat touches while the flag is set
            // return false and send nothing.
            return sendChangeLanguageNetworkRequest();
        }
        return false;
    }
    private void changeLanguage(final SBLanguage changeLanguageTemp){
        handleChangeLanguageButton.changingTheLanguage(changeLanguageTemp,toLanguage);
    }

    /**
     *  sends a Network Request
     *  to inform the Android APPs to change the Language
     *  if the request is okay then the Language of the Game will be changed
     *  */
    boolean sendChangeLanguageNetworkRequest() {
        // If toLanguage is not a supported key name, the SBLanguage constructor logs an error and
        // loads the current language from Preferences, so the request would carry that language's
        // code instead.
        final SBLanguage changeLanguageTemp=new SBLanguage(toLanguage);
        String[] lang_object={changeLanguageTemp.getTwoLetterString()};
        RequestParameters requestParameters;

        if (languagesDialogType==LanguagesDialogType.Games) {
            requestParameters = new RequestParameters(
                    handleChangeLanguageButton.getSplashScreenProperties().getGameName().getApkName(),
                    "ChangeLanguage",
                    lang_object);
        }else{
            requestParameters = new RequestParameters(
                    "SensoryBoxAPK",
                    "ChangeLanguage",
                    lang_object);
        }
        SBRunnable onSuccess=new SBRunnable(){
            @Override
            public void run() {
                // postRunnable defers the change to the libGDX render thread, where scene actors
                // and textures are changed.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        changeLanguage(changeLanguageTemp);
                    }
                });
            }
        };
        SBRunnable onFailure=new SBRunnable(){
            @Override
            public void run() {
                super.run();
                Gdx.app.log(TAG,"Request Failed");
                // Clearing the flag lets the next touch on this button try the request again.
                isChangeButtonPressed=false;
            }
        };
        // No reference to the wrapper is kept, and the method returns true whatever the outcome,
        // which arrives only through the two callbacks.
        new SBNetworkWrapper(requestParameters,onSuccess,onFailure,null);
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }

}
