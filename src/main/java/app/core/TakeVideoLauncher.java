package app.core;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;

import oms.mmc.actresult.launcher.BaseLauncher;

/**
 * Records a video into a given uri; the callback gets that uri when the video was saved, else null.
 */
public final class TakeVideoLauncher extends BaseLauncher<Uri, Boolean> {
    public TakeVideoLauncher(ActivityResultCaller caller) {
        super(caller, new ActivityResultContracts.CaptureVideo());
    }

    /** Launches the given launcher to record into uri. */
    public static void launchWithCallback(TakeVideoLauncher launcher, Uri uri, ActivityResultCallback<Uri> callback) {
        launcher.launch(uri, success -> callback.onActivityResult(Boolean.TRUE.equals(success) ? uri : null));
    }
}
