/*
 * Binds a dialog layout's ConstraintLayout root and four required children to typed final fields,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind. bind
 * checks the children in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first absent id. The fields are assigned once and never reset,
 * so a binding stays tied to the view tree it was built from.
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

public final class DialogGuideLoginTipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView HePanGenderErrorTipIvClose;

  @NonNull
  public final TextView HePanGenderErrorTipTvConfirm;

  @NonNull
  public final TextView HePanGenderErrorTipTvTip;

  @NonNull
  public final TextView HePanGenderErrorTipTvTitle;

  private DialogGuideLoginTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView HePanGenderErrorTipIvClose,
      @NonNull TextView HePanGenderErrorTipTvConfirm, @NonNull TextView HePanGenderErrorTipTvTip,
      @NonNull TextView HePanGenderErrorTipTvTitle) {
    this.rootView = rootView;
    this.HePanGenderErrorTipIvClose = HePanGenderErrorTipIvClose;
    this.HePanGenderErrorTipTvConfirm = HePanGenderErrorTipTvConfirm;
    this.HePanGenderErrorTipTvTip = HePanGenderErrorTipTvTip;
    this.HePanGenderErrorTipTvTitle = HePanGenderErrorTipTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below, so the flag is honoured separately.
    View root = inflater.inflate(R.layout.dialog_guide_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideLoginTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id keeps the last id tried, so a failed lookup breaks out with id still pointing at that
    // child; e.g. if the first two lookups succeed and the third returns null, the message names
    // the third id.
    missingId: {
      id = R.id.HePanGenderErrorTipIvClose;
      ImageView HePanGenderErrorTipIvClose = ViewBindings.findChildViewById(rootView, id);
      if (HePanGenderErrorTipIvClose == null) {
        break missingId;
      }

      id = R.id.HePanGenderErrorTipTvConfirm;
      TextView HePanGenderErrorTipTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (HePanGenderErrorTipTvConfirm == null) {
        break missingId;
      }

      id = R.id.HePanGenderErrorTipTvTip;
      TextView HePanGenderErrorTipTvTip = ViewBindings.findChildViewById(rootView, id);
      if (HePanGenderErrorTipTvTip == null) {
        break missingId;
      }

      id = R.id.HePanGenderErrorTipTvTitle;
      TextView HePanGenderErrorTipTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (HePanGenderErrorTipTvTitle == null) {
        break missingId;
      }

      return new DialogGuideLoginTipBinding((ConstraintLayout) rootView,
          HePanGenderErrorTipIvClose, HePanGenderErrorTipTvConfirm, HePanGenderErrorTipTvTip,
          HePanGenderErrorTipTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
