package app.core;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;

import oms.mmc.actresult.launcher.BaseLauncher;

/**
 * Takes a small preview picture with the camera; the callback gets the bitmap, or null when cancelled.
 */
public final class TakePicturePreviewLauncher extends BaseLauncher<Void, Bitmap> {
    public TakePicturePreviewLauncher(ActivityResultCaller caller) {
        super(caller, new ActivityResultContracts.TakePicturePreview());
    }

    /** Launches the given launcher with the callback. */
    public static void launchWithCallback(TakePicturePreviewLauncher launcher, ActivityResultCallback<Bitmap> callback) {
        launcher.launch(null, callback);
    }
}
