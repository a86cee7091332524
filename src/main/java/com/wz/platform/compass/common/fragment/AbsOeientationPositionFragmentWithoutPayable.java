/*
 * Base fragment that builds a CompassSensorManager once an activity is available. It routes that
 * manager's orientation and rotation callbacks to the abstract onOrientationChanged and
 * onPositionChanged hooks, and ties the manager to the fragment's view lifecycle. When
 * shouldRequestCamera is true, it asks for the camera permission with an explanatory tip through a
 * launcher from createPermissionLauncher, then calls onCameraPermissionCallback.
 */
package com.wz.platform.compass.common.fragment;

import android.Manifest;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wz.platform.common.util.CompassSensorManager;

import kotlin.Unit;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.fast.base.BaseFastFragment;

public abstract class AbsOeientationPositionFragmentWithoutPayable<T extends ViewBinding> extends BaseFastFragment<T> {

    protected abstract boolean shouldRequestCamera();
    protected abstract void onOrientationChanged(float azimuth, float pitch, float roll);

    protected abstract void onPositionChanged(float accuracy, double[] position);

    /**
     * Stays null until onActivityCreated runs with a non-null activity.
     */
    protected CompassSensorManager compassSensorManager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            compassSensorManager = new CompassSensorManager(activity);
            compassSensorManager.addOrientationListener(this::onOrientationChanged);
            compassSensorManager.addRotationListener(this::onPositionChanged);
            // Uses the view lifecycle owner, so this must run after the fragment's view exists,
            // because getViewLifecycleOwner throws when there is no view.
            getViewLifecycleOwner().getLifecycle().addObserver(compassSensorManager);
        }
        if (shouldRequestCamera()) {
            RequestPermissionLauncher requestPermissionLauncher = createPermissionLauncher();
            // The default createPermissionLauncher returns null, so the camera request is skipped
            // unless a subclass overrides it.
            if (requestPermissionLauncher == null) {
                return;
            }
            requestPermissionLauncher.launchByTip(
                    Manifest.permission.CAMERA,
                    "具体功能：实景功能\n" +
                    "权限：%s权限\n" +
                    "用途：拍摄当前的位置内容，展示出来。",
                    this::cameraPermissionCallback
            );
        }
    }

    protected void onCameraPermissionCallback() {

    }

    /**
     * Adapts the hook to the Kotlin Unit-returning callback that launchByTip expects. It runs the
     * overridable hook and then returns null.
     */
    private Unit cameraPermissionCallback() {
        onCameraPermissionCallback();
        return null;
    }

    protected RequestPermissionLauncher createPermissionLauncher() {
        return null;
    }

}
