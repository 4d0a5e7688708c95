/*
 * Receives the Response of BasicApi.invokeCallAsync on a pool thread.
 */
package com.talmeto.securityapp.rustwrapper.api;

public interface ResponseCallback {
    public void onResponse(Response response);
}
