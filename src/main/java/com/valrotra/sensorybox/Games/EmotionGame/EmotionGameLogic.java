/*
 * Connects touches on the emotion-wheel screen to display changes and outgoing network requests.
 * The constructor loads assets through the UI handler and builds one EmotionWheelCircles for each
 * of the strong, basic and mild groups. It stores them in a map and attaches listeners to the
 * filter button, the dark background and the filter menu circles. The shared field
 * currentSelectedGroupOfEmotions starts at AllEmotions and decides which wheels
 * addEmotionCirclesToEmotionWheel puts into the UI handler's circle group; choosing a filter
 * circle changes it and rebuilds. Tapping an emotion sends a selection request and replaces the
 * filter button with a details list, and the details back circle undoes this and sends a clear
 * request.
 */
package com.valrotra.sensorybox.Games.EmotionGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameDetailsUI.EmotionDetailsCircle;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameDetailsUI.IEmotionDetailsDelegate;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI.CircleMeasurements;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI.EmotionCircleUI;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI.EmotionWheelCircles;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI.IEmotionCircleDelegate;
import com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles.FilterEmotionCircle;
import com.valrotra.sensorybox.uielements.SBButton;

import java.util.HashMap;

class EmotionGameLogic
{
    private static final String TAG = EmotionGameLogic.class.getName();
    private final EmotionGameUIHandler emotionGameUIHandler;
    private final EmotionGameData emotionGameData;
    private final EmotionGameNetworkLogic emotionGameNetworkLogic;
    /**
     * Holds entries only for StrongEmotions, BasicEmotions and MildEmotions, the three groups
     * built in the constructor; AllEmotions is never a key, so code that needs every wheel
     * iterates values() instead of calling get.
     */
    private HashMap<EmotionGameData.EmotionGroupsEnum, EmotionWheelCircles> circlesOfEmotions;
    private EmotionGameData.EmotionGroupsEnum currentSelectedGroupOfEmotions;

    EmotionGameLogic(EmotionGameData emotionGameData,
            EmotionGameUIHandler emotionGameUIHandler,
            EmotionGameNetworkLogic emotionGameNetworkLogic)
    {
        this.emotionGameData = emotionGameData;
        this.emotionGameUIHandler = emotionGameUIHandler;
        this.emotionGameNetworkLogic = emotionGameNetworkLogic;

        // Assets must be loaded into the asset manager before they can be created from it, and the
        // wheel construction below reads measurements from the created UI blocks.
        emotionGameUIHandler.loadAssetsToAssetManager();
        emotionGameUIHandler.createAssetsFromAssetManager();

        // emotion circle creation
        circlesOfEmotions = new HashMap<EmotionGameData.EmotionGroupsEnum, EmotionWheelCircles>();

        // Starting at AllEmotions makes the first addActorsToStage show all three wheels, and
        // tapping the AllEmotions filter circle does nothing until another group has been chosen.
        currentSelectedGroupOfEmotions = EmotionGameData.EmotionGroupsEnum.AllEmotions;
        // Each ring takes the previous ring's circle size as its geometric reference and a padding
        // multiplier of 0, 1 or 2. Strong gets a null reference and no padding, basic uses
        // strong's size with one padding step, and mild uses basic's size with two steps.
        createEmotionCircleWheel(EmotionGameData.EmotionGroupsEnum.StrongEmotions,
                emotionGameUIHandler.getWheelOfEmotionsUIBlocks().getStrongCircleMeasurements(),null, 0);

        createEmotionCircleWheel(EmotionGameData.EmotionGroupsEnum.BasicEmotions,
                emotionGameUIHandler.getWheelOfEmotionsUIBlocks().getBasicCircleMeasurements(),
                emotionGameUIHandler.getWheelOfEmotionsUIBlocks().getStrongCircleMeasurements().getCircleSize(), 1);

        createEmotionCircleWheel(EmotionGameData.EmotionGroupsEnum.MildEmotions,
                emotionGameUIHandler.getWheelOfEmotionsUIBlocks().getMildCircleMeasurements(),
                emotionGameUIHandler.getWheelOfEmotionsUIBlocks().getBasicCircleMeasurements().getCircleSize(),2);

        // listeners for dark background and filter button
        emotionGameUIHandler.getDarkFilterBackground().addListener(new DarkBackground_FilterListener());
        // The listener gets the inner SBButton of the filter button so it can play that button's
        // press and release animation.
        emotionGameUIHandler.getFilterEmotionWheelButton().addInputListener(
                new EmotionWheelFiltrationListener(emotionGameUIHandler.getFilterEmotionWheelButton().getFilterEmotionWheelButton()));

        // Filtration of emotions group circles
        for(FilterEmotionCircle filterEmotionCircle : emotionGameUIHandler
                .getEmotionWheelFilterMenu().getFilterEmotionCircles().values())
        {
            // Each listener is bound to its own circle, so on release it knows which group was
            // picked.
            filterEmotionCircle.addEventListener(new FilterEmotionCircleListener(filterEmotionCircle));
        }
    }

