package app.core;

import com.google.firebase.encoders.proto.Protobuf;

/** {@code TimeRange} holds a start time and an end time. */
public final class TimeRange {

  private static final TimeRange DEFAULT_INSTANCE = builder().build();

  private final long startTime;
  private final long endTime;

  TimeRange(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  /** Creates a builder for {@link TimeRange}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Gets the start time of this time range. */
  @Protobuf(tag = 1)
  public long startTime() {
    return startTime;
  }

  /** Gets the end time of this time range. */
  @Protobuf(tag = 2)
  public long endTime() {
    return endTime;
  }

  /** Builder for {@link TimeRange}. */
  public static final class Builder {
    private long startTime = 0L;
    private long endTime = 0L;

    Builder() {}

    public TimeRange build() {
      return new TimeRange(startTime, endTime);
    }

    /** Sets the value to be used as this time range's start time. */
    public Builder setStartTime(long startTime) {
      this.startTime = startTime;
      return this;
    }

    /** Sets the value to be used as this time range's end time. */
    public Builder setEndTime(long endTime) {
      this.endTime = endTime;
      return this;
    }
  }
}
