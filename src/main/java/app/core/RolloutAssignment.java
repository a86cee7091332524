/*
 * Abstract value for one rollout assignment, made up of rollout id, variant id, parameter key and
 * value, and template version. Instances come from the Builder returned by newBuilder, which is a
 * RolloutAssignmentImpl.Builder; every string setter and getter is marked non-null.
 */
package app.core;

import androidx.annotation.NonNull;

public abstract class RolloutAssignment {
    /**
     * Built once from RolloutAssignmentEncoding.CONFIG and shared by all callers for JSON output.
     */
    public static final JsonEncoder DEFAULT_ENCODER = new JsonEncoderBuilder().configureWith(RolloutAssignmentEncoding.CONFIG).build();

    @NonNull
    public abstract String getParameterKey();

    @NonNull
    public abstract String getParameterValue();

    @NonNull
    public abstract String getRolloutId();

    public abstract long getTemplateVersion();

    @NonNull
    public abstract String getVariantId();

    @NonNull
    public static Builder newBuilder() {
        return new RolloutAssignmentImpl.Builder();
    }

    public abstract static class Builder {
        @NonNull
        public abstract RolloutAssignment build();

        @NonNull
        public abstract Builder setParameterKey(@NonNull String parameterKey);

        @NonNull
        public abstract Builder setParameterValue(@NonNull String parameterValue);

        @NonNull
        public abstract Builder setRolloutId(@NonNull String rolloutId);

        @NonNull
        public abstract Builder setTemplateVersion(long templateVersion);

        @NonNull
        public abstract Builder setVariantId(@NonNull String variantId);
    }
}
