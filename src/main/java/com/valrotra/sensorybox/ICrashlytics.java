/*
 * Callback interface with one method, contentView, that takes and returns nothing.
 */
package com.valrotra.sensorybox;

public interface ICrashlytics {

	public void contentView();

}
