/*
 * Binds the fuderuler_item_layout layout, a ConstraintLayout root holding five required TextViews,
 * one top and four bottom. bind looks them up in the order bottom_content1 to bottom_content4,
 * then top_content, and throws for the first one missing. The inflate overloads only create the
 * tree and pass it to bind.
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

import com.wz.platform.compass.R;

public final class FuderulerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    /**
     * The four bottom fields map one-to-one to bottom_content1 through bottom_content4; the
     * numeric suffix is all that tells them apart, so swapping those IDs in the layout silently
     * swaps which view each field refers to.
     */
    @NonNull
    public final TextView bottomContent1;
    @NonNull
    public final TextView bottomContent2;
    @NonNull
    public final TextView bottomContent3;
    @NonNull
    public final TextView bottomContent4;
    @NonNull
    public final TextView topContent;

    private FuderulerItemLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView bottomContent1, @NonNull TextView bottomContent2, @NonNull TextView bottomContent3, @NonNull TextView bottomContent4, @NonNull TextView topContent) {
        this.root = root;
        this.bottomContent1 = bottomContent1;
        this.bottomContent2 = bottomContent2;
        this.bottomContent3 = bottomContent3;
        this.bottomContent4 = bottomContent4;
        this.topContent = topContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FuderulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuderulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate(inflater) arrives here with a null parent, so the root gets no layout params
        // from a container; with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.fuderuler_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuderulerItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step below follows one pattern: record the ID, look it up, break on null; recording
        // the ID first is what lets the throw name the missing view.
        missingId: {
            id = R.id.bottom_content1;
            TextView bottomContent1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomContent1 == null) {
                break missingId;
            }

            id = R.id.bottom_content2;
            TextView bottomContent2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomContent2 == null) {
                break missingId;
            }

            id = R.id.bottom_content3;
            TextView bottomContent3 = ViewBindings.findChildViewById(rootView, id);
            if (bottomContent3 == null) {
                break missingId;
            }

            id = R.id.bottom_content4;
            TextView bottomContent4 = ViewBindings.findChildViewById(rootView, id);
            if (bottomContent4 == null) {
                break missingId;
            }

            id = R.id.top_content;
            TextView topContent = ViewBindings.findChildViewById(rootView, id);
            if (topContent == null) {
                break missingId;
            }

            // The ConstraintLayout cast depends on the root element's type; if the layout's root
            // changes, this line fails with ClassCastException before any binding exists.
            return new FuderulerItemLayoutBinding((ConstraintLayout) rootView, bottomContent1, bottomContent2,
                    bottomContent3, bottomContent4, topContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
