/*
 * Starts asynchronous sample loading and releases the handler when it is done.
 */
package com.valrotra.sensorybox.actors.media;

public interface IAWSSampleHandler {
    void release();
    void asyncLoadSamples();
}
