/*
 * Builds and runs a full-screen admin overlay: a background, a centred box holding four text
 * buttons in a two-by-two grid, and an exit icon. createAssetsFromAssetManager must run before
 * addAdminPanel returns anything, since it loads the textures, creates the language and buttons in
 * order, and assembles the group. Each button's listener uses a shared Boolean flag to ignore
 * further presses until its action ends. The flag is cleared by touchUp, by a network callback, or
 * by the language dialog callbacks. Language changes go through HandleChangeLanguageButton, which
 * calls back into this class through IHandleChangeLanguageButton.
 */
package com.valrotra.sensorybox.actors.AdminPanel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.AvailableSupportedLanguages;
import com.valrotra.sensorybox.language.HandleChangeLanguageButton;
import com.valrotra.sensorybox.language.IHandleChangeLanguageButton;
import com.valrotra.sensorybox.language.LanguagesDialogType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBTextButton;

public class AdminPanel implements ISBUIHandler , IHandleChangeLanguageButton {
    /**
     * Builds the density-specific texture paths used both for loading and for fetching textures.
     */
    private final AdminPanelConstants adminPanelConstants;
    private SBSprite background;
    private SBSprite box;
    private Group boxGroup;
    private SBSprite exitAdminPanel;
    private Group adminPanel;
    private SBIActor resetTheSystemButton;
    private SBIActor resetTheLightsButton;
    private SBIActor updateContentResources;
    private SBIActor changeLanguageActor;
    private SBLanguage currentLanguage;
    private HandleChangeLanguageButton handleChangeLanguageButton;
    private SBAssetManager assetManager;
    /**
     * Per-button "press in progress" guards. isResetLightPressed is only set to false in
     * createAssetsFromAssetManager, so its touchDown unboxing depends on that method having run
     * first.
     */
    private Boolean isResetLightPressed, isResetSystemButton, isUpdateResourcesButtonPressed, isChangeButtonPressed;



    public AdminPanel(){
        this.adminPanelConstants = new AdminPanelConstants();
        this.assetManager = ChangeScreen.getInstance().getAssetManager();
        this.handleChangeLanguageButton = new HandleChangeLanguageButton(this.assetManager , LanguagesDialogType.AdminPanel , this , AvailableSupportedLanguages.All);
        // Builds the three action buttons into boxGroup and positions them on box, so box,
        // boxGroup and currentLanguage must already exist.
        isResetSystemButton = isUpdateResourcesButtonPressed = isChangeButtonPressed = false;
    }

    private void createAdminPanelButtons() {
        createChangeLanguageButton();
        // Text comes from the current language bundle, while the change-language button uses the
        // English bundle.
        I18NBundle langBundle = currentLanguage.getBundle();

        float fontScale = 0.8f;
        // Long translations get a smaller font: a 21-character label drops to 0.6, while exactly
        // 20 characters keeps 0.8.
        if( langBundle.get("updateResources").length() > 20){
            fontScale = 0.6f;
        }

        SBTextButton updateContentText = new SBTextButton(langBundle.get("updateResources"),FontType.BoldFont_64, fontScale,currentLanguage);
        SBTextButton resetTheLightsText = new SBTextButton(langBundle.get("resetTheLights"), FontType.BoldFont_64, 0.8f , currentLanguage);
        SBTextButton resetTheSystemText = new SBTextButton(langBundle.get("resetTheSystem"), FontType.BoldFont_64, 0.8f , currentLanguage);
        updateContentText.makeButtonBig();
        resetTheLightsText.makeButtonBig();
        resetTheSystemText.makeButtonBig();

        updateContentText.setAlignment(Align.center);
        resetTheLightsText.setAlignment(Align.center);
        resetTheSystemText.setAlignment(Align.center);

        boxGroup.addActor(updateContentText.addToStage());
        boxGroup.addActor(resetTheLightsText.addToStage());
        boxGroup.addActor(resetTheSystemText.addToStage());


        // The coordinates 28/73 and 70/30 lay the buttons out in a grid; the change-language
        // button takes the remaining 28,70 slot.
        SpritePositionMethods.addRelativeToActor(box, updateContentText.addToStage(), 73f,70f);
        SpritePositionMethods.addRelativeToActor(box, resetTheLightsText.addToStage(), 28f,30f);
        SpritePositionMethods.addRelativeToActor(box, resetTheSystemText.addToStage(), 73f,30f);

        updateContentText.addInputListener(updateContentResources());
        resetTheLightsText.addInputListener(resetTheLights());
        resetTheSystemText.addInputListener(resetTheSystem());

        // Kept only so dispose can release them.
        this.updateContentResources = updateContentText;
        this.resetTheSystemButton = resetTheSystemText;
        this.resetTheLightsButton = resetTheLightsText;

    }



