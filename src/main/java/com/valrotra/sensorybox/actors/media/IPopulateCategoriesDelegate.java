/*
 * Reports when local categories, stream categories or merged sub-categories are ready, and passes
 * the slider content whose spinner may need updating.
 */
package com.valrotra.sensorybox.actors.media;

interface IPopulateCategoriesDelegate {
    void onLocalCategoriesPrepared(ISectionSliderLoadContent sliderLoadContent);
    void onStreamCategoriesPrepared(ISectionSliderLoadContent sliderLoadContent);
    void onMergedSubCategories(ISectionSliderLoadContent sliderLoadContent);
}
