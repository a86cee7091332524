/*
 * Swipe-to-refresh container whose child-scroll check defers entirely to SwipeRefreshLayout,
 * adding no behaviour of its own.
 */
package com.talvavan.pay.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshLayout extends SwipeRefreshLayout {

	public RefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 检查子View是否还能向上滚动
	 */
	@Override
	public boolean canChildScrollUp() {
        return super.canChildScrollUp();
    }
}
