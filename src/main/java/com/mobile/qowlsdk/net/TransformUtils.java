package com.mobile.qowlsdk.net;

import operators.OnSubscribeLift;
import operators.OperatorObserveOn;
import operators.OperatorUnsubscribeOn;

import util.RxRingBuffer;
import util.ScalarSynchronousObservable;

import schedulers.Schedulers;

import app.singleton.SharedInstanceHolder;

import scheduling.MainThreadScheduler;

import java.util.Objects;

import reactive.Observable;
import reactive.Scheduler;

public final class TransformUtils {
    public static final TransformUtils INSTANCE = new TransformUtils();

    private TransformUtils() {
    }


    /**
     * Does subscribeOn and observeOn by hand. Upstream subscribes and unsubscribes on the io
     * scheduler, and results are delivered on MainThreadScheduler.
     */
    public final <T> Observable.Transformer<T, T> defaultSchedulers() {
       // work on the background scheduler, deliver results on the main thread
       return (observableObject) -> {
           Scheduler ioScheduler = Schedulers.io();
           OperatorUnsubscribeOn unsubscribeOn = new OperatorUnsubscribeOn<>(ioScheduler);
           Observable subscribed = Observable.create(new OnSubscribeLift<>(observableObject.onSubscribe, unsubscribeOn)).subscribeOn(Schedulers.io());
           Objects.requireNonNull(SharedInstanceHolder.instance.getHook());
           Scheduler mainThread = MainThreadScheduler.instance;
           int bufferSize = RxRingBuffer.SIZE;
           Observable observed;
           // A scalar source schedules its single value directly, skipping the buffered observeOn
           // operator.
           if (subscribed instanceof ScalarSynchronousObservable) {
               observed = ((ScalarSynchronousObservable) subscribed).scalarScheduleOn(mainThread);
           } else {
               // false means errors are not delayed behind queued items. bufferSize,
               // RxRingBuffer.SIZE, limits the queue.
               OperatorObserveOn observeOn = new OperatorObserveOn<>(mainThread, false, bufferSize);
               observed = Observable.create(new OnSubscribeLift<>(subscribed.onSubscribe, observeOn));
           }
           return observed;
       };
    }

}
