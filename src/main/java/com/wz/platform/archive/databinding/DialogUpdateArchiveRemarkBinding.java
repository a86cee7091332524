/*
 * Binds the dialog_update_archive_remark layout, a ConstraintLayout root containing an EditText
 * and a TextView found by ID. Both inflate overloads create the view tree and pass it to bind,
 * which returns a binding only when both children are found and otherwise throws.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;

public final class DialogUpdateArchiveRemarkBinding implements ViewBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvSave;

    private DialogUpdateArchiveRemarkBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.etInput = editText;
        this.tvSave = textView;
    }

    @NonNull
    public static DialogUpdateArchiveRemarkBinding bind(@NonNull View view) {
        // The EditText is looked up first; if it is missing, i still holds its ID, so the
        // exception names it and the save view is never searched.
        int i = R.id.UpdateArchiveRemarkDialogEtInput;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.UpdateArchiveRemarkDialogTvSave;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Requires the bound view to be the ConstraintLayout root, or else throws
                // ClassCastException.
                return new DialogUpdateArchiveRemarkBinding((ConstraintLayout) view, editText, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogUpdateArchiveRemarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogUpdateArchiveRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup throws NullPointerException at addView;
        // otherwise the parent only lends layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_update_archive_remark, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
