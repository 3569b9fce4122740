/*
 * Starts a content update. It derives a client id from the stored email, then, on a new background
 * thread, downloads the settings file, media files, sound effects and languages in turn through
 * the shared IUpdateContent.
 */
package com.valrotra.sensorybox.updateContent;

import com.badlogic.gdx.Gdx;

public class UpdateContent {
    public void initRequest() {
        String clientId;
        String[] folderName = UpdateContentInfo.userEmail.split("\\.");
        String[] email = folderName[2].split("@");
        clientId = email[0];
        Gdx.app.log("", "initRequest: " + email[0]);
        final Boolean[] sbSetting = new Boolean[1];
        final Boolean[] media = new Boolean[1];
        final Boolean[] sfx = new Boolean[1];
        final Boolean[] lang = new Boolean[1];

        final String finalClientId = clientId;
        // The four downloads run one after another on this thread, and initRequest returns as soon
        // as the thread starts, without waiting for them.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                sbSetting[0] = UpdateContentInfo.iUpdateContent.DownloadSbSettingFile(finalClientId);
                media[0] = UpdateContentInfo.iUpdateContent.DownloadFiles(finalClientId);
                sfx[0] = UpdateContentInfo.iUpdateContent.DownloadSfxFile(finalClientId);
                lang[0] = UpdateContentInfo.iUpdateContent.DownloadLanguagesFile(finalClientId);
            }
        });
        th.start();
    }
}
