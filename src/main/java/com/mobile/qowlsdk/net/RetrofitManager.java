/*
 * Builds and caches Retrofit clients for two hosts, the cloud scan host under code 1 and the virus
 * database update host under code 0. It hands out CloudScanService and DefService proxies.
 * getCloudApi and getDefApi store the application context in a static field, then return an
 * instance per code, kept in a SparseArray and created on first use. Every instance shares one
 * lazily built OkHttpClient with an in-memory cookie store, body-level logging and a TLS socket
 * factory from SSLSocketFactoryUtils. Responses are parsed with Gson, and calls are adapted to
 * RxJava Observables.
 */
package com.mobile.qowlsdk.net;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.mobile.qowlsdk.net.service.CloudScanService;
import com.mobile.qowlsdk.net.service.DefService;

import runtime.KotlinIntrinsics;

import config.ServerConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;


import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitManager {

    public static final Companion Companion = new Companion(null);

    private static final int CONNECTED_TIMEOUT = 30;
    private static final int READ_TIMEOUT = 30;
    private static final int WRITE_TIMEOUT = 30;
    /**
     * The field is volatile so that the double-checked locking in getOkHttpClient never lets a
     * thread see a half-built client.
     */
    private static volatile OkHttpClient sOkHttpClient;
    private final Retrofit mRetrofit;
    /**
     * Keyed by host name. Each save replaces that host's whole cookie list.
     */
    static final HashMap<String, List<Cookie>> cookieMap = new HashMap<>();
    /**
     * Keyed by host code. Entries are never removed, so each code builds its Retrofit instance at
     * most once unless two threads race in getInstance.
     */
    private static final SparseArray<RetrofitManager> sRetrofitManager = new SparseArray<>();
    /**
     * Each getCloudApi or getDefApi call overwrites this field, so the last caller's application
     * context wins.
     */
    private static Context context;

    /**
     * Code 1 uses the cloud host of the server environment. Every other code reads the stored update URL and falls
     * back to the default. Needs context to be set by getCloudApi or getDefApi first, or it throws
     * NullPointerException.
     */
    private final String getHost(int host) {
        String url;
        if (host == 1) {
            url = ServerConfig.getInstance().getServerInfo().cloudUrl;
        } else {
            Context context = RetrofitManager.context;
            if (context == null) {
                KotlinIntrinsics.throwNpe();
                throw null;
            }
            // MODE_MULTI_PROCESS makes the preferences reload when another process has written the
            // file. An update URL saved elsewhere is therefore seen when the instance is built.
            url = context.getSharedPreferences("securityapp", Context.MODE_MULTI_PROCESS).getString("virus_update_url", "https://update.example");
        }
        return url;
    }

    public RetrofitManager(int hostType) {
        // The base URL is resolved only here. A cached instance keeps it even if the stored update
        // URL later changes. Retrofit throws IllegalArgumentException for a base URL whose path
        // does not end in '/'.
        Retrofit retrofitBuild = new Retrofit.Builder()
                .baseUrl(getHost(hostType))
                .client(Companion.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The string is only a label for the reported expression.
        KotlinIntrinsics.checkExpressionValueIsNotNull(retrofitBuild, "Retrofit.Builder()\n     \u2026\n                .build()");
        this.mRetrofit = retrofitBuild;
    }

    public final CloudScanService getCloudScanService() {
        // Each call creates a new proxy, and it does so whatever the host. The host code only
        // fixes which base URL the service's relative paths resolve against.
        Object objCreate = this.mRetrofit.create(CloudScanService.class);
        KotlinIntrinsics.checkExpressionValueIsNotNull(objCreate, "mRetrofit.create(CloudScanService::class.java)");
        return (CloudScanService) objCreate;
    }

    public final DefService getDefService() {
        Object objCreate = this.mRetrofit.create(DefService.class);
        KotlinIntrinsics.checkExpressionValueIsNotNull(objCreate, "mRetrofit.create(DefService::class.java)");
        return (DefService) objCreate;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final RetrofitManager getInstance(int host) {
            // This is a lookup-or-create step. For example, calling getDefApi twice builds an
            // instance with code 0 the first time and returns the same object the second time.
            RetrofitManager retrofitManager = RetrofitManager.sRetrofitManager.get(host);
            if (retrofitManager == null) {
                retrofitManager = new RetrofitManager(host);
                RetrofitManager.sRetrofitManager.put(host, retrofitManager);
            }
            return retrofitManager;
        }

        public final RetrofitManager getCloudApi(Context context) {
            if (context == null) {
                KotlinIntrinsics.throwParameterIsNull("context");
                throw null;
            }
            // Storing the application context rather than the passed one keeps this static field
            // from holding on to an Activity.
            RetrofitManager.context = context.getApplicationContext();
            return getInstance(1);
        }

        public final RetrofitManager getDefApi(Context context) {
            if (context == null) {
                KotlinIntrinsics.throwParameterIsNull("context");
                throw null;
            }
            RetrofitManager.context = context.getApplicationContext();
            return getInstance(0);
        }

        public final OkHttpClient getOkHttpClient() {
            // The outer check skips the lock once the client exists. The inner check, made under
            // the class lock, makes sure that only one of two racing threads builds it.
            if (RetrofitManager.sOkHttpClient == null) {
                synchronized (RetrofitManager.class) {
                    if (RetrofitManager.sOkHttpClient == null) {
                        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                            @Override
                            public final void log(String message) {
                                try {
                                    // Log text is URL-decoded so escapes are readable, for example
                                    // "a%20b" logs as "a b" and '+' becomes a space. If decoding
                                    // throws, for example on a malformed "100%", the raw message
                                    // is logged instead.
                                    Log.i("OKHttp-----", URLDecoder.decode(message, "utf-8"));
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                    Log.i("OKHttp-----", message);
                                }
                            }
                        });
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // cookies are kept in memory per host
                        builder.cookieJar(new CookieJar() {
                            @Override
                            public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                                if (httpUrl == null) {
                                    KotlinIntrinsics.throwParameterIsNull("url");
                                    throw null;
                                }
                                List<Cookie> list = (List) RetrofitManager.cookieMap.get(httpUrl.host());
                                // A host with no saved cookies gets a new empty list rather than
                                // null, as OkHttp expects.
                                return list == null ? new ArrayList<>() : list;
                            }

                            @Override
                            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                                if (httpUrl == null) {
                                    KotlinIntrinsics.throwParameterIsNull("url");
                                    throw null;
                                }
                                if (list == null) {
                                    KotlinIntrinsics.throwParameterIsNull("cookies");
                                    throw null;
                                }
                                HashMap map = RetrofitManager.cookieMap;
                                String hosts = httpUrl.host();
                                KotlinIntrinsics.checkExpressionValueIsNotNull(hosts, "url.host()");
                                // Putting the list replaces the earlier cookies for this host
                                // rather than merging with them.
                                map.put(hosts, list);
                            }
                        });
                        // Each timeout is 30 seconds.
                        builder.connectTimeout(30, TimeUnit.SECONDS);
                        builder.readTimeout(30, TimeUnit.SECONDS);
                        builder.writeTimeout(30, TimeUnit.SECONDS);
                        SSLSocketFactory sslSocketFactoryCreateSSLSocketFactory = SSLSocketFactoryUtils.INSTANCE.createSSLSocketFactory();
                        // createSSLSocketFactory returns null when TLS setup fails. This check
                        // turns that into a NullPointerException with a message. sOkHttpClient
                        // then stays null, so the next call tries the build again.
                        Objects.requireNonNull(sslSocketFactoryCreateSSLSocketFactory, "sslSocketFactory == null");
                        // The chain cleaner is built from the trust manager of the same socket
                        // factory.
                        try {
                            // getDefaultManager declares KeyStoreException and
                            // NoSuchAlgorithmException. Both are GeneralSecurityExceptions and are
                            // rethrown here as an unchecked IllegalStateException.
                            builder.sslSocketFactory(sslSocketFactoryCreateSSLSocketFactory, SSLSocketFactoryUtils.INSTANCE.getDefaultManager());
                        } catch (GeneralSecurityException e) {
                            throw new IllegalStateException(e);
                        }
                        // BODY logs the headers and full bodies of every request and response
                        // through the decoding logger above.
                        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        builder.addInterceptor(httpLoggingInterceptor);
                        RetrofitManager.sOkHttpClient = builder.build();
                    }
                }
            }
            return RetrofitManager.sOkHttpClient;
        }
    }
}
