/*
 * Lets a control strip be told to take its default state for a given UpdateProcessState.
 */
package com.valrotra.sensorybox.updateContent;

public interface IUpdateControlStripUI {
    void defaultUpdateState(UpdateProcessState updateProcessState);
}
