package app.service;

import android.content.Context;

import app.callback.InterceptorCallback;
import app.route.Postcard;

/**
 * The interceptor service at /arouter/service/interceptor. The app registers no interceptors, so
 * every navigation goes on.
 */
public class InterceptorServiceImpl implements InterceptorService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void doInterceptions(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }
}
