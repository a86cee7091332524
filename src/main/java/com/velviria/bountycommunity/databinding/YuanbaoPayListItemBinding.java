/*
 * Gives typed access to one row built from R.layout.yuanbao_pay_list_item. The row has a
 * RelativeLayout root holding an icon, name, description, discount and recommend texts, and a
 * RadioButton. inflate creates the row and passes it to bind, which resolves the six child ids in
 * a fixed order. bind either returns a fully populated binding or throws, naming the first missing
 * id. The root is exposed twice, through getRoot and through the public layout field.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class YuanbaoPayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind casts the root once and passes it for both parameters, so layout
   * and getRoot() always return the same view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView payModeDescription;

  @NonNull
  public final TextView payModeDiscount;

  @NonNull
  public final ImageView payModeIconImg;

  @NonNull
  public final TextView payModeName;

  @NonNull
  public final RadioButton payModeRbtn;

  @NonNull
  public final TextView payModeRecommend;

  /**
   * All arguments are positional and four share the TextView type, so swapping two of them would
   * still compile and silently mix up the fields.
   */
  private YuanbaoPayListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView payModeDescription, @NonNull TextView payModeDiscount,
      @NonNull ImageView payModeIconImg, @NonNull TextView payModeName,
      @NonNull RadioButton payModeRbtn, @NonNull TextView payModeRecommend) {
    this.rootView = rootView;
    this.layout = layout;
    this.payModeDescription = payModeDescription;
    this.payModeDiscount = payModeDiscount;
    this.payModeIconImg = payModeIconImg;
    this.payModeName = payModeName;
    this.payModeRbtn = payModeRbtn;
    this.payModeRecommend = payModeRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanbaoPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanbaoPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; whether the row is attached is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.yuanbao_pay_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanbaoPayListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The order is description, discount, icon, name, radio button, recommend. If pay_mode_name
      // and pay_mode_recommend are both absent, only pay_mode_name is reported, because the first
      // break ends the lookups.
      id = R.id.pay_mode_description;
      TextView payModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (payModeDescription == null) {
        break missingId;
      }

      id = R.id.pay_mode_discount;
      TextView payModeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payModeDiscount == null) {
        break missingId;
      }

      id = R.id.pay_mode_icon_img;
      ImageView payModeIconImg = ViewBindings.findChildViewById(rootView, id);
      if (payModeIconImg == null) {
        break missingId;
      }

      id = R.id.pay_mode_name;
      TextView payModeName = ViewBindings.findChildViewById(rootView, id);
      if (payModeName == null) {
        break missingId;
      }

      id = R.id.pay_mode_rbtn;
      RadioButton payModeRbtn = ViewBindings.findChildViewById(rootView, id);
      if (payModeRbtn == null) {
        break missingId;
      }

      id = R.id.pay_mode_recommend;
      TextView payModeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (payModeRecommend == null) {
        break missingId;
      }

      // The cast repeats the one on the same object above, so rootView and layout receive one
      // reference.
      return new YuanbaoPayListItemBinding((RelativeLayout) rootView, layout, payModeDescription,
          payModeDiscount, payModeIconImg, payModeName, payModeRbtn, payModeRecommend);
    }
    // Only the failing id reaches here. Earlier lookups succeeded, and later ones were never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
