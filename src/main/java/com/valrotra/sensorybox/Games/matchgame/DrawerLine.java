/*
 * Draws and judges the lines a player drags between a top row and a bottom row of shapes in the
 * match game. Input code fills in the drag flags, shape types, colours, name and positions through
 * the setters. render(), called once per frame, paints the background and redraws the stored
 * correct lines. It then records a match when the two types are equal, counts a wrong drop, or
 * draws a live line to the pointer. Results go to IMatchGameNetwork, and a level-dependent count
 * of stored lines hands control to matchLogic.gameAlgorithms. resetFlag, resetLines and
 * resetShapes clear the drag state, the round state and the shapes.
 */
package com.valrotra.sensorybox.Games.matchgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.valrotra.sensorybox.actors.SBShapeSprite;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

import java.util.ArrayList;

class DrawerLine {

    /**
     * The colour constants are used by drawCorrectLine and drawWrongLine, each picked by the
     * matching string in their switch statements.
     */
    private final static Color blue = new Color(0x00A6D0E3);

    private final static Color red = new Color(0xE74E4EFF);

    private final static Color green = new Color(0x92DE6CFF);

    private final static Color CG_Orange = new Color(0xEA7448FF);

    private final static Color CG_Grey = new Color(0x808080FF);

    private final static Color CG_Black = new Color(0x000000FF);

    private final static Color CG_White = new Color(0xFFFFFFFF);

    private final static Color CG_Blue = new Color(0x0000FFFF);

    private final static Color CG_Green = new Color(0x008000FF);

    private final static Color CG_Yellow = new Color(0xFFFF00FF);

    private final static Color CG_Red = new Color(0xFF0000FF);

    private final static Color CG_Pink = new Color(0xFF1493FF);

    private final static Color CG_Violet = new Color(0xAB51D9FF);

    private final static Color CG_Turquoise = new Color(0x40E0D0FF);

    private final static Color CG_Brown = new Color(0xA0522DFF);

    /**
     * The only colour here built from float components rather than a packed int; the "yellow"
     * string selects it.
     */
    private final static Color yellow = new Color(1, 1, 0.5f, 1);

    private static final String TAG = DrawerLine.class.getName();

    /**
     * Name of the top item in the current drag; on a correct match it is sent to the server.
     */
    private String upName;

    /**
     * Count of correct matches this round; resetLines sets it back to 0.
     */
    private int correctLine;

    /**
     * Count of wrong drops this round; it is passed to matchLogic.gameAlgorithms when the level's
     * line count is reached, and resetLines clears it.
     */
    private int wrongAnswer;

    /**
     * Colour of the top item, used for stored correct lines whichever end the drag started from.
     */
    private String upColor;

    /**
     * Shape types of the two ends; render treats a drop as correct only when these strings are
     * equal.
     */
    private String upType;

    private String downType;

    /**
     * LineFromUp and LineFromDown say where the drag started, and LineToDown and LineToUp say
     * where it was dropped; render clears the start flag once it has judged a drop.
     */
    private boolean LineToDown;

    private boolean LineToUp;

    private boolean LineFromUp;

    private boolean LineFromDown;

    /**
     * Set when the first correct line is stored; until then drawCorrectLines skips its drawing
     * loops.
     */
    private boolean haveLine;

    private String downColor;

    /**
     * The start point of the drag in top-left-origin pixels, stored as x1 and y1 of a correct
     * line.
     */
    private int PositionX;

    private int PositionY;

    /**
     * The end point, stored as x2 and y2 with no offset applied.
     */
    private int PositionX2;

    private int PositionY2;

    private ShapeRenderer shapeRenderer;

    private SpriteBatch spriteBatch;

    /**
     * Correct lines of the current round; drawCorrectLines compares its size with the level.
     */
    private ArrayList<DrawLine> drawLineArrayList = new ArrayList<>();

    private MatchLogic matchLogic;

    private IMatchGameNetwork matchShapesNetwork;

    private MatchUIHandler matchUIHandler;

    DrawerLine(MatchLogic matchLogic, MatchUIHandler matchUIHandler, IMatchGameNetwork matchShapesNetwork) {
        this.matchShapesNetwork = matchShapesNetwork;
        this.matchUIHandler = matchUIHandler;
        this.matchLogic = matchLogic;
        // Both renderers are used directly each frame rather than through a scene2d stage.
        spriteBatch = new SpriteBatch();
        shapeRenderer = new ShapeRenderer();
    }

