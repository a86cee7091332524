/*
 * Binds the activity_bazi_common_analysis layout. inflate creates the view tree and hands its root
 * to bind, which finds four required children by id and wraps them with the root in one immutable
 * object. A missing child ends bind with a NullPointerException naming the first id not found, and
 * getRoot returns the same LinearLayout that was bound.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBaziCommonAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout ZiWeiCommonFlBottomMenu;
    @NonNull
    public final FrameLayout ZiWeiCommonFlContainer;
    @NonNull
    public final TopBarView ZiWeiCommonTopBar;
    @NonNull
    public final AppCompatTextView ZiWeiCommonTvBottomBt;

    private ActivityBaziCommonAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout ZiWeiCommonFlBottomMenu, @NonNull FrameLayout ZiWeiCommonFlContainer,
            @NonNull TopBarView ZiWeiCommonTopBar, @NonNull AppCompatTextView ZiWeiCommonTvBottomBt) {
        this.rootView = rootView;
        this.ZiWeiCommonFlBottomMenu = ZiWeiCommonFlBottomMenu;
        this.ZiWeiCommonFlContainer = ZiWeiCommonFlContainer;
        this.ZiWeiCommonTopBar = ZiWeiCommonTopBar;
        this.ZiWeiCommonTvBottomBt = ZiWeiCommonTvBottomBt;
    }

    @NonNull
    public static ActivityBaziCommonAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each one sets id first, so after a break id names the
        // first missing view.
        missingId: {
            id = R.id.ZiWeiCommonFlBottomMenu;
            FrameLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.ZiWeiCommonFlContainer;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ZiWeiCommonTopBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.ZiWeiCommonTvBottomBt;
            AppCompatTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a layout whose root is
            // not a LinearLayout throws ClassCastException here instead of the missing-view error.
            return new ActivityBaziCommonAnalysisBinding(((LinearLayout) rootView), bottomMenu, container,
                    topBar, bottomButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaziCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the root in XML are not applied
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaziCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so that inflate returns the new root rather than the
        // parent, then adds it by hand when asked. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_bazi_common_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
