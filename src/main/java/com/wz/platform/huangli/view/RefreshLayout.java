/*
 * Pull-to-refresh container whose scroll-up check can be handed to a ViewFilter run against any
 * chosen view, not only its direct child.
 */
package com.wz.platform.huangli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ViewFilter;

public class RefreshLayout extends SwipeRefreshLayout {

    private ViewFilter scrollChecker;

    private View scrollTarget;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindScrollChecker(ViewFilter checker,View target){
        scrollChecker = checker;
        scrollTarget = target;
    }

    @Override
    public boolean canChildScrollUp() {
        // Both checker and target must be bound. When accept returns true, the target counts as
        // able to scroll up, so the refresh gesture does not start.
        if(scrollChecker != null && scrollTarget != null){
            return scrollChecker.accept(scrollTarget);
        }

        return super.canChildScrollUp();
    }
}
