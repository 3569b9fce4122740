/*
 * Builds a playback seek bar as a scene2d Table: the first row is a scaled Group holding an
 * SBSeekBar slider that runs from 0 to the video duration in steps of 1, and the second row holds
 * a current-time label on the left and a remaining-time label on the right. The slider's drawables
 * come from a Skin built over the atlas that SBSeekBarData names. Touch-down and touch-up swap the
 * drawable of the filled track, and enableSeekBarUI dims and disables the slider. Callers get the
 * table through getSeekBarSlider and call refreshTable after label text changes so the cells take
 * the new label widths.
 */
package com.valrotra.sensorybox.actors.SBProgressBar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.assets.DeviceResolution;

class SBSeekBarSliderUI {
    private Table seekBarTable;
    private SBSeekBar seekBar;
    private Skin mySkin;
    private TextureAtlas myAtlas;
    /**
     * Supplies the atlas path, the region names and the bar height; it is created with the field
     * so that it exists when the constructor calls getSliderStyle.
     */
    private SBSeekBarData seekBarData = new SBSeekBarData();

    private SBSeekBarLabel currentTimeLabel;
    private SBSeekBarLabel remainingTimeLabel;
    private Group seekBarGroup;

    SBSeekBarSliderUI(SBSeekBarData.SliderUpdateEnum sliderState, int seekBarWidth,
                      int currentVideoDuration, IUpdateSeekBarSlider iUpdateSeekBarSlider) {
        // getSliderStyle must run first because it also assigns myAtlas and mySkin, which
        // touchDownSeekBar, touchUpSeekBar and dispose use later.
        final Slider.SliderStyle sliderStyle = getSliderStyle();

        // Create a slider from 0 to currentVideoDuration in steps of 1.
        seekBar = new SBSeekBar(0, currentVideoDuration, 1,
                false, sliderStyle, iUpdateSeekBarSlider);

        // Only the width is resized; the height comes from the seek bar data.
        Size newSize = new Size(seekBarWidth, seekBarData.getSeekBarSize().getHeight());

        seekBar.setSize(seekBarWidth, newSize.getHeight());

        // Create the labels at seek bar side.
        currentTimeLabel = new SBSeekBarLabel(SBSeekBarLabel.LabelBehaviorEnum.CurrentTime);
        remainingTimeLabel = new SBSeekBarLabel(SBSeekBarLabel.LabelBehaviorEnum.RemainingTime);

        // Create a group which will contain seekbar.
        seekBarGroup = new Group();

        // Add seekBar to seekBar group.
        seekBarGroup.addActor(seekBar);

        // Apply the transformation to the group only, because transforming the seekBar
        // itself would affect the hit box of the seekBar.
        seekBarGroupTransform(sliderState, newSize);

        // position the seekbar to the center of the new seek bar group.
        Position seekBarPosition = SpritePositionMethods.addRelativeToActor(
                new Size(seekBarGroup.getWidth(), seekBarGroup.getHeight()),
                new Size(seekBar.getWidth(), seekBar.getHeight()), 50, 50);

        // seekBarGroupTransform has already given the group the bar's size, so the centering reads
        // a real size; run after this point, the centering would measure a group of 0 by 0.
        seekBar.setPosition(seekBarPosition.getX(), seekBarPosition.getY());

        Gdx.app.log("seekBar height", "" + newSize.getHeight());

        // The table takes the unscaled bar size, not the size the group scale draws.
        seekBarTable = new Table();

        seekBarTable.setHeight(newSize.getHeight());
        seekBarTable.setWidth(newSize.getWidth());

        // The first row
        // will contain the seekBar.
        seekBarTable.add(seekBarGroup).colspan(2).center();

        // Starts the label row; the width given here is only a row default, and each label cell
        // below replaces it with its own label's width.
        seekBarTable.row().width(seekBarWidth);

        final DeviceResolution deviceResolution = DeviceResolution.getInstance();
        // The padding is in base units and is scaled by screen density for the outer edge of each
        // label.
        final int padding = 20;

        seekBarTable.add(currentTimeLabel.getLabel().addToStage()).width(currentTimeLabel.getLabel().getWidth())
                .align(Align.left).padLeft(deviceResolution.getNumberBasedOnDeviceDensity(padding));

        seekBarTable.add(remainingTimeLabel.getLabel().addToStage()).width(remainingTimeLabel.getLabel().getWidth())
                .align(Align.right).padRight(deviceResolution.getNumberBasedOnDeviceDensity(padding));
    }

