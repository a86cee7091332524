/*
 * Hit-tests views against touchPoint, but when fallbackFilter is set both checks defer to it and
 * touchPoint and allowOutside are ignored.
 */
package app.core;

import android.graphics.PointF;
import android.view.View;

public class TouchTargetFilter implements ViewPredicate {

    public PointF touchPoint;
    /**
     * Passed only to the secondary hit test.
     */
    public boolean allowOutside = true;
    public ViewPredicate fallbackFilter;

    @Override
    public boolean matchesPrimary(View view) {
        return fallbackFilter != null ? fallbackFilter.matchesPrimary(view) : TouchHitUtils.hitTestPrimary(view, touchPoint);
    }

    @Override
    public boolean matchesSecondary(View view) {
        return fallbackFilter != null ? fallbackFilter.matchesSecondary(view) : TouchHitUtils.hitTestSecondary(view, touchPoint, allowOutside);
    }
}
