/*
 * Builds the sound-effect section. initialize loads the SFX categories, the settings and the
 * allowed list. It then creates sliders through initializeSFXSliders and lays them out in a table
 * inside a horizontally scrolling pane, or shows a no-content view when the category array is
 * empty. Sliders of effects found in the saved status start at the saved value and are registered
 * as active media before the wings are redrawn. openSection builds the section lazily, and dispose
 * releases the sliders and the no-content view.
 */
package com.valrotra.sensorybox.actors.SFX;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsController;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SectionSlider.SBSectionSlider;
import com.valrotra.sensorybox.actors.SectionSlider.SectionSliderGroupLocation;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.actors.media.MediaView.NoContentAvailable;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.settings.SBSetting;
import com.valrotra.sensorybox.settings.SFXAllowedList;
import com.valrotra.sensorybox.settings.SFXCategories;

import java.util.ArrayList;
import java.util.Collections;

/**
 *
 * This class will have multiple SFX sliders in it
 *
 *
 */
public class SBSFXSectionSlider extends SBSectionSlider {

	private static final String TAG = SBSFXSectionSlider.class.getName();
	/**
	 * Null until initialize builds it; openSection treats null as not yet built.
	 */
	private ArrayList<SBSFXSlider> sfxSliders;
	private NoContentAvailable noContentAvailable;

	public SBSFXSectionSlider(SectionSliderGroupLocation location) {
		super(location, GroupTypes.SFX);
	}

	@Override
	public void initialize() {

		// Each failed load logs an error and returns before anything is added, leaving sfxSliders
		// null so the next openSection tries again.
		SFXCategories sfxCategories = SFXCategories.loadInstance();
		if(sfxCategories == null){
			Gdx.app.error(TAG, "SBSFXSectionSlider: Can't load SFXCategories");
			return;
		}
		SBSetting sbSetting = SBSetting.loadInstance();
		if(sbSetting == null){
			Gdx.app.error(TAG, "SBSFXSectionSlider: Can't load sbSetting");
			return;
		}

		// A null category array also enters this branch; only an empty array shows the no-content
		// view.
		if(sfxCategories.getSFXCategoris() == null || sfxCategories.getSFXCategoris().length != 0){

			SFXAllowedList alloectdList = SFXAllowedList.loadInstance(sfxCategories);

			if(alloectdList == null){
				Gdx.app.error(TAG, "SFXAllowedList: Can't load SFXCategories");
				return;
			}

			// A null allowed list leaves this empty, and then no slider is created.
			ArrayList<String> allowedSFXList = new ArrayList<String>();
			if(alloectdList.getAllowedList() != null)
				Collections.addAll(allowedSFXList, alloectdList.getAllowedList());

			Table table = new Table();
			table.setDebug(Constants.isDebugMode);
			table.setSize(getContainerGroup().getWidth(), getContainerGroup().getHeight());
			SFXDimension sfxDimension = new SFXDimension();
			table.padLeft(sfxDimension.getSFXSliderTableLeftPadding());
			table.padRight(sfxDimension.getSFXSliderTableRightPadding());
			table.padTop(sfxDimension.getSFXSliderTableTopPadding());

			ScrollPane sfxScrollPane = new ScrollPane(table);
			sfxScrollPane.setDebug(Constants.isDebugMode);

			table.setDebug(Constants.isDebugMode);

			initializeSFXSliders(sfxCategories, allowedSFXList);
			// Sliders go into a single table row in category order, each cell padded below and to
			// the right.
			for (SBSFXSlider slider:sfxSliders){
				table.add(slider.addActorTo()).padBottom(sfxDimension.getSFXSliderTableCellBottomPadding()).padRight(sfxDimension.getSFXSliderTableCellRightPadding());
			}

			sfxScrollPane.setSize(getContainerGroup().getWidth(), getContainerGroup().getHeight());
			sfxScrollPane.setScrollingDisabled(false,true);
			getContainerGroup().addActor(sfxScrollPane);
		}
		else {//no sfx for this user

			noContentAvailable = new NoContentAvailable();

			Size noContentSize = new Size(getContainerGroup().getWidth(), getContainerGroup().getHeight());
			noContentAvailable.setPosition(noContentSize, 0.5f, 0.35f);
			getContainerGroup().addActor(noContentAvailable.addToStage());
		}
		getContainerGroup().setDebug(Constants.isDebugMode);
		// Runs after restored sliders were registered with ActiveMedia, so they show up in the
		// wings.
		ActiveMediaWingsController.getInstance().reDrawWings();
	}

	private void initializeSFXSliders(SFXCategories sfxCategories, ArrayList allowedSfxList) {
		Size sfxSliderSize = new Size(SensoryBoxScreenConstants.getInstance().getSFXSliderSize().getWidth(), SensoryBoxScreenConstants.getInstance().getSFXSliderSize().getHeight());
		String[] categories = sfxCategories.getSFXCategoris();
		if( categories == null || categories.length <= 0 ){
			sfxSliders = new ArrayList();
			return;
		}

		sfxSliders = new ArrayList();
		for (String category:categories){
			SBSFXSlider sfxSlider;
			for(SBSFXJSONData sfx:sfxCategories.getSFXCategoryContent(category)){
				// Only effects whose name is in the allowed list get a slider.
				if(!allowedSfxList.isEmpty() && allowedSfxList.contains(sfx.getName())){
					// isSFXExist gives -1 when the effect is not in the saved configuration,
					// otherwise the index used to read its saved value.
					int sfxIndex = SaveSensoryBoxStatus.getInstance().isSFXExist(sfx);
					if(sfxIndex != -1){//SFX already exist in the savedConfiguration
						// Restored sliders run from 0 to 10 in steps of 0.34 and start at the
						// saved value cast to int; they are also marked active right away.
						sfxSlider = new SBSFXSlider(sfx, sfxSliderSize,
								0, 10, 0.34f, (int)SaveSensoryBoxStatus.getInstance().getSavedSFXStatusFromIndex(sfxIndex).getSelectedSFXValue());
						sfxSliders.add(sfxSlider);
						ActiveMedia.getInstance().addSFXToActiveSFXs(sfxSlider);
					}else{//SFX doesn't exist in the savedConfiguration
						sfxSlider = new SBSFXSlider(sfx, sfxSliderSize,
								0, 10, 0.34f, 0);
						sfxSliders.add(sfxSlider);
					}

				}
			}
		}
	}

	@Override
	public void openSection() {
		// Once sfxSliders is set, reopening the section does not rebuild it.
		if( sfxSliders == null ) {
			initialize();
		}
	}

	@Override
	public void updateElements(float delta) {
	}

	@Override
	public void dispose() {
		super.dispose();
		if(sfxSliders != null){
			for (SBSFXSlider slider:sfxSliders){
				slider.dispose();
			}
		}
		if(noContentAvailable != null){
			noContentAvailable.dispose();
		}
	}
}
