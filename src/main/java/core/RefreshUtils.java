package core;

import android.view.View;

import oms.mmc.widget.refresh.PtrFrameLayout;

/** When a pull-to-refresh may start. */
public final class RefreshUtils {
    private RefreshUtils() {
    }

    /** Only when the content is scrolled to its top (it can't scroll up any further). */
    public static boolean canRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
