/*
 * Contract for a stream category widget: build it, wire input, expose its root actor and dispose
 * it.
 */
package com.valrotra.sensorybox.actors.media.stream;

import com.badlogic.gdx.scenes.scene2d.Actor;

interface IStreamActor {
	void drawElements();

	void bindListeners();

	void dispose();

	Actor getParentActor();

	void setStreamDelegate(IStreamDelegate streamDelegate);
}
