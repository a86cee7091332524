/*
 * Holds typed references to the six views of the activity_make_luo_pan_correct layout. Either
 * inflate overload builds that layout and hands its root to bind, which finds each view by id
 * beneath the root, casts the root to ConstraintLayout and calls the private constructor. The
 * first id not found ends bind with an exception, so no instance ever carries a missing view.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityMakeLuoPanCorrectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as WzPlatformFontTextView, so the view with R.id.fslp_fix_return must be of that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final WzPlatformFontTextView fslpFixReturn;

    @NonNull
    public final TextView fslpMakeCorrectAlert;

    @NonNull
    public final AppCompatImageView fslpMakeCorrectImg;

    @NonNull
    public final AppCompatTextView fslpMakeCorrectTip;

    @NonNull
    public final AppCompatTextView fslpMakeCorrectValue;

    /**
     * Filled from R.id.vTopBar; the field name drops the v prefix of the id.
     */
    @NonNull
    public final TopBarView topBar;

    private ActivityMakeLuoPanCorrectBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull WzPlatformFontTextView fslpFixReturn, @NonNull TextView fslpMakeCorrectAlert,
            @NonNull AppCompatImageView fslpMakeCorrectImg, @NonNull AppCompatTextView fslpMakeCorrectTip,
            @NonNull AppCompatTextView fslpMakeCorrectValue, @NonNull TopBarView topBar) {
        this.rootLayout = rootLayout;
        this.fslpFixReturn = fslpFixReturn;
        this.fslpMakeCorrectAlert = fslpMakeCorrectAlert;
        this.fslpMakeCorrectImg = fslpMakeCorrectImg;
        this.fslpMakeCorrectTip = fslpMakeCorrectTip;
        this.fslpMakeCorrectValue = fslpMakeCorrectValue;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMakeLuoPanCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true, so
     * bind receives the new root rather than parent. parent may be null only when attachToParent
     * is false.
     */
    @NonNull
    public static ActivityMakeLuoPanCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_make_luo_pan_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six ids from R.id.fslp_fix_return to R.id.vTopBar in order and stops at the first
     * miss, leaving later ids unchecked.
     */
    @NonNull
    public static ActivityMakeLuoPanCorrectBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fslp_fix_return;
            WzPlatformFontTextView fslpFixReturn = ViewBindings.findChildViewById(rootView, id);
            if (fslpFixReturn == null) {
                break missingId;
            }

            id = R.id.fslp_make_correct_alert;
            TextView fslpMakeCorrectAlert = ViewBindings.findChildViewById(rootView, id);
            if (fslpMakeCorrectAlert == null) {
                break missingId;
            }

            id = R.id.fslp_make_correct_img;
            AppCompatImageView fslpMakeCorrectImg = ViewBindings.findChildViewById(rootView, id);
            if (fslpMakeCorrectImg == null) {
                break missingId;
            }

            id = R.id.fslp_make_correct_tip;
            AppCompatTextView fslpMakeCorrectTip = ViewBindings.findChildViewById(rootView, id);
            if (fslpMakeCorrectTip == null) {
                break missingId;
            }

            id = R.id.fslp_make_correct_value;
            AppCompatTextView fslpMakeCorrectValue = ViewBindings.findChildViewById(rootView, id);
            if (fslpMakeCorrectValue == null) {
                break missingId;
            }

            id = R.id.vTopBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // All six lookups returned non-null views here; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityMakeLuoPanCorrectBinding((ConstraintLayout) rootView, fslpFixReturn, fslpMakeCorrectAlert,
                    fslpMakeCorrectImg, fslpMakeCorrectTip, fslpMakeCorrectValue, topBar);
        }
        // For example, if fslp_make_correct_img were absent, the first two lookups pass, id holds
        // R.id.fslp_make_correct_img, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
