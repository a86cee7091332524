/*
 * Binds the dialog_confirm_delete layout, whose ConstraintLayout root holds cancel, confirm,
 * content and title TextViews. Either inflate overload creates the view tree and passes it to
 * bind, which looks up all four children and builds the binding only if every one is found.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout root;

    private DialogConfirmDeleteBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull TextView contentView, @NonNull TextView titleView) {
        this.root = constraintLayout;
        this.tvCancel = cancelView;
        this.tvConfirm = confirmView;
        this.tvContent = contentView;
        this.tvTitle = titleView;
    }

    @NonNull
    public static DialogConfirmDeleteBinding bind(@NonNull View view) {
        // Lookups run in the order cancel, confirm, content, title and stop at the first miss;
        // because i holds the ID last tried, the thrown message names that view. For example, if
        // only the content view is absent, the message gives the resource name of
        // DeleteConfirmDialogTvContent.
        int i = R.id.DeleteConfirmDialogTvCancel;
        TextView cancelView = (TextView) ViewBindings.findChildViewById(view, i);
        if (cancelView != null) {
            i = R.id.DeleteConfirmDialogTvConfirm;
            TextView confirmView = (TextView) ViewBindings.findChildViewById(view, i);
            if (confirmView != null) {
                i = R.id.DeleteConfirmDialogTvContent;
                TextView contentView = (TextView) ViewBindings.findChildViewById(view, i);
                if (contentView != null) {
                    i = R.id.DeleteConfirmDialogTvTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (titleView != null) {
                        return new DialogConfirmDeleteBinding((ConstraintLayout) view, cancelView, confirmView, contentView, titleView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm_delete, viewGroup, false);
        // Attaching happens after inflation and before bind; a null viewGroup with attachToParent
        // true throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
