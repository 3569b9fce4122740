package com.valrotra.sensorybox.uicomponent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.connect.ScreenTypes;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

import java.util.ArrayList;

/**
 * Creates a default status bar actor.
 */
class StatusBarActor {
    private Size screenSize = SpritePositionMethods.getScreenSize();
    private Group statusBarGroup = new Group();
    private SBSprite statusBarBackground;
    private SBMainStatusButton topStatusButton;
    private SBMainStatusButton bottomStatusButton;
    private SBMiddleStatusButton middleStatusButtons;
    private ArrayList<SBStripMenuContentButtonWrapper> statusButtomsWithButtonOrder;
    private SBSprite gridBlock;

    /**
     * Status Bar Constructor
     * @param spriteTypes ScreenType that will be used to figure out which status bar must be loaded
     * @param statusBarPosition Where to put the status bar.
     */
    StatusBarActor(ScreenTypes spriteTypes, StatusBarPosition statusBarPosition) {
        // The screen data only supplies texture keys. The grid block is loaded only so its height
        // can size the middle section.
        ConnectScreenData connectScreenData = new ConnectScreenData();
        SBAssetManager sbAssetManager = ChangeScreen.getInstance().getAssetManager();
        gridBlock = new SBSprite(sbAssetManager.getTexture(connectScreenData.getGridBlock()));
        statusButtomsWithButtonOrder = new ArrayList<>();

        // ResetScreen and UpdateScreen each have their own background. Every other screen type
        // uses the default status bar texture.
        switch (spriteTypes) {
            case ResetScreen:
                statusBarBackground = new SBSprite(sbAssetManager.getTexture(
                        connectScreenData.getResetStatusBar()));
                break;
            case UpdateScreen:
                statusBarBackground = new SBSprite(sbAssetManager.getTexture(connectScreenData.getUpdateScreenStatusBar()));
                break;
            default:
                statusBarBackground = new SBSprite(sbAssetManager.getTexture(connectScreenData.getStatusBar()));
                break;
        }

        // The height must be set here, before the middle section and the table are sized, because
        // both read the background height.
        statusBarBackground.setHeight(screenSize.getHeight());
        topStatusButton = new SBMainStatusButton();
        bottomStatusButton = new SBMainStatusButton();
        // The middle area is the bar height minus two grid-block heights. For example, a 720 high
        // screen with an 80 high grid block gives 560.
        middleStatusButtons = new SBMiddleStatusButton(new Size(statusBarBackground.getWidth(),
                        statusBarBackground.getHeight() -
                                (gridBlock.getHeight() * 2)));


        // The rows are always top, middle, bottom, so buttons stack in that order.
        Table statusBarTable = new Table();
        statusBarTable.setSize(statusBarBackground.getWidth(), statusBarBackground.getHeight());
        statusBarTable.add(topStatusButton.addToStage());
        statusBarTable.row();
        statusBarTable.add(middleStatusButtons.addToStage());
        statusBarTable.row();
        statusBarTable.add(bottomStatusButton.addToStage());

        statusBarGroup.setSize(statusBarBackground.getWidth(),
                statusBarBackground.getHeight());
        // The background is added before the table so it is drawn behind the buttons.
        statusBarGroup.addActor(statusBarBackground);
        statusBarGroup.addActor(statusBarTable);
        // Positioning comes last because it needs the final background width.
        calculateStatusBarPositionBasedOnScreenWidth(statusBarPosition);
    }

