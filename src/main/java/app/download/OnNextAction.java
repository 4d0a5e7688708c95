/*
 * Subscribe action that passes the stored int to each subscriber through onNext, sending no
 * completion or error.
 */
package app.download;

import rx.Observable;
import rx.Subscriber;

public final class OnNextAction<T> implements Observable.OnSubscribe {
    public final int value;

    public OnNextAction(int value2) {
        this.value = value2;
    }

    @Override
    public void call(Object subscriber) {
        ((Subscriber) subscriber).onNext(this.value);
    }
}
