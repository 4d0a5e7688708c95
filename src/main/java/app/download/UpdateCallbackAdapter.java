package app.download;

import com.mobile.qowlsdk.update.VirusUpdateCallback;

import rx.Observer;

/** Hands the result code of the cloud virus-database update, or its failure, to the caller's callback. */
public class UpdateCallbackAdapter implements Observer<Integer> {
    public final VirusUpdateCallback callback;

    public UpdateCallbackAdapter(VirusUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Integer code) {
        callback.onFinish(code, "");
    }

    @Override
    public void onError(Throwable e) {
        callback.onFinish(-1, e.getMessage());
    }

    @Override
    public void onCompleted() {
    }
}
