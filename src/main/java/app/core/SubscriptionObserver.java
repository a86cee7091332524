package app.core;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * @param <T> the value type
 */
public interface SubscriptionObserver<T> extends Subscriber<T> {
    /**
     * Receives the subscription before any value is delivered.
     */
    @Override
    void onSubscribe(Subscription subscription);

}
