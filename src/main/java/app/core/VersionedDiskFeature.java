/*
 * Overrides BasePayFlow's getters to supply the product key "intelligent_disk_reading" and the
 * point id "103670022".
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VersionedDiskFeature extends BasePayFlow {

    @Override
    public String getProductKey() {
        return "intelligent_disk_reading";
    }

    @Override
    public String getPointId() {
        return "103670022";
    }
}
