package com.valrotra.sensorybox.Games.matchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.valrotra.sensorybox.Games.MatchShapes.MatchShapesGameData;
import com.valrotra.sensorybox.Games.MatchShapes.MatchShapesGameData.MatchItemsEnum;
import com.valrotra.sensorybox.Games.MatchShapes.MatchShapesNetwork;
import com.valrotra.sensorybox.actors.SBShapeSprite;
import com.valrotra.sensorybox.network.SBNetwork;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The match games' judge (DrawerLine, as MatchLogic builds it): a line between shapes of one type
 * is a match, sent to the box and drawn; a line between two types is sent as "lose".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class MatchJudgingTest {

    // The square line comes first so that no shape is disabled yet, and the later match can be
    // told apart by which shapes it disables.
    @Test
    public void lineBetweenShapesOfOneTypeMatchesAndOfTwoTypesDoesNot() throws Exception {
        BoxStandIn box = new BoxStandIn();
        box.start();
        AppHost host = new AppHost();
        try {
            host.prepare(true);
            host.launch();
            assertTrue(host.runUntil(ConnectScreen.class, 10000));
            SBNetwork.setDongleIpAddress("/127.0.0.1");

            // One blank 150x150 texture serves as the background and as every shape's image,
            // because the judge reads only the shapes' types, names and colours.
            Texture texture = new Texture(new Pixmap(150, 150, Pixmap.Format.RGBA8888));
            MatchUIHandler shapes = new MatchUIHandler(ChangeScreen.getInstance().getStage(), new MatchShapesGameData());
            shapes.setBackground(new Sprite(texture));
            SBShapeSprite upCircle = shape(texture, MatchItemsEnum.CIRCLE);
            SBShapeSprite downCircle = shape(texture, MatchItemsEnum.CIRCLE);
            SBShapeSprite downSquare = shape(texture, MatchItemsEnum.SQUARE);
            shapes.getDrawingUpShapes().add(upCircle);
            shapes.getDrawingDownShapes().add(downSquare);
            shapes.getDrawingDownShapes().add(downCircle);
            // Called only after all three shapes are added, so that it covers each of them.
            shapes.addOriginToShapes();
            DrawerLine judge = new DrawerLine(null, shapes, new MatchShapesNetwork());

            // Upper circle to lower square: the types differ, so only "lose" is logged and all
            // three shapes stay enabled.
            drawLine(judge, upCircle, downSquare);
            judge.render();
            awaitEvent(host, box, "ShapesAPK:UserSelect/lose");
            // Exact equality proves that the mismatch logged nothing besides "lose".
            assertEquals("[ShapesAPK:UserSelect/lose]", box.get("events"));
            assertTrue(upCircle.isEnable() && downSquare.isEnable() && downCircle.isEnable());

            // Upper circle to lower circle: a match, so both a CorrectItem and a UserSelect event
            // name the item, both circles become disabled, and the square stays enabled.
            drawLine(judge, upCircle, downCircle);
            judge.render();
            // Each wait checks only that its event is present, so this pair does not fix the order
            // in which the box received them.
            awaitEvent(host, box, "ShapesAPK:CorrectItem/YellowCircle");
            awaitEvent(host, box, "ShapesAPK:UserSelect/YellowCircle");
            assertTrue(!upCircle.isEnable() && !downCircle.isEnable() && downSquare.isEnable());
        } finally {
            host.quit();
            box.stop();
        }
    }

    // Steps the app up to 150 times, stopping as soon as the log contains the event. The assertion
    // then fails with the whole event log as its message.
    private static void awaitEvent(AppHost host, BoxStandIn box, String event) throws InterruptedException {
        for (int i = 0; i < 150 && !box.get("events").contains(event); i++) {
            host.step();
        }
        assertTrue(box.get("events"), box.get("events").contains(event));
    }

    /** A shape as MatchUIHandler makes one from the game's items. */
    private static SBShapeSprite shape(Texture texture, MatchItemsEnum item) {
        SBShapeSprite shape = new SBShapeSprite(texture);
        // The item's name is used for both the type and the name, which is what makes two CIRCLE
        // shapes match each other.
        shape.setShapeType(item.getCharacteristicsMatchItem().getName());
        shape.setShapeName(item.getCharacteristicsMatchItem().getName());
        shape.setShapeColor(item.getCharacteristicsMatchItem().getLineColor());
        return shape;
    }

    /** What MyInputListener records for a drag from an upper shape released on a lower one. */
    private static void drawLine(DrawerLine line, SBShapeSprite from, SBShapeSprite to) {
        // Clears the judge's state from any earlier line before the new ends are set.
        line.resetFlag();
        line.setLineFromUp(true);
        line.setUpType(from.getShapeType());
        line.setUpName(from.getShapeName());
        line.setUpColor(from.getShapeColor());
        line.setLineToDown(true);
        // The lower end gets only a type and a colour, with no name.
        line.setDownType(to.getShapeType());
        line.setDownColor(to.getShapeColor());
    }
}
