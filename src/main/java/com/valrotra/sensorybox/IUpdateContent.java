/*
 * Contract for platform services: the user's email, a network check, exiting, and downloads of
 * per-client files, each taking a client id and returning a Boolean.
 */
package com.valrotra.sensorybox;

public interface IUpdateContent {
	 String getUsersEmail();

	 boolean isNetworkAvailable();

	 void exitSystem();

	Boolean DownloadFiles(final String clientId);
	Boolean DownloadSfxFile(final String clientId);
	Boolean DownloadLanguagesFile(final String clientId);
	Boolean DownloadFactoryResetSettingFile(final String clientId);
	Boolean DownloadSbSettingFile(final String clientId);

	Boolean DownloadSensoryBoxSettingFile(final String clientId);
}
