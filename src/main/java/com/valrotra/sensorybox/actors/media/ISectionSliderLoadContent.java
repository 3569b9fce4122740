/*
 * Lets loaders turn loading of streaming categories on or off and move or remove the loading
 * spinner.
 */
package com.valrotra.sensorybox.actors.media;

interface ISectionSliderLoadContent{
    void setLoadStreamingCategories(boolean loadStreamingCategories);
    boolean loadStreamingCategories();
    void removeSpinnerFromStage();
    void changeSpinnerPosition();
}
