/*
 * Binds the fragment_shijing_compass layout: a ConstraintLayout root with three required children,
 * a FullCameraView, a CompassView and a TopBarView. inflate builds the tree and delegates to bind,
 * which checks each ID in turn and either returns a fully populated binding or throws for the
 * first missing view.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.ui.view.FullCameraView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentShijingCompassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final FullCameraView camera;
    @NonNull
    public final CompassView compassView;
    @NonNull
    public final TopBarView topBarView;

    private FragmentShijingCompassBinding(@NonNull ConstraintLayout root, @NonNull FullCameraView camera, @NonNull CompassView compassView, @NonNull TopBarView topBarView) {
        this.root = root;
        this.camera = camera;
        this.compassView = compassView;
        this.topBarView = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentShijingCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShijingCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shijing_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShijingCompassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run camera, then compass, then top bar; if both the camera and the compass
            // were absent, only the camera's ID would be reported.
            id = R.id.shijingCamera;
            FullCameraView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.vCompassView;
            CompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here rather than the missing-view error.
            return new FragmentShijingCompassBinding((ConstraintLayout) rootView, camera, compassView,
                    topBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
