/*
 * Gives typed access to the views of R.layout.yuanbao_pay_main_fragment, whose root is a
 * FrameLayout. inflate builds the tree and always routes it through bind. bind resolves nineteen
 * child ids one after another and passes them to the private constructor in the same order as the
 * fields. A binding exists only when every one of those views was found; the first absent id stops
 * the lookups and is reported in a NullPointerException. Callers then reach each view through its
 * public final field and the root through getRoot.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;
import com.velviria.bountycommunity.R;

import oms.mmc.widget.ListViewForScrollerView;

public final class YuanbaoPayMainFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type lets callers use
   * container methods without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button payConfirmBtn;

  @NonNull
  public final LinearLayout payCouponLay;

  @NonNull
  public final TextView payCouponText;

  @NonNull
  public final RelativeLayout payDiscountLay;

  @NonNull
  public final FrameLayout payFeedLayout;

  @NonNull
  public final LinearLayout payInfo;

  @NonNull
  public final TextView payInfoName;

  @NonNull
  public final TextView payInfoPrice;

  /**
   * One of two LoadStateView fields, with payListWait as the other. Each is bound to its own id,
   * so they refer to separate views.
   */
  @NonNull
  public final LoadStateView payInfoWait;

  @NonNull
  public final ImageView payIntroducerImg;

  /**
   * Because of this declared type, the element with id pay_list_view must be a
   * ListViewForScrollerView or a subtype. Otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ListViewForScrollerView payListView;

  @NonNull
  public final LoadStateView payListWait;

  @NonNull
  public final LinearLayout payPayLay;

  @NonNull
  public final TextView payPriceDiscount;

  @NonNull
  public final TextView payPriceFinal;

  @NonNull
  public final TextView payTimeCount;

  @NonNull
  public final LinearLayout payTimeLay;

  @NonNull
  public final ImageView payVipImg;

  /**
   * Declared as AppCompatTextView rather than the plain TextView used by the other text fields, so
   * the pay_way_tip element must be of that type.
   */
  @NonNull
  public final AppCompatTextView payWayTip;

  /**
   * The arguments are positional, and several share a type: seven TextViews, four LinearLayouts,
   * two ImageViews, two LoadStateViews. Swapping two of the same type would compile and silently
   * bind the wrong view to a field.
   */
  private YuanbaoPayMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button payConfirmBtn, @NonNull LinearLayout payCouponLay,
      @NonNull TextView payCouponText, @NonNull RelativeLayout payDiscountLay,
      @NonNull FrameLayout payFeedLayout, @NonNull LinearLayout payInfo,
      @NonNull TextView payInfoName, @NonNull TextView payInfoPrice,
      @NonNull LoadStateView payInfoWait, @NonNull ImageView payIntroducerImg,
      @NonNull ListViewForScrollerView payListView, @NonNull LoadStateView payListWait,
      @NonNull LinearLayout payPayLay, @NonNull TextView payPriceDiscount,
      @NonNull TextView payPriceFinal, @NonNull TextView payTimeCount,
      @NonNull LinearLayout payTimeLay, @NonNull ImageView payVipImg,
      @NonNull AppCompatTextView payWayTip) {
    this.rootView = rootView;
    this.payConfirmBtn = payConfirmBtn;
    this.payCouponLay = payCouponLay;
    this.payCouponText = payCouponText;
    this.payDiscountLay = payDiscountLay;
    this.payFeedLayout = payFeedLayout;
    this.payInfo = payInfo;
    this.payInfoName = payInfoName;
    this.payInfoPrice = payInfoPrice;
    this.payInfoWait = payInfoWait;
    this.payIntroducerImg = payIntroducerImg;
    this.payListView = payListView;
    this.payListWait = payListWait;
    this.payPayLay = payPayLay;
    this.payPriceDiscount = payPriceDiscount;
    this.payPriceFinal = payPriceFinal;
    this.payTimeCount = payTimeCount;
    this.payTimeLay = payTimeLay;
    this.payVipImg = payVipImg;
    this.payWayTip = payWayTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanbaoPayMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanbaoPayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.yuanbao_pay_main_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanbaoPayMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets each failed check jump straight to the error code after the block without
    // nesting nineteen ifs. Falling out of the block only happens through a break.
    missingId: {
      id = R.id.pay_confirm_btn;
      Button payConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmBtn == null) {
        break missingId;
      }

      id = R.id.pay_coupon_lay;
      LinearLayout payCouponLay = ViewBindings.findChildViewById(rootView, id);
      if (payCouponLay == null) {
        break missingId;
      }

      id = R.id.pay_coupon_text;
      TextView payCouponText = ViewBindings.findChildViewById(rootView, id);
      if (payCouponText == null) {
        break missingId;
      }

      id = R.id.pay_discount_lay;
      RelativeLayout payDiscountLay = ViewBindings.findChildViewById(rootView, id);
      if (payDiscountLay == null) {
        break missingId;
      }

      id = R.id.pay_feed_layout;
      FrameLayout payFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (payFeedLayout == null) {
        break missingId;
      }

      id = R.id.pay_info;
      LinearLayout payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_info_name;
      TextView payInfoName = ViewBindings.findChildViewById(rootView, id);
      if (payInfoName == null) {
        break missingId;
      }

      id = R.id.pay_info_price;
      TextView payInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (payInfoPrice == null) {
        break missingId;
      }

      // pay_info_wait and, further down, pay_list_wait are separate ids resolved to the two
      // LoadStateView fields.
      id = R.id.pay_info_wait;
      LoadStateView payInfoWait = ViewBindings.findChildViewById(rootView, id);
      if (payInfoWait == null) {
        break missingId;
      }

      id = R.id.pay_introducer_img;
      ImageView payIntroducerImg = ViewBindings.findChildViewById(rootView, id);
      if (payIntroducerImg == null) {
        break missingId;
      }

      id = R.id.pay_list_view;
      // findChildViewById returns its result under the type of the variable it is assigned to. A
      // view of another type under this id therefore fails here with ClassCastException, not with
      // the missing-view message.
      ListViewForScrollerView payListView = ViewBindings.findChildViewById(rootView, id);
      if (payListView == null) {
        break missingId;
      }

      id = R.id.pay_list_wait;
      LoadStateView payListWait = ViewBindings.findChildViewById(rootView, id);
      if (payListWait == null) {
        break missingId;
      }

      id = R.id.pay_pay_lay;
      LinearLayout payPayLay = ViewBindings.findChildViewById(rootView, id);
      if (payPayLay == null) {
        break missingId;
      }

      id = R.id.pay_price_discount;
      TextView payPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payPriceDiscount == null) {
        break missingId;
      }

      id = R.id.pay_price_final;
      TextView payPriceFinal = ViewBindings.findChildViewById(rootView, id);
      if (payPriceFinal == null) {
        break missingId;
      }

      id = R.id.pay_time_count;
      TextView payTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (payTimeCount == null) {
        break missingId;
      }

      id = R.id.pay_time_lay;
      LinearLayout payTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (payTimeLay == null) {
        break missingId;
      }

      id = R.id.pay_vip_img;
      ImageView payVipImg = ViewBindings.findChildViewById(rootView, id);
      if (payVipImg == null) {
        break missingId;
      }

      id = R.id.pay_way_tip;
      AppCompatTextView payWayTip = ViewBindings.findChildViewById(rootView, id);
      if (payWayTip == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported first.
      // With all nineteen ids present under a root that is not a FrameLayout, this cast throws
      // ClassCastException.
      return new YuanbaoPayMainFragmentBinding((FrameLayout) rootView, payConfirmBtn, payCouponLay,
          payCouponText, payDiscountLay, payFeedLayout, payInfo, payInfoName, payInfoPrice,
          payInfoWait, payIntroducerImg, payListView, payListWait, payPayLay, payPriceDiscount,
          payPriceFinal, payTimeCount, payTimeLay, payVipImg, payWayTip);
    }
    // Example: if pay_coupon_text is absent, the checks for pay_confirm_btn and pay_coupon_lay
    // pass, and the break leaves id as R.id.pay_coupon_text. The message then ends with that id's
    // full resource name, and the sixteen later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
