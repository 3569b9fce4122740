/*
 * Contract used by SBJson: fill in defaults first, then copy in values read from disk.
 */
package com.valrotra.sensorybox.settings;

public interface ISBSetting {

	void initializeDefaultSettings();
	void updateSettings(ISBSetting settings);

}
