/*
 * Binds the sixteen required views of the fragment_withdrawal_process layout to public fields:
 * text and image views, the QR code area, a scroll view and a top bar. inflate builds the root and
 * passes it to bind. bind looks up each ID in declaration order and throws, naming the first one
 * it cannot find; only when all are present does it create the instance. Several resource IDs
 * contain underscores and case that the field names drop, so errors report the resource name
 * rather than the field name.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentWithdrawalProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vWechatNameTv;

  @NonNull
  public final AppCompatTextView vWechatSearchNameTv;

  /**
   * Bound from R.id.vWithdrawal_First_Step_Tv; the camel-case field name is derived from that
   * underscored ID.
   */
  @NonNull
  public final AppCompatTextView vWithdrawalFirstStepTv;

  @NonNull
  public final TopBarView vWithdrawalProcessTopBar;

  /**
   * The QR code image, its layout and the three tip views are separate lookups; bind does not
   * check that the image and tips sit inside vWithdrawalQrCodeLayout.
   */
  @NonNull
  public final AppCompatImageView vWithdrawalQrCodeImg;

  @NonNull
  public final ConstraintLayout vWithdrawalQrCodeLayout;

  @NonNull
  public final TextView vWithdrawalQrCodeTip1Tv;

  @NonNull
  public final TextView vWithdrawalQrCodeTip2Tv;

  @NonNull
  public final TextView vWithdrawalQrCodeTip3Tv;

  /**
   * Held as a NestedScrollView, but the other fields are looked up from the root, not from this
   * view, so they bind the same way whether or not they sit inside it.
   */
  @NonNull
  public final NestedScrollView vWithdrawalScrollView;

  @NonNull
  public final AppCompatImageView vWithdrawalStep1Way1Img;

  @NonNull
  public final AppCompatImageView vWithdrawalStep1Way2Img;

  @NonNull
  public final AppCompatImageView vWithdrawalStep2Img;

  /**
   * Field order matches the lookup order in bind, which decides which missing ID is reported first
   * when several are absent.
   */
  @NonNull
  public final AppCompatImageView vWithdrawalWay1FirstStepImg;

  @NonNull
  public final AppCompatTextView vWithdrawalWay1FirstStepTv;

  @NonNull
  public final AppCompatImageView vWithdrawalWay1SecondStepImg;

  /**
   * Takes six AppCompatImageView and four AppCompatTextView parameters; only their positions tell
   * them apart, so the call in bind must keep this exact order.
   */
  private FragmentWithdrawalProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vWechatNameTv, @NonNull AppCompatTextView vWechatSearchNameTv,
      @NonNull AppCompatTextView vWithdrawalFirstStepTv,
      @NonNull TopBarView vWithdrawalProcessTopBar,
      @NonNull AppCompatImageView vWithdrawalQrCodeImg,
      @NonNull ConstraintLayout vWithdrawalQrCodeLayout, @NonNull TextView vWithdrawalQrCodeTip1Tv,
      @NonNull TextView vWithdrawalQrCodeTip2Tv, @NonNull TextView vWithdrawalQrCodeTip3Tv,
      @NonNull NestedScrollView vWithdrawalScrollView,
      @NonNull AppCompatImageView vWithdrawalStep1Way1Img,
      @NonNull AppCompatImageView vWithdrawalStep1Way2Img,
      @NonNull AppCompatImageView vWithdrawalStep2Img,
      @NonNull AppCompatImageView vWithdrawalWay1FirstStepImg,
      @NonNull AppCompatTextView vWithdrawalWay1FirstStepTv,
      @NonNull AppCompatImageView vWithdrawalWay1SecondStepImg) {
    this.rootView = rootView;
    this.vWechatNameTv = vWechatNameTv;
    this.vWechatSearchNameTv = vWechatSearchNameTv;
    this.vWithdrawalFirstStepTv = vWithdrawalFirstStepTv;
    this.vWithdrawalProcessTopBar = vWithdrawalProcessTopBar;
    this.vWithdrawalQrCodeImg = vWithdrawalQrCodeImg;
    this.vWithdrawalQrCodeLayout = vWithdrawalQrCodeLayout;
    this.vWithdrawalQrCodeTip1Tv = vWithdrawalQrCodeTip1Tv;
    this.vWithdrawalQrCodeTip2Tv = vWithdrawalQrCodeTip2Tv;
    this.vWithdrawalQrCodeTip3Tv = vWithdrawalQrCodeTip3Tv;
    this.vWithdrawalScrollView = vWithdrawalScrollView;
    this.vWithdrawalStep1Way1Img = vWithdrawalStep1Way1Img;
    this.vWithdrawalStep1Way2Img = vWithdrawalStep1Way2Img;
    this.vWithdrawalStep2Img = vWithdrawalStep2Img;
    this.vWithdrawalWay1FirstStepImg = vWithdrawalWay1FirstStepImg;
    this.vWithdrawalWay1FirstStepTv = vWithdrawalWay1FirstStepTv;
    this.vWithdrawalWay1SecondStepImg = vWithdrawalWay1SecondStepImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; when parent is
    // non-null it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_withdrawal_process, parent, false);
    // Requires a non-null parent here; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalProcessBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, leaving id set to the ID that failed for the
    // error path below.
    missingId: {
      id = R.id.vWechatNameTv;
      AppCompatTextView vWechatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vWechatNameTv == null) {
        break missingId;
      }

      id = R.id.vWechatSearchNameTv;
      AppCompatTextView vWechatSearchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vWechatSearchNameTv == null) {
        break missingId;
      }

      // The ID and the field name differ here: a missing-view message would show
      // vWithdrawal_First_Step_Tv, not vWithdrawalFirstStepTv.
      id = R.id.vWithdrawal_First_Step_Tv;
      AppCompatTextView vWithdrawalFirstStepTv = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalFirstStepTv == null) {
        break missingId;
      }

      id = R.id.vWithdrawalProcessTopBar;
      TopBarView vWithdrawalProcessTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalProcessTopBar == null) {
        break missingId;
      }

      // From here most IDs keep underscores in the name; for example, a missing
      // vWithdrawalQrCodeLayout would be reported as vWithdrawal_Qr_Code_layout, with a lower-case
      // layout.
      id = R.id.vWithdrawal_Qr_Code_Img;
      AppCompatImageView vWithdrawalQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalQrCodeImg == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Qr_Code_layout;
      ConstraintLayout vWithdrawalQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Qr_Code_tip1_tv;
      TextView vWithdrawalQrCodeTip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalQrCodeTip1Tv == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Qr_Code_tip2_tv;
      TextView vWithdrawalQrCodeTip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalQrCodeTip2Tv == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Qr_Code_tip3_tv;
      TextView vWithdrawalQrCodeTip3Tv = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalQrCodeTip3Tv == null) {
        break missingId;
      }

      id = R.id.vWithdrawalScrollView;
      NestedScrollView vWithdrawalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalScrollView == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Step1_Way1_Img;
      AppCompatImageView vWithdrawalStep1Way1Img = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalStep1Way1Img == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Step1_Way2_Img;
      AppCompatImageView vWithdrawalStep1Way2Img = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalStep1Way2Img == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Step2_Img;
      AppCompatImageView vWithdrawalStep2Img = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalStep2Img == null) {
        break missingId;
      }

      // This ID uses lower-case way1 and first_step, unlike vWithdrawal_Way1_First_Step_Tv two
      // lookups later; the layout must use this exact spelling or the lookup returns null.
      id = R.id.vWithdrawal_way1_first_step_Img;
      AppCompatImageView vWithdrawalWay1FirstStepImg = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalWay1FirstStepImg == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_Way1_First_Step_Tv;
      AppCompatTextView vWithdrawalWay1FirstStepTv = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalWay1FirstStepTv == null) {
        break missingId;
      }

      id = R.id.vWithdrawal_way1_second_step_Img;
      AppCompatImageView vWithdrawalWay1SecondStepImg = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalWay1SecondStepImg == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The root is cast to ConstraintLayout here, so
      // a layout with another root class fails with ClassCastException rather than the missing-ID
      // message.
      return new FragmentWithdrawalProcessBinding((ConstraintLayout) rootView, vWechatNameTv,
          vWechatSearchNameTv, vWithdrawalFirstStepTv, vWithdrawalProcessTopBar,
          vWithdrawalQrCodeImg, vWithdrawalQrCodeLayout, vWithdrawalQrCodeTip1Tv,
          vWithdrawalQrCodeTip2Tv, vWithdrawalQrCodeTip3Tv, vWithdrawalScrollView,
          vWithdrawalStep1Way1Img, vWithdrawalStep1Way2Img, vWithdrawalStep2Img,
          vWithdrawalWay1FirstStepImg, vWithdrawalWay1FirstStepTv, vWithdrawalWay1SecondStepImg);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
