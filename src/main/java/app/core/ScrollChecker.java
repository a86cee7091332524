package app.core;

import android.view.View;

/** Accepts a view that can still scroll up, so a pull-to-refresh over it is not started. */
public class ScrollChecker implements ViewFilter {
    @Override
    public boolean accept(View view) {
        return view.canScrollVertically(-1);
    }
}
