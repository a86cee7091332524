/*
 * Binds the item_common_pay_pay_way layout, a ConstraintLayout holding a checkbox, an icon and two
 * texts, to typed fields. inflate produces the root and passes it to bind, which looks up the four
 * views in turn. bind stops at the first absent view and throws a NullPointerException with that
 * view's resource name. Otherwise it builds the binding, so all four fields are non-null in any
 * instance.
 */
package com.wz.platform.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.R;

public final class ItemCommonPayPayWayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names use the CommonPayItem prefix while their IDs use CommonPayWayItem_, so searching
     * the layout by field name will not find them.
     */
    @NonNull
    public final AppCompatCheckBox CommonPayItemCheckBox;

    @NonNull
    public final AppCompatImageView CommonPayItemIvIcon;

    @NonNull
    public final AppCompatTextView CommonPayItemTvIntroduce;

    @NonNull
    public final AppCompatTextView CommonPayItemTvName;

    private ItemCommonPayPayWayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox CommonPayItemCheckBox,
            @NonNull AppCompatImageView CommonPayItemIvIcon,
            @NonNull AppCompatTextView CommonPayItemTvIntroduce,
            @NonNull AppCompatTextView CommonPayItemTvName) {
        this.rootView = rootView;
        this.CommonPayItemCheckBox = CommonPayItemCheckBox;
        this.CommonPayItemIvIcon = CommonPayItemIvIcon;
        this.CommonPayItemTvIntroduce = CommonPayItemTvIntroduce;
        this.CommonPayItemTvName = CommonPayItemTvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonPayPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonPayPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item root rather than the
        // parent; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_common_pay_pay_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonPayPayWayBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the missing view; for example, a
        // layout lacking the icon leaves it at R.id.CommonPayWayItem_ivIcon.
        int id;
        missingId: {
            id = R.id.CommonPayWayItem_checkBox;
            AppCompatCheckBox CommonPayItemCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (CommonPayItemCheckBox == null) {
                break missingId;
            }

            id = R.id.CommonPayWayItem_ivIcon;
            AppCompatImageView CommonPayItemIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (CommonPayItemIvIcon == null) {
                break missingId;
            }

            id = R.id.CommonPayWayItem_tvIntroduce;
            AppCompatTextView CommonPayItemTvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (CommonPayItemTvIntroduce == null) {
                break missingId;
            }

            id = R.id.CommonPayWayItem_tvName;
            AppCompatTextView CommonPayItemTvName = ViewBindings.findChildViewById(rootView, id);
            if (CommonPayItemTvName == null) {
                break missingId;
            }

            // The root is cast here only after all four lookups passed; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemCommonPayPayWayBinding((ConstraintLayout) rootView, CommonPayItemCheckBox, CommonPayItemIvIcon, CommonPayItemTvIntroduce, CommonPayItemTvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
