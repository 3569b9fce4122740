/*
 * Builds the main sensory box screen's interface and places it on a scene2d stage: a background, a
 * color wheel, four section icons, section slider groups, the active media wings, an admin panel
 * button and panel, and a volume button paired with a sliding volume slider. The constructor keeps
 * the stage, takes the shared asset manager and creates the wing layout helper and the color
 * wheel. createAssetsFromAssetManager loads textures synchronously, builds every actor and
 * restores the saved light color and volume. setSectionIconsPositions and addActorToStage read
 * those actors, so they must run after it, and dispose releases whatever was created.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsController;
import com.valrotra.sensorybox.actors.ActiveMediaWings.WingBlocksInfo;
import com.valrotra.sensorybox.actors.AdminPanel.AdminPanel;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBColorWheelEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SBVolumeSlider;
import com.valrotra.sensorybox.actors.SBVolumeSliderEnum;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStateEnum;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SectionSlider.SBSectionSliderController;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.enums.WingsDirection;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

public class SensoryBoxScreenUIHandler implements ISBUIHandler {



    private SensoryBoxScreenBackground sensoryBoxScreenBackground;

    private SBSectionIcon sfxIcon;
    private SBSectionIcon musicIcon;
    private SBSectionIcon videoIcon;
    private SBSectionIcon gameIcon;

    private SBSectionSliderController sectionSliderController;

    private ActiveMediaWingsController activeMediaWingsController;

    private SBColorWheel colorWheel;

    private SBSprite showAdminPanelBtn;

    private SBVolumeButton volumeButton;
    private SBVolumeSlider volumeSlider;

    private SBAssetManager assetManager;

    private AdminPanel adminPanel;

    private Stage stage;

    /**
     * Wing layout helper shared by every placement here: it gives positions relative to a wing
     * block and the wing block width that the icon layout checks subtract.
     */
    private WingBlocksInfo wingBlocksInfo;

    /**
     * The color wheel is created here, before its textures exist, so getColorWheel returns a
     * non-null wheel even before createAssetsFromAssetManager runs.
     */
    public SensoryBoxScreenUIHandler(Stage stage) {
        this.stage = stage;
        assetManager = ChangeScreen.getInstance().getAssetManager();
        wingBlocksInfo = new WingBlocksInfo();
        colorWheel = new SBColorWheel(SBColorWheelEnum.SensoryBoxScreen);
    }

    /**
     * The button sits on block 1 of the right wing at offset (50, 50). The slider has two
     * positions taken from its wing position x and width W. With x = 1000 and W = 200, the hidden
     * position is 1200 and the shown position is 900. The slider starts hidden and invisible,
     * rotated 180 degrees.
     */
    private void createVolumeButtonAndSlider(int previousValue){
        volumeButton = new SBVolumeButton();
        Position mainScreenVolumeButtonPosition = wingBlocksInfo.setActorInRelativeToWing(WingsDirection.RIGHT,1,volumeButton.getSize(),50, 50);
        volumeButton.setPosition(mainScreenVolumeButtonPosition);
        Size sliderSize = SensoryBoxScreenConstants.getInstance().getVolumeSliderSize();
        // Copies the constants' size into a new Size, so later changes to volumeSliderSize leave
        // the shared constant as it is.
        Size volumeSliderSize = new Size(sliderSize.getWidth(),sliderSize.getHeight());
        Position wingPosition = wingBlocksInfo.setActorInRelativeToWing(WingsDirection.RIGHT,1, volumeSliderSize, 0, 50);
        Position hiddenPositionNormalScreen = new Position(wingPosition.getX()+volumeSliderSize.getWidth(),wingPosition.getY());
        Position shownPositionNormalScreen = new Position(wingPosition.getX()-volumeSliderSize.getWidth()/2,wingPosition.getY());
        SBVolumeSliderEnum sbVolumeSliderEnum = SBVolumeSliderEnum.SensoryBoxMainScreen;
        Double rotation = 180.0;
        // The actor returned by volumeButton.addToStage() is handed to the slider. addActorToStage
        // calls the same method again to put the button on the stage.
        volumeSlider = new SBVolumeSlider(sbVolumeSliderEnum, volumeButton.addToStage(),hiddenPositionNormalScreen,volumeSliderSize,rotation,SensoryBoxScreenConstants.VolumeSliderMin,SensoryBoxScreenConstants.VolumeSliderMax,SensoryBoxScreenConstants.VolumeSliderStep,previousValue);
        volumeSlider.setShownVolumePosition(shownPositionNormalScreen);
        volumeSlider.setHiddenVolumePosition(hiddenPositionNormalScreen);
        volumeSlider.setVisible(false);
    }

    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadUIElementsTexture();
        assetManager.loadTexture(new SBUIElementsConstants().getSpinnerCircle());
        assetManager.finishLoading();
    }

    @Override
    public void createAssetsFromAssetManager() {
        // Loads the assets itself, so a caller needs only this one call before laying out or
        // adding actors.
        loadAssetsToAssetManager();

        SensoryBoxScreenConstants sensoryBoxScreenConstants = SensoryBoxScreenConstants.getInstance();

        sensoryBoxScreenBackground = new SensoryBoxScreenBackground();
        colorWheel.createAssetsFromAssetManager();
        Position wheelColorPosition = new Position(50f,50f);
        colorWheel.setColorWheelPosition(SpritePositionMethods.getScreenSize(), new Position(0,0),wheelColorPosition);

        sfxIcon = new SBSectionIcon(GroupTypes.SFX,SectionLocation.Top,sensoryBoxScreenConstants.getSFXIcon(),sensoryBoxScreenConstants.getSFXIconInvert());
        musicIcon = new SBSectionIcon(GroupTypes.MUSIC,SectionLocation.Right,sensoryBoxScreenConstants.getMusicIcon(),sensoryBoxScreenConstants.getMusicIconInvert());
        videoIcon = new SBSectionIcon(GroupTypes.VIDEO,SectionLocation.Left,sensoryBoxScreenConstants.getVideoIcon(),sensoryBoxScreenConstants.getVideoIconInvert());
        gameIcon = new SBSectionIcon(GroupTypes.GAME,SectionLocation.Bottom,sensoryBoxScreenConstants.getGameIcon(),sensoryBoxScreenConstants.getGameIconInvert());

        sectionSliderController = new SBSectionSliderController(GroupTypes.SFX,GroupTypes.MUSIC,GroupTypes.GAME,GroupTypes.VIDEO);
        // The controller is built over the SFX, MUSIC, GAME and VIDEO groups, then told to close
        // any group that is not open, so the screen starts without a stray group showing.
        sectionSliderController.closeGroupsWhenNotOpened();

        // The wings controller is a shared singleton, so the columns are set up on that shared
        // instance, and dispose later tears down the same instance.
        activeMediaWingsController = ActiveMediaWingsController.getInstance();
        activeMediaWingsController.initializeActiveMediaWingsColumns();

        showAdminPanelBtn = new SBSprite(assetManager.getTexture(sensoryBoxScreenConstants.getAdminMenu()));
        // Mirrors the volume button: the admin button is placed on block 1 of the left wing, with
        // offsets taken from its own width and height.
        Position fixedOnLeftWingPosition = wingBlocksInfo.setActorInRelativeToWing(WingsDirection.LEFT,1,new Size(showAdminPanelBtn.getWidth(),showAdminPanelBtn.getHeight()),50,50);
        showAdminPanelBtn.setPosition(fixedOnLeftWingPosition);

        adminPanel = new AdminPanel();
        adminPanel.createAssetsFromAssetManager();

        float volumeValue;

        // With a saved light color and volume entry, both are restored. Without one, the volume
        // falls back to 15 and the color wheel keeps its default. The int cast drops any fraction,
        // so a saved 15.7 reaches the slider as 15.
        if(SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue()!=null){
            colorWheel.setSaveChosenColor(SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue().getSelectedLightColor());

            volumeValue=SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue().getVolumeValue();
        }else{
            volumeValue=15f;
        }
        createVolumeButtonAndSlider((int)volumeValue);

    }

    /**
     * Chooses between fixed placements and compact placements for each axis. The vertical check
     * needs room for two icon heights plus the wheel. With an icon height of 100 and a wheel
     * height of 400 it needs 600, so a 540-high screen takes the compact branch.
     */
    void setSectionIconsPositions(){

        Size screenSize = SpritePositionMethods.getScreenSize();
        float iconSectionSize = sfxIcon.getSectionButton().getHeight();

        // Screen too short for icons above and below the color wheel: place them beside it instead
        if(screenSize.getHeight()<iconSectionSize*2+colorWheel.getSize().getHeight()){
            // The cast applies before the division, so the half width is whole-number division: a
            // 1281-wide screen gives 640, and with a wing block 120 wide the section is 520 wide.
            int sectionIconWidth = (int)screenSize.getWidth()/2-wingBlocksInfo.getWingBlockSize().getWidth();

            Size sectionSize = new Size(sectionIconWidth,(int)screenSize.getHeight()/2);

            sfxIcon.calculateSectionIconPosition(sectionSize,36f,50);

            // The computed spot does not account for the left wing, so the SFX button is shifted
            // right by one wing block width to clear it.
            sfxIcon.getSectionButton().setPosition(sfxIcon.getSectionButton().getX()+wingBlocksInfo.getWingBlockSize().getWidth(),sfxIcon.getSectionButton().getY());

            gameIcon.calculateSectionIconPosition(sectionSize,64f,50f);
        }else{
            sfxIcon.setSectionIconPosition(50,87.0);
            gameIcon.setSectionIconPosition(50,13.0);
        }

        // The horizontal check uses the icon width, and it also leaves room for both wing blocks
        // beside the wheel and the two icons.
        iconSectionSize = sfxIcon.getSectionButton().getWidth();

        if(screenSize.getWidth()<iconSectionSize*2+colorWheel.getSize().getWidth()+wingBlocksInfo.getWingBlockSize().getWidth()*2){
            int sectionIconWidth = (int)screenSize.getWidth()/2-wingBlocksInfo.getWingBlockSize().getWidth();

            Size sectionSize = new Size(sectionIconWidth,(int)screenSize.getHeight()/2);

            musicIcon.calculateSectionIconPosition(sectionSize,50,50);

            videoIcon.calculateSectionIconPosition(sectionSize,50,50);
        }else{
            // With enough width, music and video get fixed placements on opposite sides of the
            // wheel at the same vertical level.
            musicIcon.setSectionIconPosition(77.8,50);
            videoIcon.setSectionIconPosition(22.1,50);

        }

    }

    @Override
    public void dispose() {
        if(assetManager!=null)
            assetManager.clear();
        if(sensoryBoxScreenBackground!=null)
            sensoryBoxScreenBackground.dispose();
        if(colorWheel!=null)
            colorWheel.dispose();
        if(sfxIcon!=null)
            sfxIcon.dispose();
        if(musicIcon!=null)
            musicIcon.dispose();
        if(videoIcon!=null)
            videoIcon.dispose();
        if(gameIcon!=null)
            gameIcon.dispose();
        if(activeMediaWingsController!=null)
            activeMediaWingsController.dispose();
        if(ActiveMedia.getInstance()!=null)
            ActiveMedia.getInstance().dispose();
        if(showAdminPanelBtn!=null)
            showAdminPanelBtn.dispose();
        if(volumeButton!=null)
            volumeButton.dispose();
        if(adminPanel!=null)
            adminPanel.dispose();
        if(sectionSliderController!=null)
            sectionSliderController.dispose();
    }


    /**
     * scene2d draws actors in the order they are added. The background goes first and stays
     * underneath, and the volume button goes last, so it draws above the slider it controls. The
     * section groups and the wings add themselves through their controllers.
     */
    void addActorToStage(){
        stage.addActor(sensoryBoxScreenBackground.addToStage());
        stage.addActor(colorWheel.addToStage());

        stage.addActor(sfxIcon.addToStage());
        stage.addActor(musicIcon.addToStage());
        stage.addActor(videoIcon.addToStage());
        stage.addActor(gameIcon.addToStage());
        sectionSliderController.addGroupsToSensoryBoxScreen();
        // The slider joins the stage here even though it is invisible, so it can be shown in place
        // later without being added again.
        stage.addActor(volumeSlider.addToStage());

        activeMediaWingsController.addWingsToMainScreen();

        stage.addActor(showAdminPanelBtn.addToStage());

        stage.addActor(volumeButton.addToStage());
    }

    SBSectionIcon getSFXSectionIcon(){
        return sfxIcon;
    }

    SBSectionIcon getMusicSectionIcon(){
        return musicIcon;
    }

    SBSectionIcon getVideoSectionIcon(){
        return videoIcon;
    }

    SBSectionIcon getGameSectionIcon(){
        return gameIcon;
    }

    SensoryBoxScreenBackground getSensoryBoxScreenBackground(){
        return sensoryBoxScreenBackground;
    }

    SBSectionSliderController getSectionSliderController(){
        return sectionSliderController;
    }

    SBSprite getShowAdminPanelBtn() {
        return showAdminPanelBtn;
    }

    SBVolumeButton getVolumeButton() {
        return volumeButton;
    }

    SBVolumeSlider getVolumeSlider() {
        return volumeSlider;
    }

    AdminPanel getAdminPanel() {
        return adminPanel;
    }

    SBColorWheel getColorWheel(){
        return colorWheel;
    }

    /**
     * Does nothing when the slider does not exist yet. A saved volume is applied only when the
     * save state covers volume (VolumeAndLights or All) and a value is present. Any other state
     * resets the slider to 15. A covering state with no saved value leaves the slider as it is.
     */
    void setValueForVolumeSlider(){
        if(volumeSlider!=null){
            if(SaveSensoryBoxStatus.getInstance().getSaveSensoryBoxStateEnum()== SaveSensoryBoxStateEnum.VolumeAndLights ||
                    SaveSensoryBoxStatus.getInstance().getSaveSensoryBoxStateEnum()== SaveSensoryBoxStateEnum.All){
                if(SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue()!=null) {
                    volumeSlider.setValue(SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue().getVolumeValue());
                }
            }else{
                volumeSlider.setValue(15f);
            }

            volumeSlider.getEnhancedVolumeValue();
        }
    }

    /**
     * Passes the request to the section slider controller, so it needs
     * createAssetsFromAssetManager to have built that controller first.
     */
    public void openGamesCategory(){
        sectionSliderController.openGamesCategory();
    }
}
