/*
 * Callback for asynchronous sample loading: it receives the loaded stream sub-category data or a
 * failure.
 */
package com.valrotra.sensorybox.actors.media;

import com.valrotra.sensorybox.actors.media.stream.StreamSubCategoryData;

import java.util.ArrayList;

public interface IAWSSampleDelegate {
    void onSamplesLoaded(ArrayList<StreamSubCategoryData> samples);
    void onFailedToInitialize();
}
