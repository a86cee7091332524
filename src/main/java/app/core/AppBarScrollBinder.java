/*
 * Links the app bar layouts in a CoordinatorLayout to a coordinator callback. Each vertical offset
 * change becomes two flags: fully expanded and fully collapsed.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarScrollBinder {

    public static void bindAppBarListeners(View rootView, com.scwang.smart.refresh.layout.api.RefreshKernel floatingView, com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener callback) {
        try {
            if (!(rootView instanceof CoordinatorLayout)) {
                return;
            }

            // Nested scrolling on the refresh layout is turned off before any listener is
            // attached, and only when the root is a CoordinatorLayout.
            floatingView.getRefreshLayout().setEnableNestedScroll(false);

            ViewGroup viewGroup = (ViewGroup) rootView;

            // Only direct children are checked. Each AppBarLayout found gets a new listener, so
            // calling this again adds another one.
            for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof AppBarLayout) {
                    AppBarLayout appBarLayout = (AppBarLayout) child;
                    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                        @Override
                        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                            // With a scroll range of 200, offset 0 reports expanded, -200 reports
                            // collapsed, and -50 reports neither.
                            callback.onCoordinatorUpdate(verticalOffset >= 0,(verticalOffset + appBarLayout.getTotalScrollRange()) <= 0);
                        }
                    });
                }
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
