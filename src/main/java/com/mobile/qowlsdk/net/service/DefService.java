/*
 * Retrofit interface for the upgrade flow: storage addresses, the upgrade packet target, that
 * target's packet meta, and a streamed download. The two packet calls return RxJava Observables,
 * which need an RxJava call adapter and send nothing until subscribed. The others return Calls,
 * which run through execute or enqueue.
 */
package com.mobile.qowlsdk.net.service;

import com.mobile.qowlsdk.net.entities.RequestDefGetPacketMetaBean;
import com.mobile.qowlsdk.net.entities.RequestDefGetUpgradePackegBean;
import com.mobile.qowlsdk.net.entities.ResultGetFileStorageAddr;
import com.mobile.qowlsdk.net.entities.ResultGetPacketMeta;
import com.mobile.qowlsdk.net.entities.ResultGetUpgradePacket;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import rx.Observable;

public interface DefService {

    @Headers({"Content-Type:application/json"})
    @POST("FileV2/GetFileStorageAddr")
    Call<ResultGetFileStorageAddr> GetFileStorageAddr();

    @Headers({"Content-Type:application/json"})
    @POST("FileV2/GetFileStorageAddr")
    Call<ResultGetFileStorageAddr> GetFileStorageAddr(@Body String json);

    @Headers({"Content-Type:application/json"})
    @POST("PacketV2/GetPacketMeta")
    Observable<ResultGetPacketMeta> postGetPacketMeta(@Body RequestDefGetPacketMetaBean qowl);

    @Headers({"Content-Type:application/json"})
    @POST("PacketV2/GetUpgradePacket")
    Observable<ResultGetUpgradePacket> postGetUpgradePacket(@Body RequestDefGetUpgradePackegBean requestDefGetUpgradePackegBean);

    /**
     * Streaming leaves the body unbuffered, so the caller reads it and must close it; Url lets a
     * full address override the base URL.
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
