package app.download;

import z6.k_2;

public final class OnNextAction<T> implements z6.e_2.a_2 {
    public final int value;

    public OnNextAction(int value2) {
        this.value = value2;
    }

    /**
     * Each subscription gets the single value through onNext. This action sends no completion or
     * error.
     */
    @Override
    public void call(Object subscriber) {
        ((k_2) subscriber).onNext(this.value);
    }
}
