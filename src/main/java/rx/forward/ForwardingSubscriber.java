/*
 * Relays every onNext, onError and onCompleted to downStream, while super(actualParame) makes it
 * share the subscription list of actualParame, so unsubscribing one affects both.
 */
package rx.forward;

import rx.Subscriber;

public final class ForwardingSubscriber extends Subscriber<Object> {

	public ForwardingSubscriber(Subscriber actualParame, Subscriber downStream) {
		super(actualParame);
		actual = downStream;
	}

	public final Subscriber actual;

	@Override
	public void onCompleted() {
		actual.onCompleted();
	}

	@Override
	public void onError(Throwable e) {
		actual.onError(e);
	}

	@Override
	public void onNext(Object t) {
		actual.onNext(t);
	}
}
