/*
 * Builds, without sending, a GET request to the URL a RequestParameters already holds, with the
 * timeout in milliseconds.
 */
package com.valrotra.sensorybox.network.newmethods;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;

public class SBRequest {
  private Net.HttpRequest httpRequest;

  public SBRequest(RequestParameters requestParameters, int time_out) {
    httpRequest = new HttpRequestBuilder().newRequest().method("GET")
        .url(requestParameters.getUrlToConnectTo()).build();
    httpRequest.setTimeOut(time_out);
  }

  public Net.HttpRequest getHttpRequest() {
    return httpRequest;
  }
}
