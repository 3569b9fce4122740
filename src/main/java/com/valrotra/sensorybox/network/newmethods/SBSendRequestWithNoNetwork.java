/*
 * Replaces a network round trip: the constructor runs the given runnable at once, on the calling
 * thread, with a response built locally.
 */
package com.valrotra.sensorybox.network.newmethods;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

class SBSendRequestWithNoNetwork {
    SBSendRequestWithNoNetwork(ISBRequestRunnable onSuccessRunnable) {
        onSuccessRunnable.run(createFakeHttpResponse());
    }

    /**
     * The response reports status 200 and an empty byte array, but null for the headers, the
     * stream and the string result, so handlers that read those must accept null.
     */
    private Net.HttpResponse createFakeHttpResponse() {
        return new Net.HttpResponse() {
            @Override
            public HttpStatus getStatus() {
                return new HttpStatus(200);
            }

            @Override
            public String getHeader(String name) {
                return null;
            }

            @Override
            public Map<String, List<String>> getHeaders() {
                return null;
            }

            @Override
            public byte[] getResult() {
                return new byte[0];
            }

            @Override
            public InputStream getResultAsStream() {
                return null;
            }

            @Override
            public String getResultAsString() {
                return null;
            }
        };
    }
}
