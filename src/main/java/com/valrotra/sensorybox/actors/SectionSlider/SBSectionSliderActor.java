/*
 * Builds the framed background of a section slider from seven pieces: three across the top, one
 * body and three across the bottom. Each piece has a main and a shadow variant. drawSpriteToTable
 * sizes the pieces and tables from SBSectionSliderSpriteInfo and lays the shadow variants into one
 * Table and the main variants into another. It then puts both tables into a single Group, and
 * addToStage returns that Group. Call drawSpriteToTable once after construction and before showing
 * the group, because each call appends another set of rows and adds the tables again. Input is
 * attached only to the shadow pieces.
 */
package com.valrotra.sensorybox.actors.SectionSlider;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Size;

/**
 * Sprite pieces of the section slider with positions and resizing
 */
class SBSectionSliderActor {
    /**
     * Supplies every size used in drawSpriteToTable: the body piece, the top and bottom pieces,
     * and the shared table size.
     */
    private SBSectionSliderSpriteInfo sliderSpriteInfo;
    private Table sectionSliderTable;
    private Table sectionSliderShadowTable;
    /**
     * Holds the shadow table first and the main table second. A Group draws its children in the
     * order they were added, so the main pieces are drawn over their shadows.
     */
    private Group groupOfTables;
    private SBSectionSliderSprite topLeftCorner;
    private SBSectionSliderSprite top;
    private SBSectionSliderSprite topRightCorner;
    private SBSectionSliderSprite body;
    private SBSectionSliderSprite bottomLeftCorner;
    private SBSectionSliderSprite bottom;
    private SBSectionSliderSprite bottomRightCorner;

