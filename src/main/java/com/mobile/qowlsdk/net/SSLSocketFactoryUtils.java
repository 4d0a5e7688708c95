/*
 * Sets up TLS for the networking layer. getDefaultManager loads the platform's default trust store
 * through a TrustManagerFactory and picks its X509TrustManager. createSSLSocketFactory builds a
 * TLS SSLContext around that manager. Failures there are logged and become a null result.
 * getDefaultManager instead throws its checked exceptions to the caller.
 */
package com.mobile.qowlsdk.net;

import android.content.Context;
import android.util.Log;


import runtime.KotlinIntrinsics;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SSLSocketFactoryUtils {
    public static final SSLSocketFactoryUtils INSTANCE;
    private static String TAG;

    private SSLSocketFactoryUtils() {
    }

    static {
        // The static initializer creates the single instance and sets the log tag before any
        // method can run.
        SSLSocketFactoryUtils sSLSocketFactoryUtils = new SSLSocketFactoryUtils();
        INSTANCE = sSLSocketFactoryUtils;
        TAG = "SSLSocketFactoryUtils";
    }

    /**
     * 从 TrustManagerFactory 中获取X509TrustManager的方法.
     */
    public final X509TrustManager getX509TrustManager(TrustManagerFactory trustManagerFactory) {
        if (trustManagerFactory == null) {
            KotlinIntrinsics.throwParameterIsNull("trustManagerFactory");
            throw null;
        }
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        KotlinIntrinsics.checkExpressionValueIsNotNull(trustManagers, "trustManagerFactory.getTrustManagers()");
        // Managers are checked in array order and the first X509TrustManager is returned. If the
        // array holds none, the method returns null.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    private final X509Certificate generateCertFromLocalFile(Context context, String assetName) {
        X509Certificate x509Certificate;
        try {
            InputStream inputStreamOpen = context.getAssets().open(assetName);
            KotlinIntrinsics.checkExpressionValueIsNotNull(inputStreamOpen, "context.getAssets().open(filename)");
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KotlinIntrinsics.checkExpressionValueIsNotNull(certificateFactory, "CertificateFactory\n     \u2026    .getInstance(\"X.509\")");
            x509Certificate = (X509Certificate) certificateFactory.generateCertificate(inputStreamOpen);
        } catch (Exception e) {
            e.printStackTrace();
            x509Certificate = null;
        }
        return x509Certificate;
    }

    public final SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            KotlinIntrinsics.checkExpressionValueIsNotNull(sslContext, "SSLContext.getInstance(\"TLS\")");
            // A null key-manager array means no client certificate is offered. Exceptions from
            // getDefaultManager are caught by the catch below, logged and turned into a null
            // return.
            sslContext.init(null, new TrustManager[]{getDefaultManager()}, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e(TAG, new StringBuilder("createSSLSocketFactory failed: exception = ").append(e.getMessage()).toString());
        }
        return socketFactory;
    }

    public final X509TrustManager createTrustNoneManager() {
        X509TrustManager trustNoneManager;
        try {
            trustNoneManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    if (chain == null) {
                        KotlinIntrinsics.throwParameterIsNull("chain");
                        throw null;
                    }
                    if (authType == null) {
                        KotlinIntrinsics.throwParameterIsNull("authType");
                        throw null;
                    }
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    if (chain == null) {
                        KotlinIntrinsics.throwParameterIsNull("chain");
                        throw null;
                    }
                    if (authType == null) {
                        KotlinIntrinsics.throwParameterIsNull("authType");
                        throw null;
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
        } catch (Exception e) {
            Log.e(TAG, new StringBuilder("Local X509TrustManager Init Failed. The reason is ").append(e.getMessage()).toString());
            trustNoneManager = null;
        }
        return trustNoneManager;
    }

    /**
     * 基于非本地证书方案的获取X509TrustManager的方法.
     * type:system default
     */
    public final X509TrustManager getDefaultManager() throws KeyStoreException, NoSuchAlgorithmException {
        // Each call creates a new factory, so createSSLSocketFactory and RetrofitManager each get
        // their own manager object built from the same default trust store.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        KotlinIntrinsics.checkExpressionValueIsNotNull(trustManagerFactory, "TrustManagerFactory\n    \u2026ry.getDefaultAlgorithm())");
        // Under the standard JSSE behavior, passing a null KeyStore loads the system's default
        // trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        return getX509TrustManager(trustManagerFactory);
    }
}