    private void createChangeLanguageButton() {
        // always shown in English so it can be found whatever the current language
        SBLanguage englishLanguage = new SBLanguage(SupportedLanguageKey.English.name());
        I18NBundle bundle = englishLanguage.getBundle();

        SBTextButton changeLanguageText = new SBTextButton(bundle.get("changeLanguage") , FontType.BoldFont_64, 0.8f , englishLanguage);
        changeLanguageText.makeButtonBig();
        changeLanguageText.setAlignment(Align.center);

        boxGroup.addActor(changeLanguageText.addToStage());
        SpritePositionMethods.addRelativeToActor(box, changeLanguageText.addToStage(), 28f,70f);
        changeLanguageText.addInputListener(changeLanguage());

        this.changeLanguageActor = changeLanguageText;


    }

    /**
     * Returns null until createAssetsFromAssetManager has built the group.
     */
    public Group addAdminPanel(){
        return adminPanel;
    }

    private InputListener changeLanguage() {
        return new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!isChangeButtonPressed){
                    isChangeButtonPressed = true;
                    // The flag keeps whatever the handler returns, so it stays true while a dialog
                    // is open. It is cleared later by removedSelectedLanguageDialog or by pressing
                    // the exit icon.
                    isChangeButtonPressed = handleChangeLanguageButton.handleChangeLanguageListener();
                    // Returning true makes scene2d route the matching touchUp to this listener.
                    return  true;
                }
                return false;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        };
    }
    //update resources
    private InputListener updateContentResources(){
        return new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (isUpdateResourcesButtonPressed == false){
                    isUpdateResourcesButtonPressed = true;
                    // Greys the button as press feedback; touchUp restores full colour.
                    event.getTarget().setColor(0.5f,0.5f,0.5f,1);
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
               event.getTarget().setColor(1,1,1,1);
               // Only asks for confirmation here; the update itself starts from the message
               // dialog. The flag is cleared at once, so the dialog can be reopened.
               ChangeScreen.getInstance().getStage().addActor(ShowMessages.getInstance().areYouSureYouWantToUpdate());
               isUpdateResourcesButtonPressed = false;


            }
        };
    }

    private InputListener resetTheLights() {
        return new InputListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (isResetLightPressed == false){
                    isResetLightPressed = true;
                    event.getTarget().setColor(0.5f , 0.5f, 0.5f,1);
                    return true;
                }
                return false;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The flag stays set after release and is cleared only by the success or failure
                // callback, so a second reset request cannot start while one is pending.
                event.getTarget().setColor(1 , 1, 1,1);
                // Passes the request parameters together with the callbacks that report the result
                // and re-enable the button.
                new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", "ResetLightsBridge", new String[]{"UDP"}), onLightChangeSuccess(), onLightChangeFailed());
            }
        };
    }

    private InputListener resetTheSystem(){
        return new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (isResetSystemButton == false){
                    isResetSystemButton = true;
                    event.getTarget().setColor(0.5f,0.5f,0.5f,1);
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                event.getTarget().setColor(1,1,1,1);
                // Leaves the admin panel by switching to the connection screen.
                ChangeScreen.getInstance().showConnectionScreen();

            }
        };
    }

    private ISBRequestRunnable onLightChangeSuccess(){

        return new SBRunnable() {
            @Override
            public void run() {

                // The toast is posted with postRunnable so it runs on the libGDX rendering thread
                // rather than on the thread delivering the network result.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ShowMessages.getInstance().showToast("lightsSuccessfullyReset");
                    }
                });

                isResetLightPressed = false;
            }
        };

    }

    /**
     * Only re-enables the button; no message is shown on failure.
     */
    private SBRunnable onLightChangeFailed(){
        return new SBRunnable() {
            @Override
            public void run() {
                isResetLightPressed = false;
            }
        };
    }

    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadTexture(adminPanelConstants.getAdminBackground());
        assetManager.loadTexture(adminPanelConstants.getExitAdminPanel());
        assetManager.loadTexture(adminPanelConstants.getAdminBox());
        // finishLoading blocks until all three textures are ready, so the getTexture calls that
        // follow can use them.
        assetManager.finishLoading();
    }

    @Override
    public void createAssetsFromAssetManager() {
        loadAssetsToAssetManager();

        this.background = new SBSprite(assetManager.getTexture(adminPanelConstants.getAdminBackground()));
        // Stretches the background to the full screen and centres it at 50,50.
        this.background.setSize(SpritePositionMethods.getScreenSize().getWidth() , SpritePositionMethods.getScreenSize().getHeight());

        this.exitAdminPanel = new SBSprite(assetManager.getTexture(adminPanelConstants.getExitAdminPanel()));
        background.setPositionFromPercentagePosition(50,50);

        this.box = new SBSprite(assetManager.getTexture(adminPanelConstants.getAdminBox()));
        box.setPositionFromPercentagePosition(50 , 50);


        this.isResetLightPressed = false;
        this.boxGroup = new Group();
        // boxGroup is sized to the box so the buttons positioned relative to box fall inside the
        // group's bounds.
        this.boxGroup.setSize(box.getWidth() , box.getHeight());
        this.boxGroup.addActor(box);

        // Must exist before createAdminPanelButtons, which reads its bundle.
        this.currentLanguage = new SBLanguage();

        createAdminPanelButtons();

        this.adminPanel = new Group();
        adminPanel.setSize(background.getWidth(), background.getHeight());
        adminPanel.addActor(background);
        adminPanel.addActor(boxGroup);
        // Added last so the exit icon is drawn above the background and the box.
        adminPanel.addActor(exitAdminPanel);
        SpritePositionMethods.addRelativeToActor(box , exitAdminPanel ,6 , 92);
        // Arguments are halfTapSquareSize, tapCountInterval, longPressDuration and maxFlingDelay.
        exitAdminPanel.addListener(new ActorGestureListener(20,0.4f,0.08f,0.15f){
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Closing the panel also releases the change-language guard, in case a language
                // dialog left it set.
                isChangeButtonPressed = false;
                exitAdminPanel.setScale(0.64f);


            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                exitAdminPanel.setScale(1.0f);
                // Detaches the whole overlay from its parent; the actors are kept for reuse or
                // dispose.
                adminPanel.remove();

            }
        });

    }

    @Override
    public void dispose() {
        // Each release is null-checked because dispose may run before createAssetsFromAssetManager
        // has built everything.
        if (boxGroup!= null)
            boxGroup.clearChildren();

        if (updateContentResources!=null)
            updateContentResources.dispose();

        if (resetTheLightsButton!=null)
            resetTheLightsButton.dispose();

        if (resetTheSystemButton!=null)
            resetTheSystemButton.dispose();

        if (changeLanguageActor!=null)
            changeLanguageActor.dispose();

        if (background!=null)
            background.dispose();

        if (box!=null)
            box.dispose();

        if (exitAdminPanel!=null)
            exitAdminPanel.dispose();

        if (handleChangeLanguageButton!= null)
            handleChangeLanguageButton.dispose();

    }

    @Override
    public void beforeShowingChangeLanguageDialog() {
        // Hides the panel while the language dialog is shown.
        adminPanel.remove();
    }

    @Override
    public void changingTheLanguage(SBLanguage currentLanguage, String languageKey) {
        // Acts on the passed-in language, which shadows the field, and then restarts the app flow
        // so screens reload with the new bundle.
        currentLanguage.switchLanguage(languageKey);
        ChangeScreen.getInstance().startSensoryBox();
    }

    @Override
    public void removedSelectedLanguageDialog() {
        isChangeButtonPressed = false;
    }

    @Override
    public SplashScreenProperties getSplashScreenProperties() {
        // The admin panel supplies no splash-screen settings.
        return null;
    }
}
