package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.zzd;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Base class for a headless fragment.
 */
public class ViewModel2 {

	/** The host fragment which identifies the activity this fragment is associated with. */
	@NonNull
	protected final ViewModelHost fragment;

	/**
	 * Constructs a callback bound to its host fragment.
	 */
	protected ViewModel2(@NonNull ViewModelHost fragment) {
		// The host decides which activity getActivity() returns for the life of this object.
		this.fragment = fragment;
	}

	/**
	 * Get a fragment associated with a specific activity.
	 *
	 * @param activity
	 *					the activity whose fragment is returned
	 */
	@NonNull
	public static ViewModelHost getFragment(@NonNull Activity activity) {
		// Wraps the plain Activity so getFragmentFor can pick the host kind.
		return getFragmentFor(new ActivityHost(activity));
	}

	/**
	 * Called when the fragment is starting.
	 */
	@MainThread
	public void onStart() {
	}

	/**
	 * Called when the fragment is stopping.
	 */
	@MainThread
	public void onStop() {
	}

	/**
	 * Called to ask the fragment to save its current dynamic state.
	 *
	 * @param outstate
	 *					Bundle in which to place your saved state.
	 */
	@MainThread
	public void onSaveInstanceState(@NonNull Bundle outstate) {
	}

	/**
	 * Empty by default; subclasses override only the lifecycle calls they need.
	 */
	@MainThread
	public void onDestroy() {
	}

	@MainThread
	public void onResume() {
	}

	/**
	 * Dump the fragment state.
	 */
	@MainThread
	public void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer,
			@Nullable String[] args) {
	}

	/**
	 * Get the current activity.
	 */
	@NonNull
	public Activity getActivity() {
		// The host may hand back null; ErrorUtils.checkNotNull guards it so the @NonNull return
		// holds.
		Activity activity = this.fragment.getActivity();
		ErrorUtils.checkNotNull(activity);
		return activity;
	}

	/**
	 * Called when an activity you launched exits, giving you the requestCode you started it with, the resultCode it
	 * returned, and any additional data from it.
	 */
	@MainThread
	public void onActivityResult(int requestcode, int resultcode, @Nullable Intent data) {
	}

	/**
	 * Called when the fragment is created with the bundle saved by the last instance of the fragment.
	 *
	 * @param savedinstancestate
	 *					The data most recently supplied in {@link #onSaveInstanceState(Bundle)}
	 */
	@MainThread
	public void onCreate(@Nullable Bundle savedinstancestate) {
	}

	/**
	 * Get fragment for a specific activity host.
	 *
	 * @param activityHost
	 *					the activity host
	 */
	@NonNull
	protected static ViewModelHost getFragmentFor(@NonNull ActivityHost activityHost) {
		// Checked before isActivityHost, so a host answering true to both takes the
		// FragmentActivity path.
		if (activityHost.isFragmentHost()) {
			return zzd.cf(activityHost.getFragmentActivity());
		} else if (activityHost.isActivityHost()) {
			return com.google.android.gms.common.api.internal.e.a(activityHost.getActivity());
		} else {
			// A host that is neither kind is rejected rather than given a default fragment.
			throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
		}
	}
}
