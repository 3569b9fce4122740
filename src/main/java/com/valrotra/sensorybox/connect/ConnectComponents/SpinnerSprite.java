/*
 * Builds a loading indicator of three identical circle sprites in a row inside a scene2d Table,
 * sized and padded by device density. The circles start at scale zero, so nothing shows until
 * runLoadingAnimation gives each circle a looping grow-hold-shrink sequence offset in time, which
 * makes a left-to-right ripple. stopLoadingAction replaces the loops with a 0.3 s shrink to zero.
 * The table is the actor handed to the stage, and the tint and colour calls apply to all three
 * circles.
 */
package com.valrotra.sensorybox.connect.ConnectComponents;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBUIElements;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

public class SpinnerSprite extends SBUIElements implements Disposable {
    private final SBSprite circle1;
    private final SBSprite circle2;
    private final SBSprite circle3;
    private final Table circlesTable;

    public SpinnerSprite() {

        // These are percent coordinates stored in the inherited xPercentage/yPercentage fields,
        // placing the table at screen centre until a caller moves it.
        double startXAxis = 50f;
        double startYAxis = 50f;
        DeviceResolution deviceResolution = DeviceResolution.getInstance();
        SBUIElementsConstants sbGui
                = new SBUIElementsConstants();
        SBAssetManager assetManager
                = ChangeScreen.getInstance().getAssetManager();

        xPercentage = startXAxis;
        yPercentage = startYAxis;
        // Each circle is its own sprite built from the same texture, so all three can be scaled
        // independently.
        circle1 = new SBSprite(assetManager.getTexture(sbGui.getSpinnerCircle()));
        circle2 = new SBSprite(assetManager.getTexture(sbGui.getSpinnerCircle()));
        circle3 = new SBSprite(assetManager.getTexture(sbGui.getSpinnerCircle()));


        circlesTable = new Table();
        setActor(circlesTable);
        // The table is 120 by 32 density-scaled units. The middle circle is padded 6 on each side,
        // so neighbouring circles sit 12 units apart.
        circlesTable.setSize(deviceResolution.getNumberBasedOnDeviceDensity(120),
                deviceResolution.getNumberBasedOnDeviceDensity(32));
        setPosition(startXAxis, startYAxis);

        circlesTable.add(circle1).
                padRight(deviceResolution.getNumberBasedOnDeviceDensity(6));
        circlesTable.add(circle2).
                padRight(deviceResolution.getNumberBasedOnDeviceDensity(6)).
                padLeft(deviceResolution.getNumberBasedOnDeviceDensity(6));
        circlesTable.add(circle3).
                padLeft(deviceResolution.getNumberBasedOnDeviceDensity(6));

        // Scale zero hides each circle while the table itself stays visible.
        circle1.setScale(0);
        circle2.setScale(0);
        circle3.setScale(0);
    }

    public void runLoadingAnimation() {

        final float scaleTime = 0.18f;
        final float scaleTime2 = 0.36f;
        final float scaleTime3 = 0.54f;
        final float endShrinkTime = 0.36f;
        final float endShrinkTime3 = 0.18f;

        // Clearing first lets a repeated call restart the loops instead of stacking a second loop
        // on each circle.
        circle1.clearActions();
        circle2.clearActions();
        circle3.clearActions();

            // Each circle gets its own action instances, because a scene2d action runs on only one
            // actor at a time.
            ScaleToAction scaleTo1 = Actions.scaleTo(1, 1, scaleTime);
            ScaleToAction scaleTo2 = Actions.scaleTo(1, 1, scaleTime);
            ScaleToAction scaleTo3 = Actions.scaleTo(1, 1, scaleTime);

            DelayAction delay1 = Actions.delay(scaleTime);
            DelayAction delay2 = Actions.delay(scaleTime2);

            // These are 0.54 s holds at full size, between growing and shrinking.
            DelayAction scaleTo1FromZero = Actions.delay(scaleTime3);
            DelayAction scaleTo2FromZero = Actions.delay(scaleTime3);
            DelayAction scaleTo3FromZero = Actions.delay(scaleTime3);

            DelayAction endShrinkDelay1 = Actions.delay(scaleTime3);
            DelayAction endShrinkDelay2 = Actions.delay(endShrinkTime);
            DelayAction endShrinkDelay3 = Actions.delay(endShrinkTime3);

            ScaleToAction grownToZero1 = Actions.scaleTo(0, 0, scaleTime);
            ScaleToAction grownToZero2 = Actions.scaleTo(0, 0, scaleTime);
            ScaleToAction grownToZero3 = Actions.scaleTo(0, 0, endShrinkTime3);


        // Each cycle lasts 1.44 s. Circle 1 grows for 0.18, holds 0.54, shrinks 0.18 and waits
        // 0.54. Circle 2 starts 0.18 s later and circle 3 0.36 s later, with shorter end waits
        // (0.36 and 0.18 plus a 0.18 shrink), so all three loops stay in step.
        circle1.addAction(Actions.forever(Actions.sequence(
                scaleTo1,
                scaleTo1FromZero,
                grownToZero1,
                endShrinkDelay1
        )));

        circle2.addAction(Actions.forever(Actions.sequence(
                delay1,
                scaleTo2,
                scaleTo2FromZero,
                grownToZero2,
                endShrinkDelay2
        )));

        circle3.addAction(Actions.forever(Actions.sequence(
                delay2,
                scaleTo3,
                scaleTo3FromZero,
                grownToZero3,
                endShrinkDelay3
        )));

            }

    /**
     * Tints the three circles just as setColor does; the table is left unchanged.
     */
    public void setTintColor(Color color) {
        circle1.setColor(color);
        circle2.setColor(color);
        circle3.setColor(color);
    }

    /**
     * Clearing the loops first makes each circle shrink from whatever scale it had reached. The
     * trailing run step then clears the finished sequence.
     */
    public void stopLoadingAction() {
        circle1.clearActions();
        circle2.clearActions();
        circle3.clearActions();
        ScaleToAction scaleToAction1 = Actions.scaleTo(0, 0, 0.3f);
        ScaleToAction scaleToAction2 = Actions.scaleTo(0, 0, 0.3f);
        ScaleToAction scaleToAction3 = Actions.scaleTo(0, 0, 0.3f);

        circle1.addAction(Actions.sequence(
                scaleToAction1,
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        circle1.clearActions();
                    }
                })
        ));
        circle2.addAction(Actions.sequence(
                scaleToAction2,
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        circle2.clearActions();
                    }
                })
        ));
        circle3.addAction(Actions.sequence(
                scaleToAction3,
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        circle3.clearActions();
                    }
                })
        ));
    }

    @Override
    public Table addToStage() {
        return circlesTable;
    }

    @Override
    public void removeFromStageAndDispose() {
        super.removeFromStageAndDispose();
    }

    @Override
    public void removeFromStage() {
        circle1.clear();
        circle2.clear();
        circle3.clear();
        super.removeFromStage();
    }

    /**
     * Only the circle sprites are disposed; the table is not touched.
     */
    @Override
    public void dispose() {
        circle1.dispose();
        circle2.dispose();
        circle3.dispose();
    }

    @Override
    public void setColor(Color color) {
        circle1.setColor(color);
        circle2.setColor(color);
        circle3.setColor(color);
    }

    public Size getSize() {
        // Returns a new Size holding the table's width and height at the time of the call.
        return new Size(circlesTable.getWidth(), circlesTable.getHeight());
    }

    public void setZIndex(int z) {
        circlesTable.setZIndex(z);
    }

}
