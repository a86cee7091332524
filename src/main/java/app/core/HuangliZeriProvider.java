/*
 * Sets the pay flow's product key to "huangli_zeri" and its point id to "103670007". All other
 * behaviour comes from BasePayFlow.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class HuangliZeriProvider extends BasePayFlow {
    @Override // app.core.BasePayFlow
    public String getProductKey() {
        return "huangli_zeri";
    }

    @Override // app.core.BasePayFlow
    public String getPointId() {
        return "103670007";
    }
}
