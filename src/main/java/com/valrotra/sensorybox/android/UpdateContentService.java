/*
 * Retrofit interface declaring six GET calls, each for a JSON file in a folder named SensoryBox_
 * plus the client id, resolved against the base URL of the Retrofit instance that builds it. Each
 * call returns the raw ResponseBody, so callers read and parse the JSON themselves.
 */
package com.valrotra.sensorybox.android;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Interface that is used to
 * make API (end point, path () and Specific parameters) of
 * JSON data files on servers
 */
public interface UpdateContentService {

    /**
     * With clientId "42" this requests SensoryBox_42/factory_reset_.json.
     */
    @GET("SensoryBox_{clientId}/factory_reset_.json")
    Call<ResponseBody> getFactoryReset(@Path("clientId") String clientId);

    @GET("SensoryBox_{clientId}/MediaCategories.json")
    Call<ResponseBody> getMediaCategoriesFile(@Path("clientId") String clientId);

    @GET("SensoryBox_{clientId}/Languages.json")
    Call<ResponseBody> getLanguagesFiles(@Path("clientId") String clientId);

    @GET("SensoryBox_{clientId}/SFXCategories.json")
    Call<ResponseBody> getSfxFiles(@Path("clientId") String clientId);

    @GET("SensoryBox_{clientId}/SBSetting.json")
    Call<ResponseBody> getSbSettingFiles(@Path("clientId") String clientId);

    @GET("SensoryBox_{clientId}/internet_ssid.json")
    Call<ResponseBody> getInternetSSID(@Path("clientId") String clientId);
}
