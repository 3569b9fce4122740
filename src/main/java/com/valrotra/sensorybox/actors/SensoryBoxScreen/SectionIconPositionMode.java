/*
 * Lists two layout modes for section icons, default and small.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

enum SectionIconPositionMode {
  DefaultMode,
  SmallMode,
}
