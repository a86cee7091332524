package oms.mmc.actresult.launcher;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A registered activity-result contract that takes a callback per launch: the result of a launch
 * goes to the callback given with it. It must be made while its activity or fragment is being
 * created, as every registration must.
 */
public class BaseLauncher<I, O> {
    private final ActivityResultCaller caller;
    private final ActivityResultLauncher<I> launcher;
    private ActivityResultCallback<O> callback;

    public BaseLauncher(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        this.caller = caller;
        this.launcher = caller != null && contract != null
                ? caller.registerForActivityResult(contract, this::deliver)
                : null;
    }

    private void deliver(O result) {
        ActivityResultCallback<O> current = callback;
        callback = null;
        if (current != null) {
            current.onActivityResult(result);
        }
    }

    /** The activity, or the fragment's context. */
    public Context getContext() {
        if (caller instanceof Activity) {
            return (Activity) caller;
        }
        if (caller instanceof Fragment) {
            return ((Fragment) caller).requireContext();
        }
        throw new IllegalStateException("launcher without an activity or fragment");
    }

    public void launch(I input, ActivityResultCallback<O> callback) {
        this.callback = callback;
        if (launcher != null) {
            launcher.launch(input);
        }
    }

    public void launch(I input) {
        launch(input, null);
    }

    /** Launches without input (contracts whose input is Unit). */
    public void launch() {
        launch(null, null);
    }

    /** Launches when the result is not already at hand; by default always. */
    public void launchIfNeeded(ActivityResultCallback<O> callback) {
        launch(null, callback);
    }

    /** Tells the user why the launch follows (msg, when given), then launches. */
    protected void launchWithMessage(String msg, Function0<Unit> block) {
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        block.invoke();
    }
}
