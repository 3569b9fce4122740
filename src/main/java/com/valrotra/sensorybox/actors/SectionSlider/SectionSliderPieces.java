/*
 * Names the seven pieces a slider frame is built from: four corners, top and bottom strips, and a
 * body. Each piece is paired with the asset names of its plain and shadow images, and a second
 * enum chooses between those two layers. The asset names are read from the
 * SensoryBoxScreenConstants singleton when the enum class initialises on first use, so those
 * constants must be available before any piece is referenced.
 */
package com.valrotra.sensorybox.actors.SectionSlider;

import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;

public class SectionSliderPieces
{
    public enum SectionSliderPiecesEnum
    {
        TopLeftCorner(SensoryBoxScreenConstants.getInstance().getSectionLeftTopCorner(), SensoryBoxScreenConstants.getInstance().getSectionShadowLeftTopCorner()),
        Top(SensoryBoxScreenConstants.getInstance().getSectionTop(), SensoryBoxScreenConstants.getInstance().getSectionShadowTop()),
        TopRightCorner(SensoryBoxScreenConstants.getInstance().getSectionRightTopCorner(), SensoryBoxScreenConstants.getInstance().getSectionShadowRightTopCorner()),

        Body(SensoryBoxScreenConstants.getInstance().getSectionBody(), SensoryBoxScreenConstants.getInstance().getSectionShadowBody()),

        BottomLeftCorner(SensoryBoxScreenConstants.getInstance().getSectionLeftBottomCorner(), SensoryBoxScreenConstants.getInstance().getSectionShadowLeftBottomCorner()),
        Bottom(SensoryBoxScreenConstants.getInstance().getSectionBottom(), SensoryBoxScreenConstants.getInstance().getSectionShadowBottom()),
        BottomRightCorner(SensoryBoxScreenConstants.getInstance().getSectionRightBottomCorner(),SensoryBoxScreenConstants.getInstance().getSectionShadowRightBottomCorner());

        private final String sectionPieceWithoutShadow;
        private final String sectionPieceShadow;

        SectionSliderPiecesEnum(String sectionPieceWithoutShadow, String sectionPieceShadow)
        {
            this.sectionPieceWithoutShadow = sectionPieceWithoutShadow;
            this.sectionPieceShadow = sectionPieceShadow;
        }

        public String getSectionPieceWithoutShadow() {
            return sectionPieceWithoutShadow;
        }

        public String getSectionPieceShadow() {
            return sectionPieceShadow;
        }
    }

    /**
     * Picks which of a piece's two groups SBSectionSliderSprite.addToStage returns.
     */
    enum SectionSliderPieceType
    {
        Main,Shadow
    }
}
