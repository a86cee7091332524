/*
 * Binds the dialog_request_record_error layout: a LinearLayout root with an EditText, cancel,
 * confirm, content and title TextViews, and two divider Views. Both inflate overloads create the
 * tree and pass it to bind, which resolves the seven children by ID and builds the binding only if
 * all are found, otherwise throwing with the missing ID's name.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;

public final class DialogRequestRecordErrorBinding implements ViewBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * The dividers are held as plain View, so bind checks only that they exist, not their type.
     */
    @NonNull
    public final View xpopupDivider1;
    @NonNull
    public final View xpopupDivider2;

    private DialogRequestRecordErrorBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull TextView contentView, @NonNull TextView titleView, @NonNull View firstDivider, @NonNull View secondDivider) {
        this.root = linearLayout;
        this.etInput = editText;
        this.tvCancel = cancelView;
        this.tvConfirm = confirmView;
        this.tvContent = contentView;
        this.tvTitle = titleView;
        this.xpopupDivider1 = firstDivider;
        this.xpopupDivider2 = secondDivider;
    }

    @NonNull
    public static DialogRequestRecordErrorBinding bind(@NonNull View view) {
        // Seven lookups run in a fixed order, input, cancel, confirm, content, title,
        // xpopup_divider1, xpopup_divider2, each nested inside the previous success; i tracks the
        // ID being tried, so the error names the first missing view. For example, with only
        // xpopup_divider2 absent, the other six succeed and the message names xpopup_divider2.
        int i = R.id.et_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.tv_cancel;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(view, i);
            if (cancelView != null) {
                i = R.id.tv_confirm;
                TextView confirmView = (TextView) ViewBindings.findChildViewById(view, i);
                if (confirmView != null) {
                    i = R.id.tv_content;
                    TextView contentView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (contentView != null) {
                        i = R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleView != null) {
                            i = R.id.xpopup_divider1;
                            View firstDivider = ViewBindings.findChildViewById(view, i);
                            if (firstDivider != null) {
                                i = R.id.xpopup_divider2;
                                View secondDivider = ViewBindings.findChildViewById(view, i);
                                if (secondDivider != null) {
                                    // The cast requires the bound view to be the LinearLayout
                                    // root; binding a child view or another layout type throws
                                    // ClassCastException.
                                    return new DialogRequestRecordErrorBinding((LinearLayout) view, editText, cancelView, confirmView, contentView, titleView, firstDivider, secondDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogRequestRecordErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The one-argument form neither attaches nor takes layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogRequestRecordErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind runs on the new root; attaching is done by hand only
        // when asked, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_request_record_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
