/*
 * Tracks retry attempts per key in a persisted RetryState and keeps the last loaded or written
 * state in memory. buildSource serves the cached state, or reads it from the store and caches it.
 * Any error clears the cache, so the next call reads the store again. load increments the count
 * for the input's key, starting from a fresh attempt when the stored one is past the input's
 * window, then writes and caches the new state. observe returns true when no retry is allowed: the
 * count has reached the limit and the window has not yet passed.
 */
package app.core;

public class RetryFlow {
    private final StateStore store;
    private final Clock clock;
    private StateSubject<RetryState> state = StateSubject.empty();
    private static final RetryState initialState = RetryState.getDefaultInstance();

    RetryFlow(StateStore store, Clock clock) {
        this.store = store;
        this.clock = clock;
    }

    private void resetState() {
        state = StateSubject.empty();
    }

    private StateSubject<RetryState> buildSource() {
        return state
                .switchIfEmpty(
                        store.read(RetryState.parser()).doOnSuccess(loaded->
                                setState(loaded)
                        ))
                .doOnError(e->reset(e));
    }

    private static RetryAttempt nextAttempt(RetryAttempt attempt) {
        // Copies the attempt, keeps its original timestamp, and raises the count by one; for
        // example, count 2 becomes 3.
        return RetryAttempt.builderFrom(attempt).clearCount().setCount(attempt.getCount() + 1L).build();
    }

    private void setState(RetryState retryState) {
        state = StateSubject.just(retryState);
    }

    private boolean isExpired(RetryAttempt attempt, LocationResult input) {
        // An attempt is expired when strictly more than windowMillis has passed since it was
        // stamped. An elapsed time exactly equal to the window still counts as inside it.
        return clock.now() - attempt.getTimestamp() > input.getWindowMillis();
    }

    private void reset(Throwable throwable) throws Exception {
        resetState();
    }

    private boolean notExpired(LocationResult input, RetryAttempt attempt) throws Exception {
        return !isExpired(attempt, input);
    }

    private static RetryState updateWithRetry(RetryState retryState,  LocationResult input, RetryAttempt attempt) throws Exception{
        RetryAttempt nextAttempt = nextAttempt(attempt);
        return RetryState.builderFrom(retryState).putAttempt(input.getKey(), nextAttempt).build();
    }

    private void applyState(RetryState retryState) throws Exception {
        setState(retryState);
    }

    private Maybe fetchState(RetryState retryState) throws Exception {
        // The in-memory state is updated only after the write completes, so a failed write leaves
        // the cache as it was.
        return store.write(retryState).doOnComplete(()->
                applyState(retryState));
    }

    private Maybe fetchWithRetry(LocationResult input, RetryState retryState) throws Exception {
        // An expired attempt is replaced by a fresh one with count 0, so after the increment the
        // stored count restarts at 1.
        return SingleFactory.just(retryState.getAttemptOrDefault(input.getKey(), initialAttempt()))
                .filter(attempt->notExpired(input, attempt))
                .switchIfEmpty(SingleFactory.just(initialAttempt()))
                .map(attempt->updateWithRetry(retryState, input, attempt))
                .flatMapCompletable(retryState1->fetchState(retryState1));
    }

    private RetryAttempt buildAttempt(LocationResult input, RetryState retryState) throws Exception {
        return retryState.getAttemptOrDefault(input.getKey(), initialAttempt());
    }

    private boolean shouldRetry(LocationResult input, RetryAttempt attempt) throws Exception {
        // With limit 3, counts 0 to 2 allow a retry, and count 3 blocks retries until the window
        // has passed.
        return isExpired(attempt, input) || attempt.getCount() < input.getLimit();
    }

    /**
     * A key with no stored attempt is treated as count 0, stamped with the current time.
     */
    private RetryAttempt initialAttempt() {
        return RetryAttempt.newBuilder().setCount(0L).setTimestamp(clock.now()).build();
    }

    public Completable load(LocationResult input) {
        return buildSource()
                .defaultIfEmpty(initialState)
                .flatMapCompletable(retryState->
                    fetchWithRetry(input, retryState))
                   ;
    }

    public Single<Boolean> observe(LocationResult input) {
        return buildSource().switchIfEmpty(StateSubject.just(RetryState.getDefaultInstance()))
                .map(retryState->buildAttempt(input, retryState))
                .filter(attempt->shouldRetry(input, attempt))
                .isEmpty();
    }
}
