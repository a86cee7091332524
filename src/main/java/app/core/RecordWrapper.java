package app.core;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * {@code RecordWrapper} holds a {@link TimeRange}.
 */
public final class RecordWrapper {

  private static final RecordWrapper DEFAULT_INSTANCE = builder().build();

  private final TimeRange record;

  RecordWrapper(TimeRange record) {
    this.record = record;
  }

  /** Creates a builder for {@link RecordWrapper}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Gets the time range. */
  @Protobuf(tag = 1)
  public TimeRange record() {
    return record;
  }

  /** Builder for {@link RecordWrapper}. */
  public static final class Builder {
    private TimeRange record = null;

    Builder() {}

    public RecordWrapper build() {
      return new RecordWrapper(record);
    }

    /** Sets the value to be used as this {@code RecordWrapper}'s time range. */
    public Builder setRecord(TimeRange record) {
      this.record = record;
      return this;
    }
  }
}
