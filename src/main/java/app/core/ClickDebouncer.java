/*
 * Wraps click listeners so that taps arriving too soon after an accepted one are dropped. The
 * public setters install, on each non-null view, a listener that times clicks per view through a
 * view tag, with 700 ms by default; DebouncedClickListener also has a mode driven by one flag
 * shared by all its instances.
 */
package app.core;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class ClickDebouncer {

    public static abstract class DebouncedClickListener implements View.OnClickListener {

        /**
         * Static, so in first-click-only mode an accepted click on any view blocks every listener
         * of that mode until the posted reset runs.
         */
        private static boolean clickReady = true;
        private static final Runnable resetRunnable = DebouncedClickListener::resetClickReady;
        private final boolean firstClickOnly;
        private final long intervalMillis;

        public abstract void onDebouncedClick(View view);

        public DebouncedClickListener(boolean firstClickOnly, long intervalMillis) {
            this.firstClickOnly = firstClickOnly;
            this.intervalMillis = intervalMillis;
        }

        private static boolean isIntervalElapsed(@NonNull View view, long intervalMillis) {
            long now = System.currentTimeMillis();
            // Tag key -7 on the view stores the last accepted click time. A view without that tag,
            // or with a non-Long value in it, accepts the click and starts timing.
            Object lastClickTimeTag = view.getTag(-7);

            if (lastClickTimeTag instanceof Long) {
                long lastClickTime = (Long) lastClickTimeTag;
                // The comparison is strictly greater. With 700 ms and a last click at 1000, a tap
                // at 1700 is dropped and one at 1701 fires. Dropped taps do not move the stored
                // time.
                if ((now - lastClickTime) > intervalMillis) {
                    view.setTag(-7, now);
                    return true;
                }
                return false;
            } else {
                view.setTag(-7, now);
                return true;
            }
        }

        private static void resetClickReady() {
            clickReady = true;
        }

        @Override
        public final void onClick(View view) {
            if (firstClickOnly) {
                if (clickReady) {
                    clickReady = false;
                    // The flag is cleared before the callback runs and is set back intervalMillis
                    // later by the shared reset runnable.
                    view.postDelayed(resetRunnable, intervalMillis);
                    onDebouncedClick(view);
                }
            } else {
                if (isIntervalElapsed(view, intervalMillis)) {
                    onDebouncedClick(view);
                }
            }
        }
    }

    private static void attachClickListeners(View[] views,
                                             boolean firstClickOnly,
                                             @IntRange(from = 0) long intervalMillis,
                                             View.OnClickListener originalListener) {

        // Does nothing for a null or empty array or a null listener; null entries in the array are
        // skipped.
        if (views == null || views.length == 0 || originalListener == null) {
            return;
        }

        for (View view : views) {
            if (view == null) continue;

            // Each view gets its own wrapper around the same original listener, and this replaces
            // any listener the view had.
            DebouncedClickListener woListener = new DebouncedClickListener(firstClickOnly, intervalMillis) {
                @Override
                public void onDebouncedClick(View view) {
                    originalListener.onClick(view);
                }
            };

            view.setOnClickListener(woListener);
        }
    }

    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        setDefaultDebouncedClickListeners(new View[]{view}, listener);
    }

    public static void setDebouncedClickListeners(View[] views, @IntRange(from = 0) long intervalMillis, View.OnClickListener listener) {
        attachClickListeners(views, false, intervalMillis, listener);
    }

    public static void setDefaultDebouncedClickListeners(View[] views, View.OnClickListener listener) {
        setDebouncedClickListeners(views, 700, listener);
    }
}
