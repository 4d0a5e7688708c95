/*
 * Single-result callback; BasicApi.sendPackageAsync uses it to deliver a BytesResponse.
 */
package com.talmeto.securityapp.rustwrapper.api;

public interface ValueCallback<T> {
    void onResult(T r);
}