    /**
     * Calculates the status bar position depending on where you want to status bar to be located
     *
     * @param statusBarPosition If left, status bar will be on the left side. If right the status bar
     *                          will be on the right side. On screens at least 1280 wide both are
     *                          moved one status bar width inwards. If rightAllWay, the status bar
     *                          background is made transparent and the status bar is placed at the
     *                          right edge.
     */
    private void calculateStatusBarPositionBasedOnScreenWidth(StatusBarPosition statusBarPosition) {
        // With a bar 100 wide on a 1920 wide screen, Left goes to x 100 and Right to x 1720. Below
        // 1280 wide, they go to x 0 and x 1820.
        switch (statusBarPosition) {
            case Left:
                if (screenSize.getWidth() >= 1280)
                    statusBarGroup.setPosition(statusBarBackground.getWidth(), 0);
                else statusBarGroup.setPosition(0, 0);
                break;
            case Right:
                if (screenSize.getWidth() >= 1280)
                    statusBarGroup.setPosition(screenSize.getWidth() - (statusBarBackground.getWidth() * 2), 0);
                else
                    statusBarGroup.setPosition(screenSize.getWidth() - statusBarBackground.getWidth(), 0);
                break;
            // RightAllWay ignores the 1280 threshold and always sits flush against the right edge.
            case RightAllWay:
                Color color = statusBarBackground.getColor();
                // Alpha 0 hides the background but keeps its size, so the group width and the
                // layout do not change.
                statusBarBackground.setColor(color.r, color.g, color.b, 0);
                statusBarGroup.setPosition(screenSize.getWidth() - statusBarBackground.getWidth(), 0);
                break;
        }
    }


    /**
     * Adds button with button position to array to be processed later in the program
     * @param stripMenuContentButtonWrapper wrapper holding the button and its status bar order
     */
    void addButtonToArrayList(SBStripMenuContentButtonWrapper stripMenuContentButtonWrapper) {
        // Buttons are only stored here. They are placed when addButtonsToStatusBar runs.
        statusButtomsWithButtonOrder.add(stripMenuContentButtonWrapper);
    }


    /**
     * Adds the buttons the status bar depending on the position the button wants to be in the stats bar.
     * Either top, middle, or bottom.
     */
    void addButtonsToStatusBar() {
        // Entries are handled in list order. Middle buttons are added in that order, and Top or
        // Bottom entries each go to setMainButton in turn.
        for (SBStripMenuContentButtonWrapper buttonWrapper : statusButtomsWithButtonOrder) {
            SBSpriteButton buttonToAdd;
            // A wifi component contributes its wifi icon instead of the wrapper's sprite button.
            if (buttonWrapper.getStripContentType() == StripContentType.WifiComponent) {
               buttonToAdd = buttonWrapper.getWifiStripComponent().getWifiIcon();
            }
            else buttonToAdd = buttonWrapper.getSBSpriteButton();

            switch (buttonWrapper.getStatusBarOrder()){
                case Top:
                    topStatusButton.setMainButton(buttonToAdd);
                    break;
                case Middle:
                    middleStatusButtons.addMiddleStatusButton(buttonToAdd);
                    break;
                case Bottom:
                    bottomStatusButton.setMainButton(buttonToAdd);
                    break;

            }
        }
    }

    /**
     * Disposes of the assets that have been created while creating status bar
     */
    void dispose() {
        if (statusBarBackground != null) statusBarBackground.dispose();

        // Only each wrapper's getSBSpriteButton result is disposed here, and only when it is
        // non-null.
        for (SBStripMenuContentButtonWrapper buttonWrapper : statusButtomsWithButtonOrder) {
            if (buttonWrapper.getSBSpriteButton() != null)
                buttonWrapper.getSBSpriteButton().dispose();
        }

        if (topStatusButton != null) {
            topStatusButton.dispose();
        }
        if (bottomStatusButton != null) {
            bottomStatusButton.dispose();
        }

        if (middleStatusButtons != null) {
            middleStatusButtons.dispose();
        }

        if (gridBlock != null) {
            gridBlock.dispose();
        }
    }

    /**
     * Adds the actor to the stage
     * @return Actor, that can be used to add to stage
     */
    public Actor addToStage() {
        // The same group is returned on every call.
        return statusBarGroup;
    }

    /**
     * gets the status bar position
     * @return the position of the status bar group
     */
    public Position getPosition() {
        // A new Position is built on every call from the group's current coordinates.
        return new Position(statusBarGroup.getX(), statusBarGroup.getY());
    }
}
