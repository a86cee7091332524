/*
 * Immutable value class holding the collection state of two components plus a session sampling
 * rate. Equality, hashing and toString all use the three fields. The five-argument constructor
 * applies Kotlin-style defaults selected by a bit mask.
 */
package app.core;

import com.google.firebase.sessions.DataCollectionState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionStatus {
    private final DataCollectionState crashlytics;
    private final DataCollectionState performance;
    private final double sessionSamplingRate;

    public DataCollectionStatus() {
        // Mask 7 sets bits 1, 2 and 4, so both states default to COLLECTION_SDK_NOT_INSTALLED and
        // the sampling rate defaults to 1.0.
        this(null, null, 0.0d, 7, null);
    }

    public final DataCollectionState getCrashlytics() {
        return this.crashlytics;
    }

    public final DataCollectionState getPerformance() {
        return this.performance;
    }

    public final double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    @Override
    public int hashCode() {
        // Combines performance, then crashlytics, then the rate, each step multiplied by 31. This
        // matches the fields that equals compares, so equal objects hash alike.
        return (((this.performance.hashCode() * 31) + this.crashlytics.hashCode()) * 31) + Double.hashCode(this.sessionSamplingRate);
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) other;
        // The states are compared by reference. Double.compare counts NaN as equal to NaN but
        // treats 0.0 and -0.0 as different.
        return this.performance == dataCollectionStatus.performance && this.crashlytics == dataCollectionStatus.crashlytics && Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        // Both states must be non-null; the sampling rate is stored without any range check.
        Intrinsics.checkNotNullParameter(performance, "performance");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults
    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) replaces performance and the rate with their defaults
        // and keeps the given crashlytics value.
        this((defaultsMask & 1) != 0 ? DataCollectionState.COLLECTION_SDK_NOT_INSTALLED : performance, (defaultsMask & 2) != 0 ? DataCollectionState.COLLECTION_SDK_NOT_INSTALLED : crashlytics, (defaultsMask & 4) != 0 ? 1.0d : sessionSamplingRate);
    }
}
