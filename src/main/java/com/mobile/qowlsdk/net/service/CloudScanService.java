/*
 * Declares, for Retrofit, one POST to the cloud APK check: it sends a caller-built JSON
 * RequestBody with a fixed request id header and parses the reply into ResultCheckApks.
 */
package com.mobile.qowlsdk.net.service;

import com.mobile.qowlsdk.net.entities.ResultCheckApks;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface CloudScanService {

    @Headers({"Content-Type:application/json", "X-Request-Id:123123123"})
    @POST("apk/v1/CheckApks")
    Call<ResultCheckApks> scanCloud(@Body RequestBody body);
}