    private String getDownColor() {
        return downColor;
    }

    public void setDownColor(String downColor) {
        this.downColor = downColor;
    }

    boolean isLineFromUp() {
        return LineFromUp;
    }

    void setLineFromUp(boolean lineFromUp) {
        LineFromUp = lineFromUp;
    }

    boolean isLineFromDown() {
        return LineFromDown;
    }

    void setLineFromDown(boolean lineFromDown) {
        LineFromDown = lineFromDown;
    }

    private boolean isLineToDown() {
        return LineToDown;
    }

    void setLineToDown(boolean lineToDown) {
        LineToDown = lineToDown;
    }

    private boolean isLineToUp() {
        return LineToUp;
    }

    void setLineToUp(boolean lineToUp) {
        LineToUp = lineToUp;
    }

    private int getCorrectLine() {
        return correctLine;
    }

    private void setCorrectLine(int correctLine) {
        this.correctLine = correctLine;
    }

    private boolean isHaveLine() {
        return haveLine;
    }

    private void setHaveLine(boolean haveLine) {
        this.haveLine = haveLine;
    }

    private ArrayList<DrawLine> getDrawLineArrayList() {
        return drawLineArrayList;
    }

    public String getUpType() {
        return upType;
    }

    void setUpType(String upType) {
        this.upType = upType;
    }

    public void setUpColor(String upColor) {
        this.upColor = upColor;
    }

