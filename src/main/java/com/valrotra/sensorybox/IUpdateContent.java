package com.valrotra.sensorybox;

public interface IUpdateContent {
	 String getUsersEmail();

	 boolean isNetworkAvailable();

	 void exitSystem();

	/**
	 * The download methods return a boxed Boolean, and unboxing a null result would throw.
	 */
	Boolean DownloadFiles(final String folderName);
	Boolean DownloadSfxFile(final String fileName);
	Boolean DownloadLanguagesFile(final String fileName);
	Boolean DownloadFactoryResetSettingFile(final String fileName);
	Boolean DownloadSbSettingFile(final String fileName);

	Boolean DownloadSensoryBoxSettingFile(final String fileName);
}
