/*
 * Bridge that the shared code calls for device-specific work. It covers turning Wi-Fi on and
 * troubleshooting, each with success or skip Runnables, and reading a named property with a
 * default. It also covers density setup, starting updates, creating AWS sample and YouTube API
 * handlers wired to delegates, supplying a FileHandleResolver, and reporting the DeviceType.
 */
package com.valrotra.sensorybox.network;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.valrotra.sensorybox.actors.media.IAWSSampleDelegate;
import com.valrotra.sensorybox.actors.media.IAWSSampleHandler;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.youtube.IYoutubeApiHandler;
import com.valrotra.sensorybox.screens.DeviceType;
import com.valrotra.sensorybox.uihandler.IConnectionUIHandler;

public interface SBCrossPlatformClass {

    public void turnWifiOn(IConnectionUIHandler connectHandler, Runnable onWifiSuccess);
    public void troubleShoot(IConnectionUIHandler connectHandler, Runnable onTroubleShootSuccess, Runnable onTroubleShootSkip);
    public void goToShowHide();
    public String loadProperty(String name, String defaultValue);
    public void setDeviceDensity();
    public void startUpdate();
    IAWSSampleHandler createAWSSampleHandler(IAWSSampleDelegate newDelegate, MediaControlBarData.MediaTypes mediaType);
    /**
     * The returned handler is tied to an IYouTubeDelegate, which receives search results and page
     * tokens.
     */
    IYoutubeApiHandler createYoutubeApiHandler(IYouTubeDelegate youTubeDelegate);
    public FileHandleResolver getFileHandlerResolver();

    public DeviceType whatAreYou();
}
