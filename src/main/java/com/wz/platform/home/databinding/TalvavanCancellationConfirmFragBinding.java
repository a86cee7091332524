/*
 * Binds the talvavan_cancellation_confirm_frag layout, exposing a TopBarView, three TextViews, a
 * Button and an EditText as typed final fields on a ConstraintLayout root. inflate turns the
 * layout into a view tree and always passes its root to bind. bind resolves the six children by ID
 * in a fixed order and either returns a complete binding or throws NullPointerException naming the
 * first ID it could not find. Callers read the views through the fields and reach the tree itself
 * through getRoot.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class TalvavanCancellationConfirmFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView verificationCodeHintTv;

  @NonNull
  public final TextView confirmHintTitleTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final Button verificationCodeButton;

  @NonNull
  public final EditText verificationCodeEditText;

  private TalvavanCancellationConfirmFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView topBar, @NonNull TextView verificationCodeHintTv,
      @NonNull TextView confirmHintTitleTv, @NonNull TextView confirmTv,
      @NonNull Button verificationCodeButton, @NonNull EditText verificationCodeEditText) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.verificationCodeHintTv = verificationCodeHintTv;
    this.confirmHintTitleTv = confirmHintTitleTv;
    this.confirmTv = confirmTv;
    this.verificationCodeButton = verificationCodeButton;
    this.verificationCodeEditText = verificationCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCancellationConfirmFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCancellationConfirmFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. With true it would return
    // parent, and the ConstraintLayout cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.talvavan_cancellation_confirm_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCancellationConfirmFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.talvavan_login_top_bar;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an ID placed on the root would count as missing.
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_account_verification_code_hint_tv;
      TextView verificationCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeHintTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_hint_title_tv;
      TextView confirmHintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmHintTitleTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_get_verification_code_bt;
      // The declared type is Button, and findChildViewById is generic. A view with this ID of
      // another type would fail with ClassCastException at this assignment rather than be treated
      // as missing.
      Button verificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeButton == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_verification_code_et;
      EditText verificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      return new TalvavanCancellationConfirmFragBinding((ConstraintLayout) rootView, topBar,
          verificationCodeHintTv, confirmHintTitleTv, confirmTv, verificationCodeButton,
          verificationCodeEditText);
    }
    // Builds the message from the resource name, so it shows an entry such as
    // id/talvavan_logout_verification_code_et rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
