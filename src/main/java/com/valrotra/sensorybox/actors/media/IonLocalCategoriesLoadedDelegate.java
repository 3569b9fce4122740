/*
 * Delivers the locally loaded categories together with the allowed-media list, the settings and
 * the slider content, so the receiver can act on them.
 */
package com.valrotra.sensorybox.actors.media;

import com.valrotra.sensorybox.settings.MediaAllowedList;
import com.valrotra.sensorybox.settings.MediaCategories;
import com.valrotra.sensorybox.settings.SBSetting;

interface IonLocalCategoriesLoadedDelegate {
    void onLocalCategoriesLoaded(MediaCategories mediaCategories, MediaAllowedList mediaAllowedList, SBSetting sbSetting, ISectionSliderLoadContent sliderLoadContent);
}
