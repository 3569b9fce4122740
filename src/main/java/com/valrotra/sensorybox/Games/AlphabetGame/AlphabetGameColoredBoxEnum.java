/*
 * Lists the eight box colors used by the alphabet games, each tied to a fill image, an outlined
 * image and a speaker image. The getters return full asset paths. AlphabetGameUILoader queues
 * these paths, and the letter, word and pronunciation buttons draw them.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.valrotra.sensorybox.assets.DeviceResolution;

enum AlphabetGameColoredBoxEnum {

    Color1("Color1.png", "Color1_Stroke.png", "Speaker_1.png"),
    Color2("Color2.png", "Color2_Stroke.png", "Speaker_2.png"),
    Color3("Color3.png", "Color3_Stroke.png", "Speaker_3.png"),
    Color4("Color4.png", "Color4_Stroke.png", "Speaker_4.png"),
    Color5("Color5.png", "Color5_Stroke.png", "Speaker_5.png"),
    Color6("Color6.png", "Color6_Stroke.png", "Speaker_6.png"),
    Color7("Color7.png", "Color7_Stroke.png", "Speaker_7.png"),
    Color8("Color8.png", "Color8_Stroke.png", "Speaker_8.png");



    private String colorName;
    private String boxWithStroke;
    private String coloredPronunciation;
    private String alphabetGameColoredBoxesResources;

    AlphabetGameColoredBoxEnum(String colorName, String boxWithStroke, String coloredPronunciation) {
        this.colorName = colorName;
        this.boxWithStroke = boxWithStroke;
        this.coloredPronunciation = coloredPronunciation;
        // Enum constants are built once, when the class is first initialized, so the density
        // folder is read at that moment and stays fixed for every later getter call.
        this.alphabetGameColoredBoxesResources = "AlphabetGames/ColoredBoxes/"  + DeviceResolution.getInstance().getDeviceDensityString();
    }

    public String getColorResource() {
        return alphabetGameColoredBoxesResources + colorName;
    }

    public String getBoxWithStroke() {
        return  alphabetGameColoredBoxesResources +boxWithStroke;
    }

    public String getColoredPronunciation() {
        return alphabetGameColoredBoxesResources + coloredPronunciation;
    }
}