    /**
     * Only creates the pieces and empty containers. Nothing is sized or laid out until
     * drawSpriteToTable runs.
     */
    SBSectionSliderActor(SBSectionSliderSpriteInfo sliderSpriteInfo) {
        this.sliderSpriteInfo = sliderSpriteInfo;
        sectionSliderTable = new Table();
        sectionSliderShadowTable = new Table();
        groupOfTables = new Group();
        topLeftCorner = new SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum.TopLeftCorner);
        top = new SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum.Top);
        topRightCorner = new SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum.TopRightCorner);
        body = new SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum.Body);
        bottomLeftCorner = new SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum.BottomLeftCorner);
        bottom = new SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum.Bottom);
        bottomRightCorner = new SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum.BottomRightCorner);
    }

    /**
     * Set the size and position of the pieces getting from the size information
     */
    void drawSpriteToTable() {
        //Setting pieces size
        body.setSize(sliderSpriteInfo.getBodyPieceSize());
        // Only body, top and bottom are resized here. The four corners keep whatever size their
        // SBSectionSliderSprite already has.
        top.setSize(sliderSpriteInfo.getTopAndBottomPiecesSize());
        bottom.setSize(sliderSpriteInfo.getTopAndBottomPiecesSize());

        //Setting table size
        sectionSliderTable.setSize(sliderSpriteInfo.getTableSpritesSize().getWidth(), sliderSpriteInfo.getTableSpritesSize().getHeight());
        // Both tables and the group share one size, so getSize reports the table size.
        sectionSliderShadowTable.setSize(sliderSpriteInfo.getTableSpritesSize().getWidth(), sliderSpriteInfo.getTableSpritesSize().getHeight());
        groupOfTables.setSize(sliderSpriteInfo.getTableSpritesSize().getWidth(), sliderSpriteInfo.getTableSpritesSize().getHeight());

        //Adjust main and shadow pieces to each other. Helper method
        topLeftCorner.setShadowPositionRelativeToPiece(50,50);
        top.setShadowPositionRelativeToPiece(50,52);
        topRightCorner.setShadowPositionRelativeToPiece(45,50);
        body.setShadowPositionRelativeToPiece(50,50);
        bottomLeftCorner.setShadowPositionRelativeToPiece(50, 53);
        bottom.setShadowPositionRelativeToPiece(50, 50);
        bottomRightCorner.setShadowPositionRelativeToPiece(45,53);

        //Adjust shadow table position and size
        sectionSliderShadowTable.setPosition(4, -3);
        // The shadow sits 4 px right and 3 px down inside the group, and its width shrinks by 4 so
        // both right edges line up. With a table width of 300, the shadow spans x = 4 to 4 + 296 =
        // 300.
        sectionSliderShadowTable.setWidth(sectionSliderShadowTable.getWidth()-4);

        //Sprite position according to the table
        addSectionSliderPiecesToTable(sectionSliderShadowTable, SectionSliderPieces.SectionSliderPieceType.Shadow);
        // Shadow pieces are laid out before main pieces, matching the order in which the tables
        // are added to the group.
        addSectionSliderPiecesToTable(sectionSliderTable, SectionSliderPieces.SectionSliderPieceType.Main);

        //Add all the tables to the group of tables.
        groupOfTables.addActor(sectionSliderShadowTable);
        groupOfTables.addActor(sectionSliderTable);
    }

    private void addSectionSliderPiecesToTable(Table table, SectionSliderPieces.SectionSliderPieceType pieceType) {
        // Each cell gets an explicit width and height from its piece instead of relying on the
        // table's preferred sizing. The corners are aligned toward the shared edge they meet.
        table.add(topLeftCorner.addToStage(pieceType)).width(topLeftCorner.getSize().getWidth()).height(topLeftCorner.getSize().getHeight()).align(Align.topRight);
        table.add(top.addToStage(pieceType)).width(top.getSize().getWidth()).height(top.getSize().getHeight()).align(Align.top);
        table.add(topRightCorner.addToStage(pieceType)).width(topRightCorner.getSize().getWidth()).height(topRightCorner.getSize().getHeight()).align(Align.topLeft);
        table.row();
        // colspan(3) lets the single body cell sit under all three top cells.
        table.add(body.addToStage(pieceType)).colspan(3).width(body.getSize().getWidth()).height(body.getSize().getHeight()).align(Align.center);
        table.row();
        table.add(bottomLeftCorner.addToStage(pieceType)).width(bottomLeftCorner.getSize().getWidth()).height(bottomLeftCorner.getSize().getHeight()).align(Align.bottomRight);
        table.add(bottom.addToStage(pieceType)).width(bottom.getSize().getWidth()).height(bottom.getSize().getHeight()).align(Align.bottom);
        table.add(bottomRightCorner.addToStage(pieceType)).width(bottomRightCorner.getSize().getWidth()).height(bottomRightCorner.getSize().getHeight()).align(Align.bottomLeft);
    }

    public void setDebug(boolean debug) {
        groupOfTables.setDebug(debug);
    }

    /**
     * Add all the sprites to the screen according to the table.
     * @return group of the tables.
     */
    public Group addToStage() {
        // Only returns the group. The caller is responsible for adding it to a stage or parent
        // group.
        return groupOfTables;
    }

    public void dispose() {
        // Disposes the seven pieces. The tables and the group are not disposed here.
        topLeftCorner.dispose();
        top.dispose();
        topRightCorner.dispose();
        body.dispose();
        bottomLeftCorner.dispose();
        bottom.dispose();
        bottomRightCorner.dispose();
    }

    public Size getSize() {
        // A new Size is built on every call from the group's current width and height. These stay
        // at the Actor default of zero until drawSpriteToTable sets them.
        return new Size(groupOfTables.getWidth(), groupOfTables.getHeight());
    }

    public SBSectionSliderSpriteInfo getInfo() {
        return sliderSpriteInfo;
    }

    /**
     * @param xPos position in pixels on x axis
     * @param yPos position in pixels on y axis
     */
    public void setPosition(int xPos, int yPos) {
        // Moves the whole group, so the shadow keeps its 4, -3 offset from the main table.
        groupOfTables.setPosition(xPos, yPos);
    }

    void addInputListenerToShadow(InputListener inputListener) {
        // Attaches the same listener to the shadow actor of each of the seven pieces, so input on
        // any shadow piece reaches it. The main pieces get no listener here.
        topLeftCorner.addToStage(SectionSliderPieces.SectionSliderPieceType.Shadow).addListener(inputListener);
        top.addToStage(SectionSliderPieces.SectionSliderPieceType.Shadow).addListener(inputListener);
        topRightCorner.addToStage(SectionSliderPieces.SectionSliderPieceType.Shadow).addListener(inputListener);
        body.addToStage(SectionSliderPieces.SectionSliderPieceType.Shadow).addListener(inputListener);
        bottomLeftCorner.addToStage(SectionSliderPieces.SectionSliderPieceType.Shadow).addListener(inputListener);
        bottom.addToStage(SectionSliderPieces.SectionSliderPieceType.Shadow).addListener(inputListener);
        bottomRightCorner.addToStage(SectionSliderPieces.SectionSliderPieceType.Shadow).addListener(inputListener);
    }
}
