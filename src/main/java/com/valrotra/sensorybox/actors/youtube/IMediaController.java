/*
 * Marker interface for media controllers; it declares no methods.
 */
package com.valrotra.sensorybox.actors.youtube;

public interface IMediaController {
}
