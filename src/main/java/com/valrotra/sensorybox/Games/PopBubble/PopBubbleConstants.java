/*
 * Bubble size that sets spawn column spacing, and the bubble debug-outline switch.
 */
package com.valrotra.sensorybox.Games.PopBubble;

import com.valrotra.sensorybox.Size;

class PopBubbleConstants
{
    final static Size bubbleSize = new Size(136, 136);
    final public static Boolean isDebugMode = false;
}
