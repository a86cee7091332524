/*
 * Value key pairing a ServiceKey with a Feature. Equality and hashing use exactly those two
 * fields, so instances can serve as map keys.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

final class FeatureKey {
    private final ServiceKey serviceKey;
    private final Feature feature;

    /**
     * The marker argument is accepted but not stored.
     */
    FeatureKey(ServiceKey serviceKey, Feature feature, KeyMarker marker) {
        this.serviceKey = serviceKey;
        this.feature = feature;
    }

    static Feature getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }

    static ServiceKey getServiceKey(FeatureKey featureKey) {
        return featureKey.serviceKey;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // An object of any other type, or null, gives false; otherwise both fields must match
        // according to ObjectUtil.equal.
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey featureKey = (FeatureKey) obj;
            if (ObjectUtil.equal(this.serviceKey, featureKey.serviceKey) && ObjectUtil.equal(this.feature, featureKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the equals and hashCode
        // contract.
        return ObjectUtil.hashOf(this.serviceKey, this.feature);
    }

    @Override
    public final String toString() {
        return ObjectUtil.toStringHelper(this).add("key", this.serviceKey).add("feature", this.feature).toString();
    }
}
