/*
 * Compass variant that hides the triangle and outer circle, removes the compass padding and
 * extends the JiShen marker by 20. All other drawing is left to HuangLiCompassView.
 */
package com.wz.platform.huangli.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.common.view.HuangLiCompassView;

@StabilityInferred(parameters = 1)
public final class OldHuangLiCompassView extends HuangLiCompassView {
    public OldHuangLiCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.showTriangle = false;
        setMCompassPadding(0);
        setShowOutCircle(false);
        setMJiShenExtend(20.0F);
    }
}
