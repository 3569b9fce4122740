/*
 * Save modes. SaveSensoryBoxStatus holds one of them, starting at None.
 */
package com.valrotra.sensorybox.actors.SaveStatus;

public enum SaveSensoryBoxStateEnum {
    None,
    All,
    VolumeAndLights
}
