/*
 * Gives typed access to the views of the activity_fuxing_fangua layout. Both inflate overloads
 * create the view tree and then call bind, and bind can also take a root that is already inflated.
 * bind finds six required views by id, stopping at the first one that is missing. The result keeps
 * the ConstraintLayout root and those views in final fields, and getRoot returns the root for
 * setContentView or for a parent container.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.DataCompassView;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityFuxingFanguaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DataCompassView dataCompassView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final TextView bottomTipText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView enterTipText;

    private ActivityFuxingFanguaBinding(@NonNull ConstraintLayout rootView, @NonNull DataCompassView dataCompassView, @NonNull Spinner spinner, @NonNull TopBarView topBarView, @NonNull TextView bottomTipText, @NonNull TextView confirmText, @NonNull TextView enterTipText) {
        this.rootView = rootView;
        this.dataCompassView = dataCompassView;
        this.spinner = spinner;
        this.topBarView = topBarView;
        this.bottomTipText = bottomTipText;
        this.confirmText = confirmText;
        this.enterTipText = enterTipText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFuxingFanguaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root belongs to no container
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFuxingFanguaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself and
        // not the parent. The parent, if given, is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_fuxing_fangua, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and the root is added before its views are
            // bound.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFuxingFanguaBinding bind(@NonNull View rootView) {
        // id records the view being searched for, so a failed lookup can report which view was
        // missing.
        int id = R.id.FuXingFanGua_dataCompassView;
        DataCompassView dataCompassView = (DataCompassView) ViewBindings.findChildViewById(rootView, id);
        if (dataCompassView != null) {
            id = R.id.FuXingFanGua_spinner;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner != null) {
                // The order of lookups decides which id is reported when several views are
                // missing. Here a missing top bar is reported before a missing bottom tip.
                id = R.id.FuXingFanGua_topBar;
                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(rootView, id);
                if (topBarView != null) {
                    id = R.id.FuXingFanGua_tvBottomTip;
                    TextView bottomTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (bottomTipText != null) {
                        id = R.id.FuXingFanGua_tvConfirm;
                        TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (confirmText != null) {
                            id = R.id.FuXingFanGua_tvEnterTip;
                            TextView enterTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (enterTipText != null) {
                                // Reached only after all six lookups succeed. The root must be a
                                // ConstraintLayout, or the cast throws ClassCastException.
                                return new ActivityFuxingFanguaBinding((ConstraintLayout) rootView, dataCompassView, spinner, topBarView, bottomTipText, confirmText, enterTipText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only FuXingFanGua_tvConfirm is missing, the chain stops at it, and its
        // resource name is added to the fixed prefix of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
