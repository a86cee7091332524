/*
 * Binds the item_address_list_item layout, a ConstraintLayout root with a single TextView, to a
 * typed holder. inflate builds the layout and passes its root to bind. bind finds the TextView by
 * ID and either returns a binding holding both views or throws a NullPointerException naming the
 * missing ID.
 */
package com.wz.platform.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.R;

public final class ItemAddressListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ItemAdressListTvName;

    private ItemAddressListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView ItemAdressListTvName) {
        this.rootView = rootView;
        this.ItemAdressListTvName = ItemAdressListTvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's own root; a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_address_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ItemAdressList_tvName;
            TextView ItemAdressListTvName = ViewBindings.findChildViewById(rootView, id);
            if (ItemAdressListTvName == null) {
                break missingId;
            }

            // The root view must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemAddressListItemBinding((ConstraintLayout) rootView, ItemAdressListTvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
