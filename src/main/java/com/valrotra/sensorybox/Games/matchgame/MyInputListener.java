/*
 * Handles one drag gesture at a time for the matching game, joining a shape in the upper row to a
 * shape in the lower row or the reverse. touchDown finds the enabled shape under the press and
 * records it as the line start in the DrawerLine taken from MatchLogic. touchUp then marks which
 * shapes in the opposite row the straight line crosses, and stores the end point and end type. The
 * touchdown flag makes each accepted touchDown pair with exactly one touchUp. DrawerLine holds
 * start and end y values measured down from the top of the screen, while sprite and touch values
 * count up from the bottom.
 */
package com.valrotra.sensorybox.Games.matchgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.actors.SBShapeSprite;

import java.util.ArrayList;

public class MyInputListener extends InputListener {
    private static final String TAG = MyInputListener.class.getName();
    private MatchUIHandler matchUIHandler;
    private MatchLogic matchLogic;
    private boolean cutLine;
    /**
     * Shared with MatchLogic, which supplies it; this listener only writes start/end positions,
     * types, colors, names and direction flags into it.
     */
    private DrawerLine drawerLine;
    /**
     * True while no press is in progress; touchDown clears it and touchUp sets it again, so a
     * second press during a drag is refused.
     */
    private boolean touchdown;
    SBShapeSprite sprite;

