package com.valrotra.sensorybox.stubs.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.NetJavaImpl;

import java.net.HttpURLConnection;

import okhttp3.HttpUrl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Not a stand-in: libGDX's requests (Gdx.net) sent as Android's HttpURLConnection sends them; under
 * Robolectric they go through the JDK's, which differs twice. Android's, built on OkHttp, writes
 * the URL's path in OkHttp's canonical form (a "|" in the box's file keys goes out as %7C); the
 * JDK's sends it raw, which HTTP servers refuse. And libGDX opens a HEAD request with doInput off:
 * Android's still reads its status and headers, the JDK's refuses to and libGDX reports status -1.
 * So the URL is put in OkHttp's form and doInput turned on again, then NetJavaImpl does the rest.
 * Robolectric instruments NetJavaImpl because this shadow names it; robolectric.properties applies
 * it to every run.
 */
@Implements(NetJavaImpl.class)
public class ShadowNetJavaImpl {

    @RealObject
    private NetJavaImpl realNet;

    @Implementation
    protected void sendHttpRequest(Net.HttpRequest httpRequest, Net.HttpResponseListener listener) {
        HttpUrl url = httpRequest.getUrl() == null ? null : HttpUrl.parse(httpRequest.getUrl());
        if (url != null) {
            httpRequest.setUrl(url.toString());
        }
        reflector(NetJavaImplReflector.class, realNet).sendHttpRequest(httpRequest, listener);
    }

    @Implementation
    protected void putIntoConnectionsAndListeners(Net.HttpRequest httpRequest, Net.HttpResponseListener listener,
                                                  HttpURLConnection connection) {
        connection.setDoInput(true);
        reflector(NetJavaImplReflector.class, realNet).putIntoConnectionsAndListeners(httpRequest, listener, connection);
    }

    @ForType(NetJavaImpl.class)
    interface NetJavaImplReflector {

        @Direct
        void sendHttpRequest(Net.HttpRequest httpRequest, Net.HttpResponseListener listener);

        @Direct
        void putIntoConnectionsAndListeners(Net.HttpRequest httpRequest, Net.HttpResponseListener listener,
                                            HttpURLConnection connection);
    }
}
