/*
 * Binds a ConstraintLayout dialog root to four required TextView fields. Both inflate overloads
 * finish in bind, which looks the ids up in order and throws with the first missing id's name
 * rather than returning a partial binding.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class HomePrivacyRejectTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PrivacyContentTv;

  @NonNull
  public final TextView PrivacyExitTv;

  @NonNull
  public final TextView PrivacyLetMeLookLookTv;

  @NonNull
  public final TextView WelcomeUseAppTitleTv;

  /**
   * Field names here do not mirror the layout ids, e.g. PrivacyExitTv holds the view with id
   * vPrivacy_Exit_Tv, so renaming either side means checking the bind block.
   */
  private HomePrivacyRejectTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PrivacyContentTv, @NonNull TextView PrivacyExitTv,
      @NonNull TextView PrivacyLetMeLookLookTv, @NonNull TextView WelcomeUseAppTitleTv) {
    this.rootView = rootView;
    this.PrivacyContentTv = PrivacyContentTv;
    this.PrivacyExitTv = PrivacyExitTv;
    this.PrivacyLetMeLookLookTv = PrivacyLetMeLookLookTv;
    this.WelcomeUseAppTitleTv = WelcomeUseAppTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePrivacyRejectTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePrivacyRejectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.home_privacy_reject_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePrivacyRejectTipDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // PrivacyContentTv comes from vPrivacy_content, not from an id named after the field.
      id = R.id.vPrivacy_content;
      TextView PrivacyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyContentTv == null) {
        break missingId;
      }

      id = R.id.vPrivacy_Exit_Tv;
      TextView PrivacyExitTv = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyExitTv == null) {
        break missingId;
      }

      id = R.id.vPrivacy_LetMeLookLook_Tv;
      TextView PrivacyLetMeLookLookTv = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyLetMeLookLookTv == null) {
        break missingId;
      }

      id = R.id.vWelcomeUseAppTitle;
      TextView WelcomeUseAppTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (WelcomeUseAppTitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new HomePrivacyRejectTipDialogBinding((ConstraintLayout) rootView, PrivacyContentTv,
          PrivacyExitTv, PrivacyLetMeLookLookTv, WelcomeUseAppTitleTv);
    }
    // getResourceName gives the package:type/name form of the failed id, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
