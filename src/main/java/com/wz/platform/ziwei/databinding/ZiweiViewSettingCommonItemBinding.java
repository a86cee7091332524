/*
 * Binds a settings row layout with a ConstraintLayout root and four children: an icon, a divider
 * view, a switch and a title. Both inflate overloads pass the inflated root to bind. bind looks up
 * each child in a fixed order and returns a binding only when all four are found. Otherwise it
 * throws, naming the first missing ID.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.ziwei.professionalpanlib.view.other.PanCommonSwitchCompat;
import com.wz.platform.ziwei.R;

/**
 * ViewBinding for ZiweiViewSettingCommonItem
 */
public final class ZiweiViewSettingCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so any view class declared under this ID satisfies the binding.
   */
  @NonNull
  public final View line;

  /**
   * findChildViewById is generic, so the result is cast on assignment. The layout must declare a
   * PanCommonSwitchCompat, or a subclass of it, under this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final PanCommonSwitchCompat switchView;

  @NonNull
  public final TextView tvTitle;

  private ZiweiViewSettingCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull View line, @NonNull PanCommonSwitchCompat switchView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.switchView = switchView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZiweiViewSettingCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZiweiViewSettingCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the row's own root. The caller attaches it
    // only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.ziwei_view_setting_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZiweiViewSettingCommonItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing.
      // For example, if both the icon and the title are absent, the message names
      // CommonSettingItemIvIcon, because the lookup breaks out before the title is checked.
      id = R.id.CommonSettingItemIvIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.CommonSettingItemLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.CommonSettingItemSwitch;
      PanCommonSwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.CommonSettingItemTvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ZiweiViewSettingCommonItemBinding((ConstraintLayout) rootView, ivIcon, line,
          switchView, tvTitle);
    }
    // id still holds the ID of the lookup that failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
