/*
 * Immutable pair of start and end nanosecond values for protobuf encoding, with tags 1 and 2 on
 * the getters. Instances come from the builder, whose fields default to 0.
 */
package app.core;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * Start and end values of a time interval.
 */
public final class TimeInterval {

    private final long startNanos;
    private final long endNanos;
    /**
     * Built from an untouched builder, so both values are 0.
     */
    private static final TimeInterval EMPTY = builder().build();

    /**
     * Package-private, so code outside the package goes through builder().
     */
    TimeInterval(long startNanos, long endNanos) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    @Protobuf(tag = 1)
    public long getStartNanos() {
        return startNanos;
    }

    @Protobuf(tag = 2)
    public long getEndNanos() {
        return endNanos;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long startNanos = 0;
        private long endNanos = 0;

        Builder() {}

        public TimeInterval build() {
            return new TimeInterval(startNanos, endNanos);
        }

        public Builder endNanos(long endNanos) {
            this.endNanos = endNanos;
            return this;
        }

        public Builder startNanos(long startNanos) {
            this.startNanos = startNanos;
            return this;
        }
    }
};