    // Listener for the filter menu circles, switches the shown group of emotions
    private class FilterEmotionCircleListener extends InputListener
    {
        private FilterEmotionCircle filterEmotionCircle;

        FilterEmotionCircleListener(FilterEmotionCircle filterEmotionCircle)
        {
            this.filterEmotionCircle = filterEmotionCircle;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            Gdx.app.log(TAG, filterEmotionCircle.getEmotionGroupsEnum().name());
            filterEmotionCircle.touchDownAction();
            // In scene2d, returning true from touchDown is what lets this actor receive the
            // matching touchUp.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            filterEmotionCircle.touchUpAction();
            // The wheel is rebuilt only when the group changes; tapping the group already shown
            // leaves both the wheel and the open menu as they are.
            if(currentSelectedGroupOfEmotions != filterEmotionCircle.getEmotionGroupsEnum())
            {
                currentSelectedGroupOfEmotions = filterEmotionCircle.getEmotionGroupsEnum();
                // The old circles must be cleared first, or the previous group's circles would
                // stay beside the new ones.
                emotionGameUIHandler.clearEmotionCircleGroup();
                emotionGameUIHandler.removeEmotionWheelFiltrationMenuFromStage();
                addEmotionCirclesToEmotionWheel();
            }
        }
    }

    //Listener to dark background (when wheel it open will close the wheel)
    private class DarkBackground_FilterListener extends InputListener
    {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            // Any touch on the dark background closes the filter menu and leaves the selected
            // group unchanged.
            emotionGameUIHandler.removeEmotionWheelFiltrationMenuFromStage();
            return true;
        }
    }

    // Creation of the emotion wheel circle, contains filling with emotions and event listener
    private void createEmotionCircleWheel(EmotionGameData.EmotionGroupsEnum groupOfEmotions,
            CircleMeasurements circleMeasurements,FSize geometricReferenceSize, int paddingEmotionsFromDirectParent)
    {
        EmotionWheelCircles circles = new EmotionWheelCircles(groupOfEmotions, circleMeasurements,
                emotionGameUIHandler.getWheelOfEmotionsUIBlocks().getEmotionCircleFSize(),
                emotionGameData.getEmotionCircle(), emotionGameUIHandler );
        circles.addEmotionsToTheGeometricReference(geometricReferenceSize);
        // The padding is the handler's spacing times the ring multiplier. For example, with a
        // spacing of p, basic gets p and mild gets 2p.
        circles.padding(emotionGameUIHandler.getPaddingBetweenCircles() * paddingEmotionsFromDirectParent);

        // initialize Listener for Emotion button
        for(EmotionCircleUI emotionButton : circles.getEmotionCirclesList())
        {
            // Each emotion button gets a listener that carries its delegate, circle, icon and
            // emotion enum, so the tap can be handled without looking anything up later.
            emotionButton.addInputListener(new EmotionButtonInputListener(
                    emotionButton.getEmotionCircleDelegate(),
                    emotionButton.getCircle(),
                    emotionButton.getEmotionIcon(),
                    emotionButton.getEmotionsEnum()
            ));
        }
        circlesOfEmotions.put(groupOfEmotions,circles);
    }

    public void dispose()
    {
        // Disposes the UI handler first and then every wheel built in the constructor.
        emotionGameUIHandler.dispose();
        for(EmotionWheelCircles emotionWheelCircles : circlesOfEmotions.values())
        {
            emotionWheelCircles.dispose();
        }
    }

    public void addActorsToStage()
    {
        addEmotionCirclesToEmotionWheel();
        emotionGameUIHandler.addActorsToStage();
    }

    private void addEmotionCirclesToEmotionWheel()
    {
        // Strong and mild also show the basic ring, dimmed and disabled, as context. Basic and all
        // brighten and re-enable it. That step matters because the same EmotionCircleUI objects
        // are reused across rebuilds: after choosing strong and then all, the basic circles would
        // otherwise stay dim and ignore taps.
        switch (currentSelectedGroupOfEmotions)
        {
            case StrongEmotions:
                addEmotionWheelCircle(EmotionGameData.EmotionGroupsEnum.StrongEmotions);
                addEmotionWheelCircle(EmotionGameData.EmotionGroupsEnum.BasicEmotions);
                dimAndDisableBasicEmotionCirclesInWheel();
                break;
            case BasicEmotions:
                addEmotionWheelCircle(EmotionGameData.EmotionGroupsEnum.BasicEmotions);
                brightenAndEnableBasicEmotionCirclesInWheel();
                break;
            case MildEmotions:
                addEmotionWheelCircle(EmotionGameData.EmotionGroupsEnum.MildEmotions);
                addEmotionWheelCircle(EmotionGameData.EmotionGroupsEnum.BasicEmotions);
                dimAndDisableBasicEmotionCirclesInWheel();
                break;
            case AllEmotions:
                addEmotionWheelCircle(EmotionGameData.EmotionGroupsEnum.AllEmotions);
                brightenAndEnableBasicEmotionCirclesInWheel();
                break;
        }
    }

    private void addEmotionWheelCircle(EmotionGameData.EmotionGroupsEnum emotionGroup)
    {
        // AllEmotions has no map entry, so it is expanded to every stored wheel; HashMap gives no
        // fixed order for this loop.
        if(emotionGroup == EmotionGameData.EmotionGroupsEnum.AllEmotions)
        {
            for (EmotionWheelCircles emotionWheelCircles : circlesOfEmotions.values())
            {
                addEmotionGroupToEmotionWheelCircle(emotionWheelCircles);
            }
        }
        else
        {
            // Other groups are looked up directly, which relies on the constructor having created
            // that group's wheel.
            addEmotionGroupToEmotionWheelCircle(circlesOfEmotions.get(emotionGroup));
        }
    }

    private void addEmotionGroupToEmotionWheelCircle(EmotionWheelCircles emotionWheelCircles)
    {
        for(EmotionCircleUI circle : emotionWheelCircles.getEmotionCirclesList())
        {
            emotionGameUIHandler.addEmotionCircleToGroup(circle.getEmotionCircle());
        }
    }

    private void dimAndDisableBasicEmotionCirclesInWheel()
    {
        for(EmotionCircleUI ui : circlesOfEmotions.get(EmotionGameData.EmotionGroupsEnum.BasicEmotions).getEmotionCirclesList() )
        {
            ui.dimEmotions();
            ui.enableEmotions(false);
        }
    }

    private void brightenAndEnableBasicEmotionCirclesInWheel()
    {
        for(EmotionCircleUI ui : circlesOfEmotions.get(EmotionGameData.EmotionGroupsEnum.BasicEmotions).getEmotionCirclesList() )
        {
            ui.brightenEmotions();
            ui.enableEmotions(true);
        }
    }


    // Button Listener for emotion Buttons
    private class EmotionButtonInputListener extends InputListener
    {
        private IEmotionCircleDelegate emotionCircleDelegate;
        private final SBButton emotionCircle;
        private final SBButton emotionIcon;
        private final EmotionGameData.EmotionsEnum emotionsEnum;

        EmotionButtonInputListener(IEmotionCircleDelegate emotionCircleDelegate,
                SBButton emotionCircle, SBButton emotionIcon, EmotionGameData.EmotionsEnum emotionsEnum)
        {
            this.emotionCircleDelegate = emotionCircleDelegate;
            this.emotionCircle = emotionCircle;
            this.emotionIcon = emotionIcon;
            this.emotionsEnum = emotionsEnum;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            // Dimmed basic circles report themselves disabled. Returning false means scene2d sends
            // no touchUp, so no request is sent and no details appear.
            if(!emotionCircleDelegate.isEnabled()) return false;
            emotionCircle.touchDownButtonAction(false);
            emotionIcon.touchDownButtonAction(false);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            emotionCircle.touchUpButtonAction(false);
            emotionIcon.touchUpButtonAction(false);
            // The emotion's label string is sent first, and then the wheel's filter button is
            // swapped for the details list.
            emotionGameNetworkLogic.sendSelectedItemNetworkRequest(emotionsEnum.getEmotionLabelString());
            emotionGameUIHandler.removeEmotionWheelFiltrationButtonFromStage();
            emotionGameUIHandler.showEmotionDetailsList(true);
            // The details table is built for this emotion on every tap, and listeners are attached
            // only after it is built, to the circles it now holds.
            emotionGameUIHandler.getEmotionsDetailsUIList().createDetailsTable(emotionsEnum);

            for(EmotionDetailsCircle[] circles : emotionGameUIHandler.getEmotionsDetailsUIList().getEmotionDetailsCircles())
            {
                for(EmotionDetailsCircle circle : circles)
                {
                    // The back circle gets a listener that closes the details; every other circle
                    // gets one that reports its detail.
                    if (circle.isBackButton())
                    {
                        circle.addInputListener(new BackFromDetailsInputListener(circle));
                    }
                    else
                    {
                        circle.addInputListener(new EmotionDetailsInputListener(circle));
                    }
                }
            }
        }
    }

    // Button Listener for emotion Details Buttons
    private class EmotionDetailsInputListener extends InputListener
    {
        private final IEmotionDetailsDelegate emotionDetailsDelegate;

        EmotionDetailsInputListener(IEmotionDetailsDelegate emotionDetailsDelegate)
        {
            this.emotionDetailsDelegate = emotionDetailsDelegate;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            emotionDetailsDelegate.touchDownAction();
            Gdx.app.log(TAG, emotionDetailsDelegate.getEmotionDetails());

            // An emoji circle sends the same selected-item request as a wheel tap, using only the
            // emotion name; other detail circles send the name together with their detail text.
            if(emotionDetailsDelegate.isEmojiCircle())
            {
                emotionGameNetworkLogic.sendSelectedItemNetworkRequest(emotionDetailsDelegate.getEmotionNameAsLabelString());
            }
            else
            {
                emotionGameNetworkLogic.sendSelectedEmotionDetailNetworkRequest(emotionDetailsDelegate.getEmotionNameAsLabelString(),
                        emotionDetailsDelegate.getEmotionDetails());
            }
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            emotionDetailsDelegate.touchUpAction();
        }
    }

    private class BackFromDetailsInputListener extends InputListener
    {
        private EmotionDetailsCircle emotionDetailCircle;

        BackFromDetailsInputListener(EmotionDetailsCircle emotionDetailCircle)
        {
            this.emotionDetailCircle = emotionDetailCircle;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            emotionDetailCircle.touchDownAction();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            emotionDetailCircle.touchUpAction();
            // Undoes what an emotion tap did: it restores the filter button, empties and hides the
            // details list, and asks the remote side to clear its animation.
            emotionGameUIHandler.addEmotionWheelFiltrationButtonToStage();
            emotionGameUIHandler.getEmotionsDetailsUIList().clearTable();
            emotionGameUIHandler.showEmotionDetailsList(false);
            emotionGameNetworkLogic.sendClearAnimationNetworkRequest();
        }
    }

    private class EmotionWheelFiltrationListener extends InputListener
    {
        private SBButton emotionWhealFiltrationButton;

        EmotionWheelFiltrationListener(SBButton emotionWhealFiltrationButton)
        {
            this.emotionWhealFiltrationButton = emotionWhealFiltrationButton;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            emotionWhealFiltrationButton.touchDownButtonAction(false);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            emotionWhealFiltrationButton.touchUpButtonAction(false);
            // The filter menu opens on release rather than on press.
            emotionGameUIHandler.addEmotionWheelFiltrationMenuToStage();
        }
    }
}