    // The transformations are applied to the group, and not to the child, so the scale
    // is applied to the group that contains just the seekBar.
    private void seekBarGroupTransform(SBSeekBarData.SliderUpdateEnum sliderState, Size seekBarSize) {
        // The group gets the unscaled bar size, so the scale below is the only thing that changes
        // how large the bar is drawn.
        seekBarGroup.setSize(seekBarSize.getWidth(), seekBarSize.getHeight());
        // The scale factors come from the SliderUpdateEnum constant passed to the constructor.
        float scaleX = sliderState.getScaleX();
        float scaleY = sliderState.getScaleY();
        seekBarGroup.setScale(scaleX, scaleY);
        // Without transform enabled, scene2d ignores a group's scale when it draws the children,
        // so the scale values above would have no effect.
        seekBarGroup.setTransform(true);
    }

    private Slider.SliderStyle getSliderStyle() {
        myAtlas = new TextureAtlas(seekBarData.getSeekBarAssetsAtlas());
        mySkin = new Skin(myAtlas);
        final Slider.SliderStyle sliderStyle = new Slider.SliderStyle();
        // Linear filtering on the atlas's first page texture smooths the drawables when the group
        // scale stretches them; any other pages keep their filter.
        Texture sliderBg = mySkin.getAtlas().getTextures().first();
        sliderBg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        //SETTING STYLE FOR SEEK BAR
        sliderStyle.background = mySkin.getDrawable(seekBarData.getSeekBar());
        sliderStyle.knob = mySkin.getDrawable(seekBarData.getSeekBarKnob());
        sliderStyle.knobDown = mySkin.getDrawable(seekBarData.getSeekBarKnobDown());
        // knobBefore draws the track before the knob, and it is the only style field that
        // touchDownSeekBar and touchUpSeekBar replace later.
        sliderStyle.knobBefore = mySkin.getDrawable(seekBarData.getSeekBarBeforeKnob());
        return sliderStyle;
    }

    Table getSeekBarSlider() {
        return seekBarTable;
    }

    /**
     * Releases the atlas and skin loaded in getSliderStyle, along with both labels.
     */
    public void dispose() {
        myAtlas.dispose();
        mySkin.dispose();
        currentTimeLabel.dispose();
        remainingTimeLabel.dispose();
    }

    public void setDebug(boolean setDebug) {
        seekBar.setDebug(setDebug);
        seekBarGroup.setDebug(setDebug);
    }

    /**
     * true enables input at full opacity, and false disables input and fades the bar to 30% alpha;
     * the labels are not changed in either case.
     */
    void enableSeekBarUI(boolean isBoxClosed) {
        if (isBoxClosed) {
            seekBar.setColor(1, 1, 1, 1);
            seekBar.setDisabled(false);
        } else {
            seekBar.setColor(1, 1, 1, 0.3f);
            seekBar.setDisabled(true);
        }
    }

    SBSeekBar getSeekBar() {
        return seekBar;
    }

    SBSeekBarLabel getCurrentTimeLabel() {
        return currentTimeLabel;
    }

    SBSeekBarLabel getRemainingTimeLabel() {
        return remainingTimeLabel;
    }

    /**
     * Replaces knobBefore on the style object held by the slider, which is the one built in
     * getSliderStyle; touchUpSeekBar puts the normal drawable back.
     */
    void touchDownSeekBar() {
        seekBar.getStyle().knobBefore = mySkin.getDrawable(seekBarData.getSeekBarBeforeKnobDown());
    }

    void touchUpSeekBar() {
        seekBar.getStyle().knobBefore = mySkin.getDrawable(seekBarData.getSeekBarBeforeKnob());
    }

    /**
     * Label text changes width, so refreshTable has to follow the reset.
     */
    void resetLabels() {
        currentTimeLabel.resetLabel();
        remainingTimeLabel.resetLabel();
        refreshTable();
    }

    /**
     * getCell finds a cell by its actor, so addToStage must return the same actor that was added
     * in the constructor; each cell width is then set to its label's current width.
     */
    void refreshTable() {
        seekBarTable.getCell(currentTimeLabel.getLabel().addToStage())
                .width(currentTimeLabel.getLabel().getWidth());
        seekBarTable.getCell(remainingTimeLabel.getLabel().addToStage())
                .width(remainingTimeLabel.getLabel().getWidth());
    }

    /**
     * Only the repeat flag for the seek bar, taken from the media repeat state, is passed on.
     */
    void updateRepeatState(MediaRepeatStateData.MediaRepeatState mediaRepeatState) {
        seekBar.updateRepeatState(mediaRepeatState.shouldRepeatSeekBar());
    }
}
