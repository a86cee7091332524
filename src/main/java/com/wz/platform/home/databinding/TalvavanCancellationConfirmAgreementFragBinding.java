/*
 * Binds the talvavan_cancellation_confirm_agreement_frag layout: a ConstraintLayout root with a
 * TopBarView, four TextViews and an ImageView. The inflate overloads inflate that layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind checks each of the
 * six IDs in turn and builds the binding only if none is missing. The top bar is found under
 * talvavan_login_top_bar, the same ID that TalvavanCancellationConfirmFragBinding uses for its top
 * bar.
 */
package com.wz.platform.home.databinding;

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

import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class TalvavanCancellationConfirmAgreementFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView accountHintTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView confirmAgreementTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView iconIv;

  private TalvavanCancellationConfirmAgreementFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView topBar, @NonNull TextView accountHintTv, @NonNull TextView agreementTv,
      @NonNull TextView confirmAgreementTv, @NonNull TextView confirmTv,
      @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.accountHintTv = accountHintTv;
    this.agreementTv = agreementTv;
    this.confirmAgreementTv = confirmAgreementTv;
    this.confirmTv = confirmTv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCancellationConfirmAgreementFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCancellationConfirmAgreementFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvavan_cancellation_confirm_agreement_frag, parent, false);
    // parent must be non-null here even though it is marked Nullable. The annotation holds only
    // when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCancellationConfirmAgreementFragBinding bind(@NonNull View rootView) {
    int id;
    // The local variable named missingId after the block is separate from this label, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.talvavan_login_top_bar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_account_hint_tv;
      TextView accountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHintTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_agreement_tv;
      TextView confirmAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmAgreementTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The cast assumes the root of talvavan_cancellation_confirm_agreement_frag is a
      // ConstraintLayout.
      return new TalvavanCancellationConfirmAgreementFragBinding((ConstraintLayout) rootView, topBar,
          accountHintTv, agreementTv, confirmAgreementTv, confirmTv, iconIv);
    }
    // Only a break reaches this line, and id is then the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
