/*
 * Passes a media repeat state to an implementer through two callbacks: one updates the selected
 * media, the other decides whether to repeat.
 */
package com.valrotra.sensorybox.actors.media;

import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;

public interface IMediaRepeatStateProtocol {
    void updateSelectedMedia(MediaRepeatStateData.MediaRepeatState repeatState);
    void shouldRepeatMedia(MediaRepeatStateData.MediaRepeatState repeatState);
}