    private String getUpColor() {
        return upColor;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    private String getUpName() {
        return upName;
    }

    String getDownType() {
        return downType;
    }

    void setDownType(String downType) {
        this.downType = downType;
    }

    private int getPositionX2() {
        return PositionX2;
    }

    void setPositionX2(int positionX2) {
        PositionX2 = positionX2;
    }

    private int getPositionY2() {
        return PositionY2;
    }

    void setPositionY2(int positionY2) {
        PositionY2 = positionY2;
    }

    public int getPositionX() {

        return PositionX;
    }

    void setPositionX(int positionX) {
        this.PositionX = positionX;
    }

    public int getPositionY() {
        return PositionY;
    }

    void setPositionY(int positionY) {
        PositionY = positionY;
    }

    int getWrongAnswer() {
        return wrongAnswer;
    }

    private void setWrongAnswer(int wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }

    /**
     * Order matters: the background is painted first so the stored lines and the live line appear
     * over it. A drag from the top is judged as soon as LineToDown is set. A drag from the bottom
     * needs LineToUp set and LineToDown clear. While neither holds, a line follows the pointer.
     */
    void render() {

        renderBackground();

        drawCorrectLines();

        if (isLineFromUp()) {

            Gdx.app.log(TAG, "line from up");

            if (isLineToDown()) {

                Gdx.app.log(TAG, "correct answer from left ---------");

                if (getUpType().equals(getDownType())) {

                    disableSelectedShape();

                    addLineToArray(getUpColor());

                    setCorrectLine(getCorrectLine() + 1);

                    // Clearing LineFromUp stops the next frame from judging the same drop again;
                    // LineToDown is left as it is.
                    setLineFromUp(false);

                    setHaveLine(true);

                    // The matched name is sent twice, first as the correct item and then as the
                    // user's selection.
                    matchShapesNetwork.sendCorrectItem(getUpName(), receivedStatusWhenCorrectItemSent());

                    matchShapesNetwork.sendUserSelectItem(getUpName(), receivedStatusWhenUserSelectionSent());

                } else {

                    // Clearing both flags ends the drag, so no live line is drawn on the next
                    // frame; the server gets "lose" instead of an item name.
                    setLineFromUp(false);

                    setLineToDown(false);

                    setWrongAnswer(getWrongAnswer() + 1);

                    Gdx.app.log(TAG, "wrong answer from left---------");

                    matchShapesNetwork.sendUserSelectItem("lose", receivedStatusWhenUserSelectionSent());
                }
            } else {
                Gdx.app.log(TAG, "draw wrong line in render in is line from left");
                // With no drop yet, the line runs from the start shape to the current pointer in
                // the top colour.
                drawWrongLine(getUpColor());
            }
        } else if (isLineFromDown()) {

            if (isLineToUp() && !isLineToDown()) {

                if (getUpType().equals(getDownType())) {

                    disableSelectedShape();

                    // The stored colour is still the top colour, so a pair gets the same line
                    // colour whichever end the drag began from.
                    addLineToArray(getUpColor());

                    setCorrectLine(getCorrectLine() + 1);

                    setLineFromDown(false);

                    setHaveLine(true);

                    Gdx.app.log(TAG, "correct answer from right ---------");

                    matchShapesNetwork.sendCorrectItem(getUpName(), receivedStatusWhenCorrectItemSent());

                    matchShapesNetwork.sendUserSelectItem(getUpName(), receivedStatusWhenUserSelectionSent());
                } else {

                    setWrongAnswer(getWrongAnswer() + 1);

                    setLineFromDown(false);

                    setLineToUp(false);

                    Gdx.app.log(TAG, "wrong answer from right ---------");

                    matchShapesNetwork.sendUserSelectItem("lose", receivedStatusWhenUserSelectionSent());

                }
            } else {
                Gdx.app.log(TAG, "draw wrong line in render in is line from right");
                // For drags from the bottom, the live line uses downColor.
                drawWrongLine(getDownColor());
            }
        }
    }

    /**
     * Stretches the handler's background over the whole window each frame, which covers the
     * previous frame's lines.
     */
    private void renderBackground() {

        spriteBatch.begin();

        spriteBatch.draw(matchUIHandler.getBackground(), 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        spriteBatch.end();

    }

    /**
     * Only the start point is offset: +58/-58 on small tablets and +83/-83 otherwise, about half
     * of the 115 and 165 sizes that sizeTO gives matched shapes. For example, on a small tablet
     * with x1 = 200, y1 = 300 and a window height of 800, the start becomes (258, 242), which
     * drawLineDependOnShapeColor flips to (258, 558).
     */
    private void drawCorrectLines() {
        if (isHaveLine()) {
            if (matchUIHandler.isSmallTablet()) {
                for (int i = 0; i < getDrawLineArrayList().size(); i++) {
                    drawCorrectLine(getDrawLineArrayList().get(i).getX1() + 58, getDrawLineArrayList().get(i).getY1() - 58, getDrawLineArrayList().get(i).getX2(), getDrawLineArrayList().get(i).getY2(), getDrawLineArrayList().get(i).getColor());
                }
            } else {
                for (int i = 0; i < getDrawLineArrayList().size(); i++) {
                    drawCorrectLine(getDrawLineArrayList().get(i).getX1() + 83, getDrawLineArrayList().get(i).getY1() - 83, getDrawLineArrayList().get(i).getX2(), getDrawLineArrayList().get(i).getY2(), getDrawLineArrayList().get(i).getColor());
                }
            }
        }

        // Level n is finished at n + 1 stored lines, from 2 for Level1 up to 6 for Level5. The
        // check runs on every frame, so gameAlgorithms is called, with the round's wrong-answer
        // count, on each frame in which the count and the level still match.
        if (getDrawLineArrayList().size() == 2 && matchLogic.getGameLevels() == MatchGameLevels.Level1) {

            matchLogic.gameAlgorithms(getWrongAnswer()); //game logic

        } else if (getDrawLineArrayList().size() == 3 && matchLogic.getGameLevels() == MatchGameLevels.Level2) {

            matchLogic.gameAlgorithms(getWrongAnswer()); //game logic

        } else if (getDrawLineArrayList().size() == 4 && matchLogic.getGameLevels() == MatchGameLevels.Level3) {

            matchLogic.gameAlgorithms(getWrongAnswer()); //game logic

        } else if (getDrawLineArrayList().size() == 5 && matchLogic.getGameLevels() == MatchGameLevels.Level4) {

            matchLogic.gameAlgorithms(getWrongAnswer()); //game logic

        } else if (getDrawLineArrayList().size() == 6 && matchLogic.getGameLevels() == MatchGameLevels.Level5) {

            matchLogic.gameAlgorithms(getWrongAnswer()); //game logic
        }
    }

    /**
     * Both rows are matched on upType. Since a correct drop needs equal types, this disables and
     * grows both ends of the pair, and any other shape of that type too.
     */
    private void disableSelectedShape() {
        Gdx.app.log("", "disable selected shape");

        for (SBShapeSprite shapeSprite : matchUIHandler.getDrawingUpShapes()) {

            if (shapeSprite.getShapeType().equals(getUpType())) {

                shapeSprite.setEnable(false);

                sizeTO(shapeSprite);
            }
        }
        for (SBShapeSprite shapeSprite : matchUIHandler.getDrawingDownShapes()) {

            if (shapeSprite.getShapeType().equals(getUpType())) {

                shapeSprite.setEnable(false);

                sizeTO(shapeSprite);
            }
        }
    }

    /**
     * A string with no case here, such as "orange" or "violet", draws no line, since the switch
     * has no default branch.
     */
    private void drawCorrectLine(int x, int y, int x2, int y2, String color) {
        switch (color) {
            case "blue":
                drawLineDependOnShapeColor(blue, x, y, x2, y2);
                break;
            case "yellow":
                drawLineDependOnShapeColor(yellow, x, y, x2, y2);
                break;
            case "red":
                drawLineDependOnShapeColor(red, x, y, x2, y2);
                break;
            case "green":
                drawLineDependOnShapeColor(green, x, y, x2, y2);
                break;
            case "CG_Black":
                drawLineDependOnShapeColor(CG_Black, x, y, x2, y2);
                break;
            case "CG_Blue":
                drawLineDependOnShapeColor(CG_Blue, x, y, x2, y2);
                break;
            case "CG_Grey":
                drawLineDependOnShapeColor(CG_Grey, x, y, x2, y2);
                break;
            case "CG_Orange":
                drawLineDependOnShapeColor(CG_Orange, x, y, x2, y2);
                break;
            case "CG_White":
                drawLineDependOnShapeColor(CG_White, x, y, x2, y2);
                break;
            case "CG_Green":
                drawLineDependOnShapeColor(CG_Green, x, y, x2, y2);
                break;
            case "CG_Yellow":
                drawLineDependOnShapeColor(CG_Yellow, x, y, x2, y2);
                break;
            case "CG_Red":
                drawLineDependOnShapeColor(CG_Red, x, y, x2, y2);
                break;
            case "CG_Pink":
                drawLineDependOnShapeColor(CG_Pink, x, y, x2, y2);
                break;
            case "CG_Violet":
                drawLineDependOnShapeColor(CG_Violet, x, y, x2, y2);
                break;
            case "CG_Turquoise":
                drawLineDependOnShapeColor(CG_Turquoise, x, y, x2, y2);
                break;
            case "CG_Brown":
                drawLineDependOnShapeColor(CG_Brown, x, y, x2, y2);
                break;
        }
    }

    /**
     * Grows the shape over 0.5 s from its reset size of 100 or 150 to 115 or 165, so a matched
     * pair stands out.
     */
    private void sizeTO(SBSprite sprite) {
        if (matchUIHandler.isSmallTablet()) {
            SizeToAction sizeToAction = new SizeToAction();
            sizeToAction.setSize(115, 115);
            sizeToAction.setDuration(0.5f);
            sprite.addAction(sizeToAction);
        } else {
            SizeToAction sizeToAction = new SizeToAction();
            sizeToAction.setSize(165, 165);
            sizeToAction.setDuration(0.5f);
            sprite.addAction(sizeToAction);
        }
    }

    private void drawWrongLine(String color) {

        // The pointer position uses a top-left origin; drawWrongLineDepondOnShapeColor flips y
        // with the window height.
        float x = Gdx.input.getX();

        float y = Gdx.input.getY();

        switch (color) {
            case "blue":
                drawWrongLineDepondOnShapeColor(blue, x, y);
                break;
            case "yellow":
                drawWrongLineDepondOnShapeColor(yellow, x, y);
                break;
            case "red":
                drawWrongLineDepondOnShapeColor(red, x, y);
                break;
            case "green":
                drawWrongLineDepondOnShapeColor(green, x, y);
                break;

            case "CG_Black":
                drawWrongLineDepondOnShapeColor(CG_Black, x, y);
                break;
            case "CG_Blue":
                drawWrongLineDepondOnShapeColor(CG_Blue, x, y);
                break;
            case "CG_Grey":
                drawWrongLineDepondOnShapeColor(CG_Grey, x, y);
                break;
            case "CG_Orange":
                drawWrongLineDepondOnShapeColor(CG_Orange, x, y);
                break;
            case "CG_White":
                drawWrongLineDepondOnShapeColor(CG_White, x, y);
                break;
            case "CG_Green":
                drawWrongLineDepondOnShapeColor(CG_Green, x, y);
                break;
            case "CG_Yellow":
                drawWrongLineDepondOnShapeColor(CG_Yellow, x, y);
                break;
            case "CG_Red":
                drawWrongLineDepondOnShapeColor(CG_Red, x, y);
                break;
            case "CG_Pink":
                drawWrongLineDepondOnShapeColor(CG_Pink, x, y);
                break;
            case "CG_Violet":
                drawWrongLineDepondOnShapeColor(CG_Violet, x, y);
                break;
            case "CG_Turquoise":
                drawWrongLineDepondOnShapeColor(CG_Turquoise, x, y);
                break;
            case "CG_Brown":
                drawWrongLineDepondOnShapeColor(CG_Brown, x, y);
                break;

        }
    }

    private void drawWrongLineDepondOnShapeColor(Color color, float x, float y) {
        // Each call opens and closes its own Filled pass, so it must not run inside another
        // begin/end of the same renderer.
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(color);
        if (matchUIHandler.isSmallTablet()) {
            // The start is offset by +50 on both axes on small tablets and by +75 otherwise. For
            // example, with PositionX 200, PositionY 300 and a height of 800, a small tablet
            // starts at (250, 550).
            shapeRenderer.rectLine(getPositionX() + 50, Gdx.graphics.getHeight() - getPositionY() + 50, x, Gdx.graphics.getHeight() - y, 7f);
        } else
            shapeRenderer.rectLine(getPositionX() + 75, Gdx.graphics.getHeight() - getPositionY() + 75, x, Gdx.graphics.getHeight() - y, 7f);
        shapeRenderer.end();
    }

    private void drawLineDependOnShapeColor(Color color, int x, int y, int x2, int y2) {
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(color);
        // Both stored y values are flipped because ShapeRenderer's origin is bottom-left; the
        // stored line is 6 wide, against 7 for the live line.
        shapeRenderer.rectLine(x, Gdx.graphics.getHeight() - y, x2, Gdx.graphics.getHeight() - y2, 6f);
        shapeRenderer.end();
    }

    /**
     * Clears the flags, types and name of the current drag, but leaves the colours, positions and
     * stored lines in place.
     */
    void resetFlag() {
        setLineFromDown(false);

        setLineToUp(false);

        setLineToDown(false);

        setLineFromUp(false);


        setUpType("");

        setDownType("");

        setUpName("");


    }

    /**
     * Clears the round: stored lines, both counters and haveLine, so the level count in
     * drawCorrectLines starts again from zero.
     */
    void resetLines() {

        setHaveLine(false);

        setCorrectLine(0);

        getDrawLineArrayList().clear();

        setWrongAnswer(0);
    }

    /**
     * clearActions runs before setSize, so an unfinished SizeToAction from sizeTO cannot keep
     * resizing the shape toward 115 or 165 afterwards.
     */
    void resetShapes() {
        if (matchUIHandler.isSmallTablet()) {
            for (SBShapeSprite shapeSprite : matchUIHandler.getDrawingUpShapes()) {

                shapeSprite.setEnable(true);

                shapeSprite.clearActions();

                shapeSprite.setSize(100, 100);
            }
            for (SBShapeSprite shapeSprite : matchUIHandler.getDrawingDownShapes()) {

                shapeSprite.setEnable(true);

                shapeSprite.clearActions();

                shapeSprite.setSize(100, 100);
            }
        } else {

            for (SBShapeSprite shapeSprite : matchUIHandler.getDrawingUpShapes()) {

                shapeSprite.setEnable(true);

                shapeSprite.clearActions();

                shapeSprite.setSize(150, 150);
            }
            for (SBShapeSprite shapeSprite : matchUIHandler.getDrawingDownShapes()) {

                shapeSprite.setEnable(true);

                shapeSprite.clearActions();

                shapeSprite.setSize(150, 150);
            }
        }
    }

    /**
     * Stores the current start and end points with the given colour; the size of this list decides
     * when a level is finished.
     */
    private void addLineToArray(String color) {
        DrawLine drawLine = new DrawLine();
        drawLine.setX1(getPositionX());
        drawLine.setY1(getPositionY());
        drawLine.setX2(getPositionX2());
        drawLine.setY2(getPositionY2());
        drawLine.setColor(color);
        this.getDrawLineArrayList().add(drawLine);
        Gdx.app.log(TAG, "Add Line To Array");
    }

    /**
     * Both status callbacks only log, and a new instance is made for each request.
     */
    private ISBRequestRunnable receivedStatusWhenCorrectItemSent() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.log(TAG, "correct item sent");
            }
        };
    }

    private ISBRequestRunnable receivedStatusWhenUserSelectionSent() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.log(TAG, "user item sent");
            }
        };
    }
}
