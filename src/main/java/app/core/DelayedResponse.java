package app.core;

/**
 * ResponseDelay holding the delay parsed from a response.
 */
final class DelayedResponse extends ResponseDelay {
    private final long delayMillis;

    DelayedResponse(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public long getDelayMillis() {
        return this.delayMillis;
    }
}
