package app.core;

/**
 * @param <T> the value type
 */
public interface SubscriptionObserver<T> extends StreamSubscriber<T> {
    /**
     * Receives the subscription before any value is delivered.
     */
    @Override
    void onSubscribe(StreamSubscription subscription);

}
