/*
 * Binds the view_vip_address_select layout to typed fields: a top tip row, a RecyclerView list and
 * five TextViews whose IDs name a select tip, province, city, area and street. inflate builds the
 * layout and forwards its root to bind, which checks the seven child IDs in a fixed order. bind
 * throws a NullPointerException naming the first one it cannot find. Only when all are present
 * does it call the private constructor, so no field of a returned binding is null.
 */
package com.wz.platform.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.R;

/**
 * Instances exist only through bind, and getRoot exposes the same ConstraintLayout that bind cast
 * from its argument.
 */
public final class ViewVipAddressSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.AddressSelect_llTopTip and declared as LinearLayout, so the layout element
     * must be that class or a subclass.
     */
    @NonNull
    public final LinearLayout AddressSelectLlTopTip;

    /**
     * Bound from R.id.AddressSelect_rlAddressList; the binding only exposes the list and sets
     * neither adapter nor layout manager.
     */
    @NonNull
    public final RecyclerView AddressSelectRlAddressList;

    @NonNull
    public final TextView AddressSelectTvSelectTip;

    @NonNull
    public final TextView AddressSelectTvSelectedArea;

    @NonNull
    public final TextView AddressSelectTvSelectedCity;

    @NonNull
    public final TextView AddressSelectTvSelectedProvince;

    @NonNull
    public final TextView AddressSelectTvSelectedStreet;

    private ViewVipAddressSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout AddressSelectLlTopTip,
            @NonNull RecyclerView AddressSelectRlAddressList,
            @NonNull TextView AddressSelectTvSelectTip, @NonNull TextView AddressSelectTvSelectedArea,
            @NonNull TextView AddressSelectTvSelectedCity, @NonNull TextView AddressSelectTvSelectedProvince,
            @NonNull TextView AddressSelectTvSelectedStreet) {
        this.rootView = rootView;
        this.AddressSelectLlTopTip = AddressSelectLlTopTip;
        this.AddressSelectRlAddressList = AddressSelectRlAddressList;
        this.AddressSelectTvSelectTip = AddressSelectTvSelectTip;
        this.AddressSelectTvSelectedArea = AddressSelectTvSelectedArea;
        this.AddressSelectTvSelectedCity = AddressSelectTvSelectedCity;
        this.AddressSelectTvSelectedProvince = AddressSelectTvSelectedProvince;
        this.AddressSelectTvSelectedStreet = AddressSelectTvSelectedStreet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVipAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes from the XML are not turned into
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVipAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself for bind; when attachToParent is true the
        // root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.view_vip_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVipAddressSelectBinding bind(@NonNull View rootView) {
        // Tracks the ID being checked. The seven checks run in field order, so if both the city
        // and street views were absent, only R.id.AddressSelect_tvSelectedCity would be reported.
        int id;
        missingId: {
            id = R.id.AddressSelect_llTopTip;
            LinearLayout AddressSelectLlTopTip = ViewBindings.findChildViewById(rootView, id);
            if (AddressSelectLlTopTip == null) {
                break missingId;
            }

            id = R.id.AddressSelect_rlAddressList;
            RecyclerView AddressSelectRlAddressList = ViewBindings.findChildViewById(rootView, id);
            if (AddressSelectRlAddressList == null) {
                break missingId;
            }

            id = R.id.AddressSelect_tvSelectTip;
            TextView AddressSelectTvSelectTip = ViewBindings.findChildViewById(rootView, id);
            if (AddressSelectTvSelectTip == null) {
                break missingId;
            }

            id = R.id.AddressSelect_tvSelectedArea;
            TextView AddressSelectTvSelectedArea = ViewBindings.findChildViewById(rootView, id);
            if (AddressSelectTvSelectedArea == null) {
                break missingId;
            }

            id = R.id.AddressSelect_tvSelectedCity;
            TextView AddressSelectTvSelectedCity = ViewBindings.findChildViewById(rootView, id);
            if (AddressSelectTvSelectedCity == null) {
                break missingId;
            }

            id = R.id.AddressSelect_tvSelectedProvince;
            TextView AddressSelectTvSelectedProvince = ViewBindings.findChildViewById(rootView, id);
            if (AddressSelectTvSelectedProvince == null) {
                break missingId;
            }

            id = R.id.AddressSelect_tvSelectedStreet;
            TextView AddressSelectTvSelectedStreet = ViewBindings.findChildViewById(rootView, id);
            if (AddressSelectTvSelectedStreet == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ViewVipAddressSelectBinding((ConstraintLayout) rootView, AddressSelectLlTopTip, AddressSelectRlAddressList, AddressSelectTvSelectTip, AddressSelectTvSelectedArea, AddressSelectTvSelectedCity, AddressSelectTvSelectedProvince, AddressSelectTvSelectedStreet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
