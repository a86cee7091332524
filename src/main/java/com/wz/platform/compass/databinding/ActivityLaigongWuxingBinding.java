/*
 * Gives typed access to four views of the activity_laigong_wuxing layout. Inflating through either
 * inflate overload ends in bind, which can also be called on a root that is already inflated. bind
 * finds the compass view, top bar, confirm text and tips text in that order. It throws at the
 * first one missing, or else stores them with the ConstraintLayout root in final fields that
 * getRoot and callers read.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.DataCompassView;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityLaigongWuxingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DataCompassView dataCompassView;
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final WzPlatformFontTextView confirmText;
    @NonNull
    public final TextView tipsText;

    private ActivityLaigongWuxingBinding(@NonNull ConstraintLayout rootView, @NonNull DataCompassView dataCompassView, @NonNull TopBarView topBarView, @NonNull WzPlatformFontTextView confirmText, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.dataCompassView = dataCompassView;
        this.topBarView = topBarView;
        this.confirmText = confirmText;
        this.tipsText = tipsText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLaigongWuxingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller gets a root that is not yet placed in any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaigongWuxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root, and a given parent only
        // shapes its layout params. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_laigong_wuxing, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. The root becomes the parent's child before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaigongWuxingBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a failed lookup leaves that view's id for the exception
        // message.
        int id = R.id.LaiGongWuXing_dataCompassView;
        DataCompassView dataCompassView = (DataCompassView) ViewBindings.findChildViewById(rootView, id);
        if (dataCompassView != null) {
            id = R.id.LaiGongWuXing_topBar;
            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(rootView, id);
            if (topBarView != null) {
                id = R.id.LaiGongWuXing_tvConfirm;
                WzPlatformFontTextView confirmText = (WzPlatformFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (confirmText != null) {
                    // The tips text is looked up last. If it alone is missing, the first three
                    // lookups succeed and id ends as LaiGongWuXing_tvTips.
                    id = R.id.LaiGongWuXing_tvTips;
                    TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tipsText != null) {
                        // Reached only with all four views found. Casting the root needs it to be
                        // a ConstraintLayout, or ClassCastException is thrown.
                        return new ActivityLaigongWuxingBinding((ConstraintLayout) rootView, dataCompassView, topBarView, confirmText, tipsText);
                    }
                }
            }
        }
        // Reports only the first missing view in lookup order, as a full resource name after the
        // prefix. Any views after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
