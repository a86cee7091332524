/*
 * Binds the activity_pay_success layout, a ConstraintLayout root holding a RecyclerView and a
 * TopBarView found by ID. Both inflate overloads build the view tree and pass it to bind, which
 * returns a binding only if both children exist and otherwise throws, so callers get a full
 * binding or an exception.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityPaySuccessBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TopBarView topBar;

    private ActivityPaySuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TopBarView topBarView) {
        this.root = constraintLayout;
        this.rvData = recyclerView;
        this.topBar = topBarView;
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that, on failure, the message names the first
        // missing child; the RecyclerView is checked before the top bar.
        int i = R.id.PaySuccessRvData;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.PaySuccessTopBar;
            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, i);
            if (topBarView != null) {
                // The cast requires the bound view to be the ConstraintLayout root itself; any
                // other type throws ClassCastException.
                return new ActivityPaySuccessBinding((ConstraintLayout) view, recyclerView, topBarView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false and attaches by hand, so the parent only lends layout
        // params; attachToParent true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_pay_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