    MyInputListener(MatchUIHandler matchUIHandler, MatchLogic matchLogic) {
        this.matchUIHandler = matchUIHandler;
        this.matchLogic = matchLogic;
        drawerLine = matchLogic.getDrawerLine();
        touchdown = true;
    }
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
         // cutLine is cleared on every press and is only logged later in touchUp.
         cutLine=false;
        Gdx.app.log(TAG, "touch down ------------- ");
        if (touchdown) {
            touchdown = false;
            // Called once for each accepted press, before the start shape is looked up.
            matchLogic.resetFlag();
            for (SBShapeSprite sprite : matchUIHandler.getDrawingUpShapes()) {
                Gdx.app.log(TAG,String.valueOf(sprite.isEnable()));
                Gdx.app.log(TAG, "x" + String.valueOf(x));
                Gdx.app.log(TAG, "y" + String.valueOf(y));
                Gdx.app.log(TAG, "Touch Down " + String.valueOf(sprite.getWidth()));
                // Strict inequalities, so a press exactly on a sprite's edge is not a hit, and
                // disabled sprites are never chosen as a start.
                if (x > sprite.getX() && x < sprite.getX() + sprite.getWidth() &&
                        y > sprite.getY() && y < sprite.getY() + sprite.getWidth() && sprite.isEnable()) {
                    Gdx.app.log(TAG, "touch down In up side button ------------- ");
                    Gdx.app.log(TAG, sprite.getShapeType());
                    drawerLine.setLineFromUp(true);
                    drawerLine.setPositionX((int) sprite.getX());
                    // Stored y is flipped to count down from the top: with a screen height of 800
                    // and a sprite y of 600, 200 is stored, and touchUp turns it back into 800 -
                    // 200 = 600.
                    drawerLine.setPositionY((int) (Gdx.graphics.getHeight() - sprite.getY()));
                    drawerLine.setUpType(sprite.getShapeType());
                    drawerLine.setUpColor(sprite.getShapeColor());
                    drawerLine.setUpName(sprite.getShapeName());
                    // Stopping here keeps the else branch of later sprites from clearing the start
                    // just recorded.
                    break;
                } else {
                    Gdx.app.log(TAG, "not touch down in left side button------------- ");
                    // Runs for each sprite checked before a hit, so if no upper sprite is hit the
                    // up flag ends false and the up type and name end as empty strings.
                    drawerLine.setLineFromUp(false);
                    drawerLine.setUpType("");
                    drawerLine.setUpName("");
                }
            }
            // Runs after the upper row even when that row had a hit; a hit here overwrites the
            // stored start position with the lower sprite's.
            for (SBShapeSprite sprite : matchUIHandler.getDrawingDownShapes()) {
                if (x > sprite.getX() && x < sprite.getX() + sprite.getWidth() &&
                        y > sprite.getY() && y < sprite.getY() + sprite.getWidth() && sprite.isEnable()) {
                    drawerLine.setLineFromDown(true);
                    drawerLine.setPositionX((int) sprite.getX());
                    drawerLine.setPositionY((int) (Gdx.graphics.getHeight() - sprite.getY()));
                    drawerLine.setDownType(sprite.getShapeType());
                    drawerLine.setDownColor(sprite.getShapeColor());
                    Gdx.app.log(TAG, sprite.getShapeType());
                    break;
                } else {
                    drawerLine.setLineFromDown(false);
                    drawerLine.setDownType("");
                }
            }
            // Returning true is what makes scene2d send the matching touchUp to this listener.
            return true;
        }
        return false;
    }

    /**
     * Clears the crossing marks from both rows, so only the current drag's marks count in the
     * checks that follow.
     */
    private void resetCutLine(){
        for (SBShapeSprite sprite : matchUIHandler.getDrawingUpShapes())
        {
            sprite.setLineCutShape(false);
        }

        for (SBShapeSprite sprite : matchUIHandler.getDrawingDownShapes())
        {
            sprite.setLineCutShape(false);
        }
    }
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.app.log(TAG, "touch up ------------- ");

        if (!touchdown) {
            touchdown = true;
            super.touchUp(event, x, y, pointer, button);
            if (drawerLine.isLineFromUp()) {
                resetCutLine();
                // Converts the stored start y back to bottom-up coordinates before testing the
                // lower row.
                cutLineFromUpToDown(drawerLine.getPositionX(), Gdx.graphics.getHeight() - drawerLine.getPositionY(), x, y, matchUIHandler.getDrawingDownShapes());
                for (SBShapeSprite sprite : matchUIHandler.getDrawingDownShapes()) {
                    // Because && binds tighter than ||, a sprite counts if it was marked as
                    // crossed or if the release point lies inside it.
                    if ((sprite.isLineCutShape() || x > sprite.getX() && x < sprite.getX() + sprite.getWidth() &&
                            y > sprite.getY() && y < sprite.getY() + sprite.getWidth())) {
                        Gdx.app.log(TAG, "item type"+sprite.getShapeType());
                        drawerLine.setLineToDown(true);
                        drawerLine.setLineFromUp(true);

                        // End point offsets: on a normal screen a sprite at x 100, y 100 with
                        // height 800 gives X2 = 183 and Y2 = 800 - 100 - 83 = 617; small tablets
                        // use 58 instead.
                        if(matchUIHandler.isSmallTablet()){
                            drawerLine.setPositionX2((int) sprite.getX() + (58));
                            drawerLine.setPositionY2((int) (Gdx.graphics.getHeight() - sprite.getY()-(58)));
                        }else{
                            drawerLine.setPositionX2((int) sprite.getX() + (83));
                            drawerLine.setPositionY2((int) (Gdx.graphics.getHeight() - sprite.getY() - (83)));
                        }

                        Gdx.app.log("", "type"+sprite.getShapeType());
                        drawerLine.setDownType(sprite.getShapeType());
                        drawerLine.setDownColor(sprite.getShapeColor());
                        // Each counted sprite overwrites the end point and type, so the first
                        // counted sprite whose type equals the start type wins; with no such
                        // sprite, the last counted one is kept.
                        if (sprite.getShapeType().equals(drawerLine.getUpType())) {
                            break;
                        }
                    }
                }
            } else if (drawerLine.isLineFromDown()) {
                resetCutLine();
                cutLineFromDownToUp(drawerLine.getPositionX(), Gdx.graphics.getHeight() - drawerLine.getPositionY(), x, y, matchUIHandler.getDrawingUpShapes());

                for (SBShapeSprite sprite : matchUIHandler.getDrawingUpShapes()) {
                    // Unlike the upper-to-lower check, the vertical range here uses the sprite's
                    // height.
                    if ((sprite.isLineCutShape() || x > sprite.getX() && x < sprite.getX() + sprite.getWidth() && y > sprite.getY() && y < sprite.getY() + sprite.getHeight())) {
                        Gdx.app.log("", String.valueOf(cutLine));

                        drawerLine.setLineToUp(true);
                        drawerLine.setLineFromDown(true);
                        if(matchUIHandler.isSmallTablet()){
                            drawerLine.setPositionX2((int) sprite.getX() + (58));
                            drawerLine.setPositionY2((int) (Gdx.graphics.getHeight() - sprite.getY()-(58)));
                        }else{
                            drawerLine.setPositionX2((int) sprite.getX() + (83));
                            drawerLine.setPositionY2((int) (Gdx.graphics.getHeight() - sprite.getY() - (83)));
                        }
                        drawerLine.setUpType(sprite.getShapeType());
                        drawerLine.setUpColor(sprite.getShapeColor());
                        drawerLine.setUpName(sprite.getShapeName());
                        if (sprite.getShapeType().equals(drawerLine.getDownType())) {
                            // Returns from touchUp at the first counted upper sprite whose type
                            // matches the down type.
                            return;
                        }
                    }
                }
            }
        }
    }

    // Marks the lower shapes crossed by the line from the start shape's center to the touch point.
    private void cutLineFromUpToDown(int startX, int startY, float touchX, float touchY, ArrayList<SBShapeSprite> shapes) {
        // Needs a non-empty list, because get(0) throws on an empty one; the first shape's size
        // shifts the start to its center, and its y and height define the row band used below.
        int Y = (int) (startY + (shapes.get(0).getHeight()/2));
        int X = (int) (startX + (shapes.get(0).getWidth()/2));
        // A vertical drag divides by zero and gives an infinite slope, so every crossing x below
        // equals X; if the touch is exactly at the start center, the result is NaN and no
        // comparison marks a shape.
        float slope = (touchY - Y) / (touchX - X);
        float topY = shapes.get(0).getY() + shapes.get(0).getHeight();
        float bottomY = shapes.get(0).getY();
        float centerY = (shapes.get(0).getY() + (shapes.get(0).getHeight() / 2));
        // For example, a start center at (100, 700) and a touch at (300, 100) give slope -3, so a
        // row top at y 300 is crossed at x = (300 - 700) / -3 + 100 ≈ 233.
        float topX = ((topY - Y) / slope) + X;
        float bottomX = ((bottomY - Y) / slope) + X;
        float centerX = ((centerY - Y) / slope) + X;

        for(int i=0;i<shapes.size();i++) {
            // The band tests depend only on touchY, so every shape goes through the same branch;
            // the deeper the release sits in the row, the more crossing points (top, center,
            // bottom) are tested against each shape's x range.
            if ((touchY == topY) || (touchY < topY && touchY > centerY)) {
                drawerLine.setLineToDown(true);
                drawerLine.setLineFromUp(true);
                if (topX > shapes.get(i).getX() && topX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY < shapes.get(i).getY() + shapes.get(i).getHeight())
                    shapes.get(i).setLineCutShape(true);
            } else if ((touchY == centerY) || (touchY < centerY && touchY > bottomY)) {
                drawerLine.setLineToDown(true);
                drawerLine.setLineFromUp(true);
                if (centerX > shapes.get(i).getX() && centerX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY < shapes.get(i).getY() + shapes.get(i).getHeight())
                    shapes.get(i).setLineCutShape(true);
                if (topX > shapes.get(i).getX() && topX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY < shapes.get(i).getY() + shapes.get(i).getHeight()) {
                    shapes.get(i).setLineCutShape(true);
                }
            } else if ((touchY == bottomY) || (touchY < bottomY)) {
                drawerLine.setLineToDown(true);
                drawerLine.setLineFromUp(true);
                if (bottomX > shapes.get(i).getX() && bottomX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY < shapes.get(i).getY() + shapes.get(i).getHeight())
                    shapes.get(i).setLineCutShape(true);
                if (centerX > shapes.get(i).getX() && centerX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY < shapes.get(i).getY() + shapes.get(i).getHeight())
                    shapes.get(i).setLineCutShape(true);
                if (topX > shapes.get(i).getX() && topX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY < shapes.get(i).getY() + shapes.get(i).getHeight())
                    shapes.get(i).setLineCutShape(true);

            } else {
                // A release above the row's top clears both direction flags.
                drawerLine.setLineToDown(false);
                drawerLine.setLineFromUp(false);
            }
        }
    }

    // Marks the upper shapes crossed by the line from the start shape's center to the touch point.
    private void cutLineFromDownToUp(int startX, int startY, float touchX, float touchY, ArrayList<SBShapeSprite> shapes) {
        int Y = (int) (startY +(shapes.get(0).getHeight()/2));
        int X = (int) (startX + (shapes.get(0).getWidth()/2));
        float slope = (touchY - Y) / (touchX - X);
        float topY = shapes.get(0).getY() + shapes.get(0).getHeight();
        float bottomY = shapes.get(0).getY();
        float centerY = (shapes.get(0).getY() + (shapes.get(0).getHeight() / 2));
        float topX = ((topY - Y) / slope) + X;
        float bottomX = ((bottomY - Y) / slope) + X;
        float centerX = ((centerY - Y) / slope) + X;

        // Here the direction flags are set once, before the loop: they are true if the release is
        // at or above the row's bottom edge and false otherwise.
        if ((touchY == bottomY) || (touchY > bottomY)) {
            drawerLine.setLineToUp(true);
            drawerLine.setLineFromDown(true);
        } else {
            drawerLine.setLineFromDown(false);
            drawerLine.setLineToUp(false);
        }

        for (int i = 0; i < shapes.size(); i++) {
            // These three ifs are independent, but their touchY ranges do not overlap, so at most
            // one of them applies; a release higher in the row also tests the crossing points
            // nearer the start.
            if ((touchY == bottomY) || (touchY > bottomY && touchY < centerY)) {
                if (bottomX > shapes.get(i).getX() && bottomX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY > shapes.get(i).getY())
                    shapes.get(i).setLineCutShape(true);
            }
            if ((touchY == centerY) || (touchY > centerY && touchY < topY)) {
                if (bottomX > shapes.get(i).getX() && bottomX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY > shapes.get(i).getY())
                    shapes.get(i).setLineCutShape(true);
                if (centerX > shapes.get(i).getX() && centerX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY > shapes.get(i).getY())
                    shapes.get(i).setLineCutShape(true);
            }
            if ((touchY == topY) || (touchY > topY)) {
                if (bottomX > shapes.get(i).getX() && bottomX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY > shapes.get(i).getY())
                    shapes.get(i).setLineCutShape(true);
                if (centerX > shapes.get(i).getX() && centerX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY > shapes.get(i).getY())
                    shapes.get(i).setLineCutShape(true);
                if (topX > shapes.get(i).getX() && topX < shapes.get(i).getX() + shapes.get(i).getWidth() && touchY > shapes.get(i).getY())
                    shapes.get(i).setLineCutShape(true);
            }
        }
    }
}
