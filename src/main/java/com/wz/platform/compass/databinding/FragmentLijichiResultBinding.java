/*
 * Binds the views of the fragment_lijichi_result layout to typed fields, so callers reach each
 * child without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up six required children by ID in a fixed order, then either builds the binding or
 * throws with the name of the first view it could not find. All fields are final and set once by
 * the private constructor, so a binding stays tied to the one inflated tree it was made from.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLijichiResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final CompassView compass;
    @NonNull
    public final WzPlatformFontTextView layoutOptimization;
    @NonNull
    public final AppCompatImageView pic;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WzPlatformFontTextView saveRecord;
    @NonNull
    public final TopBarView topBarView;

    /**
     * Private, so bind is the only way to get an instance; bind reaches this only after every
     * lookup returned non-null, so no field of a built binding is ever null.
     */
    private FragmentLijichiResultBinding(@NonNull ConstraintLayout root, @NonNull CompassView compass, @NonNull WzPlatformFontTextView layoutOptimization, @NonNull AppCompatImageView pic, @NonNull RecyclerView recyclerView, @NonNull WzPlatformFontTextView saveRecord, @NonNull TopBarView topBarView) {
        this.root = root;
        this.compass = compass;
        this.layoutOptimization = layoutOptimization;
        this.pic = pic;
        this.recyclerView = recyclerView;
        this.saveRecord = saveRecord;
        this.topBarView = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLijichiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLijichiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and attachToParent is false, because with
        // true LayoutInflater returns the parent instead of the inflated root, and bind needs the
        // root itself.
        View root = inflater.inflate(R.layout.fragment_lijichi_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLijichiResultBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, while a complete
        // run returns from inside, so the code after the block runs only on failure.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the ID of the
            // missing view; the order here decides which ID is reported when several are absent.
            id = R.id.vLiJiChiCompass;
            CompassView compass = ViewBindings.findChildViewById(rootView, id);
            if (compass == null) {
                break missingId;
            }

            id = R.id.vLiJiChiJiaJvLayoutOptimization;
            WzPlatformFontTextView layoutOptimization = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptimization == null) {
                break missingId;
            }

            id = R.id.vLiJiChiPic;
            AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.vLiJiChiRv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.vLiJiChiSaveRecord;
            WzPlatformFontTextView saveRecord = ViewBindings.findChildViewById(rootView, id);
            if (saveRecord == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            return new FragmentLijichiResultBinding((ConstraintLayout) rootView, compass, layoutOptimization,
                    pic, recyclerView, saveRecord, topBarView);
        }
        // Turns the numeric id into its resource name for the exception message, so a layout
        // lacking vLiJiChiPic is reported by that name even if later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
