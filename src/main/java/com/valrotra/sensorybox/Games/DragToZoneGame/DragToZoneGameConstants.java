/*
 * Shared settings: a debug flag and the color count, derived from DragToZoneColors.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

class DragToZoneGameConstants {

    static final Boolean isDebugMode = false;

    static final int NumberOfColors = DragToZoneColors.values().length;
}
