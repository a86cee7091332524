/*
 * Binds a ConstraintLayout-rooted dialog layout with nine required children: a check box, a scroll
 * container, a round image, several text views and a linear layout. inflate builds the tree and
 * delegates to bind. bind resolves the nine ids in a fixed order and constructs the binding only
 * once every one is found; any gap throws with the resource name of the first missing id. Because
 * the fields are final and public, callers can set listeners and text on them directly after one
 * lookup pass.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.ui.view.RoundImageView;
import com.wz.platform.home.R;

public final class HomePrivacyContentDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after it is cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox PrivacyDialogCbAgree;

  @NonNull
  public final NestedScrollView PrivacyDialogContentView;

  @NonNull
  public final RoundImageView PrivacyDialogIvLogo;

  @NonNull
  public final AppCompatTextView PrivacyDialogTvAgree;

  @NonNull
  public final TextView PrivacyDialogTvCbAgreeContent;

  @NonNull
  public final TextView PrivacyDialogTvContent;

  @NonNull
  public final AppCompatTextView PrivacyDialogTvReject;

  @NonNull
  public final TextView PrivacyDialogTvTitle;

  @NonNull
  public final LinearLayout PrivacyDialoglLCb;

  /**
   * Private, so an instance can only come from inflate or bind, and bind passes an argument here
   * only after its lookup returned non-null.
   */
  private HomePrivacyContentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox PrivacyDialogCbAgree, @NonNull NestedScrollView PrivacyDialogContentView,
      @NonNull RoundImageView PrivacyDialogIvLogo,
      @NonNull AppCompatTextView PrivacyDialogTvAgree,
      @NonNull TextView PrivacyDialogTvCbAgreeContent, @NonNull TextView PrivacyDialogTvContent,
      @NonNull AppCompatTextView PrivacyDialogTvReject, @NonNull TextView PrivacyDialogTvTitle,
      @NonNull LinearLayout PrivacyDialoglLCb) {
    this.rootView = rootView;
    this.PrivacyDialogCbAgree = PrivacyDialogCbAgree;
    this.PrivacyDialogContentView = PrivacyDialogContentView;
    this.PrivacyDialogIvLogo = PrivacyDialogIvLogo;
    this.PrivacyDialogTvAgree = PrivacyDialogTvAgree;
    this.PrivacyDialogTvCbAgreeContent = PrivacyDialogTvCbAgreeContent;
    this.PrivacyDialogTvContent = PrivacyDialogTvContent;
    this.PrivacyDialogTvReject = PrivacyDialogTvReject;
    this.PrivacyDialogTvTitle = PrivacyDialogTvTitle;
    this.PrivacyDialoglLCb = PrivacyDialoglLCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePrivacyContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePrivacyContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false gives the root layout params from parent
    // without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.home_privacy_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePrivacyContentDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Ids mix styles, some with an underscore after the prefix and some without, so each field's
      // id must be read from this block rather than derived from the field name.
      id = R.id.PrivacyDialog_cbAgree;
      CheckBox PrivacyDialogCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogCbAgree == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_contentView;
      // findChildViewById searches the subtrees below the root, so a required view can still be
      // found when it is nested deeper, for example inside this scroll view.
      NestedScrollView PrivacyDialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogContentView == null) {
        break missingId;
      }

      id = R.id.PrivacyDialogIvLogo;
      RoundImageView PrivacyDialogIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogIvLogo == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvAgree;
      AppCompatTextView PrivacyDialogTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogTvAgree == null) {
        break missingId;
      }

      id = R.id.PrivacyDialogTvCbAgreeContent;
      TextView PrivacyDialogTvCbAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogTvCbAgreeContent == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvContent;
      TextView PrivacyDialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogTvContent == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvReject;
      AppCompatTextView PrivacyDialogTvReject = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogTvReject == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvTitle;
      TextView PrivacyDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialogTvTitle == null) {
        break missingId;
      }

      id = R.id.PrivacyDialogllCb;
      LinearLayout PrivacyDialoglLCb = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyDialoglLCb == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the cast to ConstraintLayout is the last
      // check and fails with ClassCastException for any other root class.
      return new HomePrivacyContentDialogBinding((ConstraintLayout) rootView,
          PrivacyDialogCbAgree, PrivacyDialogContentView, PrivacyDialogIvLogo,
          PrivacyDialogTvAgree, PrivacyDialogTvCbAgreeContent, PrivacyDialogTvContent,
          PrivacyDialogTvReject, PrivacyDialogTvTitle, PrivacyDialoglLCb);
    }
    // id is the first one that came back null; e.g. if only PrivacyDialogTvReject is absent, six
    // lookups pass and the message names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
