/*
 * Wraps a non-null Activity so callers can check whether it is a FragmentActivity before casting
 * it to that type.
 */
package app.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class ActivityHost {
    private final Object target;

    public ActivityHost(@NonNull Activity activity) {
        // The constructor rejects null, so the stored target is always an Activity.
        ErrorUtils.checkNotNull(activity, "Activity must not be null");
        this.target = activity;
    }

    public final boolean isFragmentHost() {
        return this.target instanceof FragmentActivity;
    }

    public final boolean isActivityHost() {
        // Always true, because the constructor accepts only an Activity.
        return this.target instanceof Activity;
    }

    @NonNull
    public final Activity getActivity() {
        return (Activity) this.target;
    }

    @NonNull
    public final FragmentActivity getFragmentActivity() {
        // This cast is not checked, so call isFragmentHost first; for a plain Activity it throws
        // ClassCastException.
        return (FragmentActivity) this.target;
    }
}
