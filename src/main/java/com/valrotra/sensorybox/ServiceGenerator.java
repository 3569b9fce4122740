package com.valrotra.sensorybox;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit services of the content host that holds each client's settings folder
 * (SensoryBox_&lt;clientId&gt;/). System property sb.content.settings.url replaces the base URL.
 */
public class ServiceGenerator {

    private static final String API_BASE_URL = "https://content-bucket.example/";

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("sb.content.settings.url", API_BASE_URL))
                .build();
        return retrofit.create(serviceClass);
    }
}
