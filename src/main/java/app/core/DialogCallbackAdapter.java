/*
 * DialogCallback whose onShow and onClose only reject a null BCData and do nothing else, so
 * subclasses can override just the callback they need.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import oms.mmc.repository.dto.model.BCData;

@StabilityInferred(parameters = 1)
public class DialogCallbackAdapter implements DialogCallback {
    @Override
    public void onShow(BCData data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void onClose(BCData data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
