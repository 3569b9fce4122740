/*
 * Signals that the categories changed, and passes the slider content that is being loaded.
 */
package com.valrotra.sensorybox.actors.media;

interface IUpdateCategoriesUIDelegate {
    void onCategoriesUpdated(ISectionSliderLoadContent sliderLoadContent);
}
