/*
 * Package-private view of a control strip: it reports its UpdateProcessState and can show a
 * tablet-busy message.
 */
package com.valrotra.sensorybox.updateContent;

interface IUpdateScreenControlStrip {
    UpdateProcessState getUpdateProcessState();

    void showTabletIsBusyMessage();
}
