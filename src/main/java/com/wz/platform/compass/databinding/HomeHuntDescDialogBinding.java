/*
 * Binds the home_hunt_desc_dialog layout: a ConstraintLayout holding a description text, a Button,
 * two plain View backgrounds, a button label and a LinearLayout title. bind resolves six children
 * by ID and also exposes the root a second time as rootLayout. It then either builds the binding
 * or throws with the name of the first missing ID. inflate only creates the tree and defers to
 * bind.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class HomeHuntDescDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final Button adjustmentButton;
    /**
     * Typed as plain View, so the layout may use any View subclass for these two backgrounds, and
     * callers get only View methods.
     */
    @NonNull
    public final View background;
    @NonNull
    public final View buttonBackground;
    @NonNull
    public final AppCompatTextView buttonText;
    /**
     * The same object as root, so reading rootLayout and calling getRoot return the identical
     * view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout title;

    private HomeHuntDescDialogBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView description, @NonNull Button adjustmentButton, @NonNull View background, @NonNull View buttonBackground, @NonNull AppCompatTextView buttonText, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout title) {
        this.root = root;
        this.description = description;
        this.adjustmentButton = adjustmentButton;
        this.background = background;
        this.buttonBackground = buttonBackground;
        this.buttonText = buttonText;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeHuntDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHuntDescDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the return value is the dialog's own root; addView
        // below attaches it only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_hunt_desc_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHuntDescDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home_hunt_desc;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.hunt_desc_adjustment;
            Button adjustmentButton = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentButton == null) {
                break missingId;
            }

            id = R.id.hunt_desc_bg;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.hunt_desc_btn_bg;
            View buttonBackground = ViewBindings.findChildViewById(rootView, id);
            if (buttonBackground == null) {
                break missingId;
            }

            id = R.id.hunt_desc_btn_text;
            AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            // The root is taken by a cast instead of findChildViewById, because that lookup only
            // searches below rootView and would never return rootView itself; this step cannot
            // break out.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The title lookup resumes after the root cast, so missing IDs are reported in the
            // order home_hunt_desc, hunt_desc_adjustment, hunt_desc_bg, hunt_desc_btn_bg,
            // hunt_desc_btn_text, hunt_desc_title.
            id = R.id.hunt_desc_title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new HomeHuntDescDialogBinding((ConstraintLayout) rootView, description, adjustmentButton,
                    background, buttonBackground, buttonText, rootLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
