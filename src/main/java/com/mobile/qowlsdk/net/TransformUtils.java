package com.mobile.qowlsdk.net;

import rx.schedulers.Schedulers;

import app.singleton.SharedInstanceHolder;

import scheduling.MainThreadScheduler;

import java.util.Objects;

import rx.Observable;
import rx.Scheduler;

public final class TransformUtils {
    public static final TransformUtils INSTANCE = new TransformUtils();

    private TransformUtils() {
    }


    /**
     * Upstream subscribes and unsubscribes on the io scheduler, and results are delivered on
     * MainThreadScheduler.
     */
    public final <T> Observable.Transformer<T, T> defaultSchedulers() {
       // work on the background scheduler, deliver results on the main thread
       return (observableObject) -> {
           Scheduler ioScheduler = Schedulers.io();
           Observable<T> subscribed = observableObject.unsubscribeOn(ioScheduler).subscribeOn(Schedulers.io());
           Objects.requireNonNull(SharedInstanceHolder.SHARED.get());
           Scheduler mainThread = MainThreadScheduler.MAIN_SCHEDULER;
           return subscribed.observeOn(mainThread);
       };
    }

}
