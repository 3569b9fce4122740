package com.valrotra.libs.aws;

import android.content.Context;

/**
 * Receiver of a sample handler's results. It also supplies the context the handler needs to reach
 * the cloud table.
 */
public interface ISampleDelegate {

    Context getApplicationContext();

    /**
     * Called on the main thread once loading has finished; sawError is true when it failed.
     */
    void onSamplesLoaded(boolean sawError);
}
