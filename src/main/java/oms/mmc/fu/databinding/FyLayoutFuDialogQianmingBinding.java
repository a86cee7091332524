/*
 * Gives typed access to the fifteen child views of the fy_layout_fu_dialog_qianming layout, whose
 * root must be a LinearLayout. The views include an EditBySpaceLayout, seven UserInfoEditLabelView
 * instances, two page containers, and cancel and confirm texts. Both inflate overloads inflate
 * that layout and pass its root to bind. bind resolves every id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; only when all fifteen are present does
 * the private constructor store them in final fields.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.UserInfoEditLabelView;

public final class FyLayoutFuDialogQianmingBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditBySpaceLayout familyNameInput;

  @NonNull
  public final UserInfoEditLabelView addressLabel;

  @NonNull
  public final UserInfoEditLabelView birthLabel;

  @NonNull
  public final UserInfoEditLabelView extraAddressLabel;

  @NonNull
  public final UserInfoEditLabelView extraBirthLabel;

  @NonNull
  public final UserInfoEditLabelView extraNameLabel;

  @NonNull
  public final UserInfoEditLabelView nameLabel;

  @NonNull
  public final UserInfoEditLabelView wishLabel;

  @NonNull
  public final LinearLayout firstPageLayout;

  @NonNull
  public final LinearLayout nextPageLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView familyTipText;

  @NonNull
  public final TextView familyLabelTip;

  @NonNull
  public final LinearLayout familyInputLayout;

  private FyLayoutFuDialogQianmingBinding(@NonNull LinearLayout rootView,
      @NonNull EditBySpaceLayout familyNameInput, @NonNull UserInfoEditLabelView addressLabel,
      @NonNull UserInfoEditLabelView birthLabel, @NonNull UserInfoEditLabelView extraAddressLabel,
      @NonNull UserInfoEditLabelView extraBirthLabel,
      @NonNull UserInfoEditLabelView extraNameLabel, @NonNull UserInfoEditLabelView nameLabel,
      @NonNull UserInfoEditLabelView wishLabel, @NonNull LinearLayout firstPageLayout,
      @NonNull LinearLayout nextPageLayout, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView familyTipText,
      @NonNull TextView familyLabelTip, @NonNull LinearLayout familyInputLayout) {
    this.rootView = rootView;
    this.familyNameInput = familyNameInput;
    this.addressLabel = addressLabel;
    this.birthLabel = birthLabel;
    this.extraAddressLabel = extraAddressLabel;
    this.extraBirthLabel = extraBirthLabel;
    this.extraNameLabel = extraNameLabel;
    this.nameLabel = nameLabel;
    this.wishLabel = wishLabel;
    this.firstPageLayout = firstPageLayout;
    this.nextPageLayout = nextPageLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.familyTipText = familyTipText;
    this.familyLabelTip = familyLabelTip;
    this.familyInputLayout = familyInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDialogQianmingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDialogQianmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root that bind expects; parent,
    // if given, only provides layout params for that root.
    View root = inflater.inflate(R.layout.fy_layout_fu_dialog_qianming, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both cases, so the same checks apply whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDialogQianmingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and that order decides which id the error reports when more
      // than one view is missing.
      id = R.id.EditUserInfoDialogFamilyNameInput;
      EditBySpaceLayout familyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (familyNameInput == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLabelAddress;
      UserInfoEditLabelView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLabelBirth;
      UserInfoEditLabelView birthLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthLabel == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLabelExtraAddress;
      UserInfoEditLabelView extraAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraAddressLabel == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLabelExtraBirth;
      UserInfoEditLabelView extraBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraBirthLabel == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLabelExtraName;
      UserInfoEditLabelView extraNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraNameLabel == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLabelName;
      UserInfoEditLabelView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLabelWish;
      UserInfoEditLabelView wishLabel = ViewBindings.findChildViewById(rootView, id);
      if (wishLabel == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLlFirstPage;
      LinearLayout firstPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPageLayout == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogLlNextPage;
      LinearLayout nextPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPageLayout == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogTvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.EditUserInfoDialogTvFamilyTip;
      TextView familyTipText = ViewBindings.findChildViewById(rootView, id);
      if (familyTipText == null) {
        break missingId;
      }

      // The last two ids use the fy_fu_qianming_ prefix instead of EditUserInfoDialog, but they
      // are just as required; if either one is missing, the whole bind fails.
      id = R.id.fy_fu_qianming_label_family_tip;
      TextView familyLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (familyLabelTip == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_label_ll_family_input;
      LinearLayout familyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyInputLayout == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups have passed; a root of another type throws
      // a ClassCastException here.
      return new FyLayoutFuDialogQianmingBinding((LinearLayout) rootView, familyNameInput,
          addressLabel, birthLabel, extraAddressLabel, extraBirthLabel, extraNameLabel, nameLabel,
          wishLabel, firstPageLayout, nextPageLayout, cancelText, confirmText, familyTipText,
          familyLabelTip, familyInputLayout);
    }
    // For example, if only EditUserInfoDialogTvCancel is missing, the ten lookups before it pass,
    // id is left at that value, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
