/*
 * Gives typed access to the views of the activity_ersi_tianxing layout, so callers do not have to
 * repeat id lookups. Both inflate overloads build the view tree and then call bind. A caller that
 * already has an inflated root can call bind directly. bind finds six required child views by id
 * and stores them with the root in final fields. getRoot then returns the ConstraintLayout that
 * the activity shows or that a parent holds.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public final class ActivityErsiTianxingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DataCompassView dataCompassView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final WzPlatformFontTextView confirmText;
    @NonNull
    public final TextView enterTipText;

    private ActivityErsiTianxingBinding(@NonNull ConstraintLayout rootView, @NonNull DataCompassView dataCompassView, @NonNull Spinner spinner, @NonNull LinearLayout tipsLayout, @NonNull TopBarView topBarView, @NonNull WzPlatformFontTextView confirmText, @NonNull TextView enterTipText) {
        this.rootView = rootView;
        this.dataCompassView = dataCompassView;
        this.spinner = spinner;
        this.tipsLayout = tipsLayout;
        this.topBarView = topBarView;
        this.confirmText = confirmText;
        this.enterTipText = enterTipText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityErsiTianxingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root's layout params are not built for any
        // container and the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErsiTianxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attachToRoot stays false. Attaching is done below, so bind gets the layout root in both
        // cases.
        View root = inflater.inflate(R.layout.activity_ersi_tianxing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErsiTianxingBinding bind(@NonNull View rootView) {
        // id is set again before each lookup, so when a lookup returns null it still holds that
        // view's id for the exception at the end.
        int id = R.id.ErSiTianXing_dataCompassView;
        // Each lookup is nested inside the previous null check, so the first missing view ends the
        // search and the views after it are never looked up.
        DataCompassView dataCompassView = (DataCompassView) ViewBindings.findChildViewById(rootView, id);
        if (dataCompassView != null) {
            id = R.id.ErSiTianXing_spinner;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner != null) {
                id = R.id.ErSiTianXing_Tips;
                LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (tipsLayout != null) {
                    id = R.id.ErSiTianXing_topBar;
                    TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(rootView, id);
                    if (topBarView != null) {
                        id = R.id.ErSiTianXing_tvConfirm;
                        WzPlatformFontTextView confirmText = (WzPlatformFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (confirmText != null) {
                            id = R.id.ErSiTianXing_tvEnterTip;
                            TextView enterTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (enterTipText != null) {
                                // Reached only when all six views were found. The cast needs the
                                // layout's root to be a ConstraintLayout and throws
                                // ClassCastException otherwise.
                                return new ActivityErsiTianxingBinding((ConstraintLayout) rootView, dataCompassView, spinner, tipsLayout, topBarView, confirmText, enterTipText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the spinner is absent, id still equals R.id.ErSiTianXing_spinner here,
        // and the message shows that id's full resource name in the package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
