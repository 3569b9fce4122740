/*
 * Supplies asset paths and layout numbers for the sensory box main screen from one eagerly created
 * shared instance. Every path is the fixed root folder, then the device density string, then a
 * file name or subfolder, so one call site serves every density. The density string and retina
 * flag are read once, when the instance is built. Slider sizes switch between two fixed pairs on
 * that flag. The public int constants define the volume slider range.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.assets.DeviceResolution;

public class SensoryBoxScreenConstants {
  /**
   * The volume slider runs from 0 to 30 in steps of 1, giving 31 positions, and starts at 15, the
   * midpoint.
   */
  public static final int VolumeInitialValue = 15;
  public static final int VolumeSliderMin    = 0;
  public static final int VolumeSliderStep   = 1;
  public static final int VolumeSliderMax    = 30;

  private static final String SensoryBoxMainScreenResources = "SensoryBoxMainScreen/";

  /**
   * Built when the class first loads, and its field initialisers call DeviceResolution, so
   * DeviceResolution must be able to answer by then; a later change there won't reach these paths.
   */
  private static SensoryBoxScreenConstants ourInstance = new SensoryBoxScreenConstants();

  /**
   * Appended with no separator added, so any folder break between the density part and the file
   * name must come from this string itself.
   */
  private String  densityString = DeviceResolution.getInstance().getDeviceDensityString();
  private boolean isRetina      = DeviceResolution.getInstance().isRetina();

  public static SensoryBoxScreenConstants getInstance() {return ourInstance;}

  /**
   * For example, getBackground returns the root, then this density string, then Background.png;
   * every path getter below builds on this.
   */
  private String getSensoryBoxMainScreenResources() {return SensoryBoxMainScreenResources + this.densityString;}

  public String getBackground(){
    return getSensoryBoxMainScreenResources() + "Background.png";
  }

  public String getBackgroundSmallCircle(){
    return getSensoryBoxMainScreenResources() + "BackgroundSmallCircle.png";
  }

  public String getBackgroundMediumCircle(){
    return getSensoryBoxMainScreenResources() + "BackgroundMediumCircle.png";
  }

  public String getBackgroundLargeCircle(){
    return getSensoryBoxMainScreenResources() + "BackgroundLargeCircle.png";
  }

  public String getBackgroundGrid_BottomLeft(){
    return getSensoryBoxMainScreenResources() + "BackgroundGrid_BottomLeft.png";
  }

  public String getBackgroundGrid_BottomRight(){
    return getSensoryBoxMainScreenResources() + "BackgroundGrid_BottomRight.png";
  }

  public String getBackgroundGrid_TopLeft(){
    return getSensoryBoxMainScreenResources() + "BackgroundGrid_TopLeft.png";
  }

  public String getBackgroundGrid_TopRight(){
    return getSensoryBoxMainScreenResources() + "BackgroundGrid_TopRight.png";
  }

  public String getColorWheel(){
    return getSensoryBoxMainScreenResources() + "ColorWheel.png";
  }

  public String getColorWheel_WhiteCenterCircle(){
    return getSensoryBoxMainScreenResources() + "ColorWheel_WhiteCenterCircle.png";
  }

  public String getColorWheel_BackgroundCircle(){
    return getSensoryBoxMainScreenResources() + "ColorWheel_BackgroundCircle.png";
  }

  public String getColorWheel_ReduceBrightness(){
    return getSensoryBoxMainScreenResources() + "ColorWheel_ReduceBrightness.png";
  }

  public String getMusicIcon(){
    return getSensoryBoxMainScreenResources() + "MusicIcon.png";
  }

  public String getVideoIcon(){
    return getSensoryBoxMainScreenResources() + "VideoIcon.png";
  }

  public String getGameIcon(){
    return getSensoryBoxMainScreenResources() + "GameIcon.png";
  }

  public String getSFXIcon(){
    return getSensoryBoxMainScreenResources() + "SFXIcon.png";
  }

  /**
   * Each icon has an Invert file in the same folder as its normal version.
   */
  public String getMusicIconInvert(){
    return getSensoryBoxMainScreenResources() + "MusicIconInvert.png";
  }

  public String getVideoIconInvert(){
    return getSensoryBoxMainScreenResources() + "VideoIconInvert.png";
  }

  public String getGameIconInvert(){
    return getSensoryBoxMainScreenResources() + "GameIconInvert.png";
  }

  public String getSFXIconInvert(){
    return getSensoryBoxMainScreenResources() + "SFXIconInvert.png";
  }

  public String getMusicWing(){
    return getSensoryBoxMainScreenResources() + "MusicWing.png";
  }

  public String getSFXWing(){
    return getSensoryBoxMainScreenResources() + "SFXWing.png";
  }

  public String getVideoWing(){
    return getSensoryBoxMainScreenResources() + "VideoWing.png";
  }

  public String getGameWing(){
    return getSensoryBoxMainScreenResources() + "SB2_0003_GameWing.png";
  }

  public String getWingBackground_LightGreen(){
    return getSensoryBoxMainScreenResources() + "WingBackground_LightGreen.png";
  }

  public String getWingBackground_Green(){
    return getSensoryBoxMainScreenResources() + "WingBackground_Green.png";
  }

  public String getWingBackground_DarkGreen(){
    return getSensoryBoxMainScreenResources() + "WingBackground_DarkGreen.png";
  }

  public String getAdminMenu(){
    return getSensoryBoxMainScreenResources() + "AdminMenu.png";
  }

  /**
   * Each call returns a new Size; the retina pair, 770 by 232, is roughly twice the other, 377 by
   * 115.
   */
  Size getVolumeSliderSize() {
    return this.isRetina?
        new Size( 770, 232):
        new Size( 377, 115);
  }

  /**
   * Here the retina pair is exactly double: 220 by 668 against 110 by 334.
   */
  public Size getSFXSliderSize(){
    return  this.isRetina?
        new Size(220, 668):
        new Size(110, 334);
  }

  /**
   * Section pieces live in a SectionSliders subfolder, and each corner, edge and body piece has a
   * matching shadow file.
   */
  private String getSectionSlidersResources(){
    return getSensoryBoxMainScreenResources() + "SectionSliders/";
  }

  public String getSectionLeftTopCorner(){
    return getSectionSlidersResources() + "Section_Left_Top_Corner.png";
  }

  public String getSectionShadowLeftTopCorner(){
    return getSectionSlidersResources() + "Section_Shadow_Left_Top_Corner.png";
  }

  public String getSectionTop(){
    return getSectionSlidersResources() + "Section_Top.png";
  }

  public String getSectionShadowTop(){
    return getSectionSlidersResources() + "Section_Shadow_Top.png";
  }

  public String getSectionRightTopCorner(){
    return getSectionSlidersResources() + "Section_Right_Top_Corner.png";
  }

  public String getSectionShadowRightTopCorner(){
    return getSectionSlidersResources() + "Section_Shadow_Right_Top_Corner.png";
  }

  public String getSectionBody(){
    return getSectionSlidersResources() + "Section_Body.png";
  }

  public String getSectionShadowBody(){
    return getSectionSlidersResources() + "Section_Shadow_Body.png";
  }

  public String getSectionLeftBottomCorner(){
    return getSectionSlidersResources() + "Section_Left_Bottom_Corner.png";
  }

  public String getSectionShadowLeftBottomCorner(){
    return getSectionSlidersResources() + "Section_Shadow_Left_Bottom_Corner.png";
  }

  public String getSectionBottom(){
    return getSectionSlidersResources() + "Section_Bottom.png";
  }

  public String getSectionShadowBottom(){
    return getSectionSlidersResources() + "Section_Shadow_Bottom.png";
  }

  public String getSectionRightBottomCorner(){
    return getSectionSlidersResources() + "Section_Right_Bottom_Corner.png";
  }

  public String getSectionShadowRightBottomCorner(){
    return getSectionSlidersResources() + "Section_Shadow_Right_Bottom_Corner.png";
  }

  public String getWhiteBackground(){
    return getSensoryBoxMainScreenResources() + "WhiteBackground.png";
  }

  /**
   * The three atlases share the sliders subfolder that getSFXAssetsDirectory also resolves into.
   */
  public String getVolumeSliderAssetsAtlas() {
    return getSensoryBoxMainScreenResources() + "sliders/SB2_VolumeSlider.atlas";
  }

  public String getSFXAssetsAtlas() {
    return getSensoryBoxMainScreenResources() + "sliders/SB2_sliders.atlas";
  }

  public String getDefaultSFXAtlas() {
    return getSensoryBoxMainScreenResources() + "sliders/default.atlas";
  }

  /**
   * Joins any name under sliders with no check. A null fileName becomes the text null through
   * string concatenation, and a name with its own slashes reaches deeper folders.
   */
  public String getSFXAssetsDirectory(String fileName) {
    return getSensoryBoxMainScreenResources() + "sliders/" + fileName;
  }

  /**
   * Points at the ShowAdminPanel image, which pairs with the _Selected file below.
   */
  public String getResetMode(){
    return getSensoryBoxMainScreenResources() + "ShowAdminPanel.png";
  }

  public String getResetModeSelected(){
    return getSensoryBoxMainScreenResources() + "ShowAdminPanel_Selected.png";
  }

  /**
   * These three files feed the low, medium and high layers built by SBVolumeButton.
   */
  public String getVolumeButtonLow(){
    return getSensoryBoxMainScreenResources() + "Volume_Low.png";
  }

  public String getVolumeButtonMed(){
    return getSensoryBoxMainScreenResources() + "Volume_Middle.png";
  }

  public String getVolumeButtonHigh(){
    return getSensoryBoxMainScreenResources() + "Volume_High.png";
  }

  /**
   * Both no-content images come from a NoContentAvailable subfolder, as a normal and an inverted
   * version.
   */
  public String getNoContentAvailableButton() { return getSensoryBoxMainScreenResources() + "NoContentAvailable/NoContent.png"; }
  public String getNoContentAvailableInvertedButton() { return getSensoryBoxMainScreenResources() + "NoContentAvailable/NoContent_Inverted.png"; }
}
