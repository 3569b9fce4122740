package com.valrotra.libs.aws.v2;

import java.util.List;

/**
 * Loads the streaming samples stored in the cloud and hands them out.
 */
public interface ISampleHandler {

    /**
     * Starts loading all samples in the background; the delegate is told when it ends.
     */
    void loadSamples();

    void release();

    /**
     * Fetches a single sample by its id and sort id, or returns null if it can't be had.
     */
    IUriSample getSampleById(String sampleId, int sampleSortId);

    List<? extends IUriSample> getSamples();
}
