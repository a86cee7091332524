/*
 * Holds typed references to the item_smart_compass_tip layout: a name text, a SwitchCompat and an
 * ImageView inside a ConstraintLayout root. Both inflate methods inflate the layout and hand the
 * result to bind. bind looks up each required child by id and builds the holder only if all three
 * are found; otherwise it throws, naming the first missing id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class ItemSmartCompassTipBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vSmartTipsTypeName;

  @NonNull
  public final SwitchCompat vSmartTipsTypeSwitch;

  @NonNull
  public final ImageView vSmartTipsTypeVipTag;

  private ItemSmartCompassTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vSmartTipsTypeName, @NonNull SwitchCompat vSmartTipsTypeSwitch,
      @NonNull ImageView vSmartTipsTypeVipTag) {
    this.rootView = rootView;
    this.vSmartTipsTypeName = vSmartTipsTypeName;
    this.vSmartTipsTypeSwitch = vSmartTipsTypeSwitch;
    this.vSmartTipsTypeVipTag = vSmartTipsTypeVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartCompassTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed. Lookups run name, switch, then tag, so only the first missing
    // one is reported.
    missingId: {
      id = R.id.vSmartTipsTypeName;
      AppCompatTextView vSmartTipsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vSmartTipsTypeName == null) {
        break missingId;
      }

      id = R.id.vSmartTipsTypeSwitch;
      SwitchCompat vSmartTipsTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSmartTipsTypeSwitch == null) {
        break missingId;
      }

      id = R.id.vSmartTipsTypeVipTag;
      ImageView vSmartTipsTypeVipTag = ViewBindings.findChildViewById(rootView, id);
      if (vSmartTipsTypeVipTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSmartCompassTipBinding((ConstraintLayout) rootView, vSmartTipsTypeName,
          vSmartTipsTypeSwitch, vSmartTipsTypeVipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSmartCompassTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCompassTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_smart_compass_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
