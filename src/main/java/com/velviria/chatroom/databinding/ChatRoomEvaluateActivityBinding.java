/*
 * Inflates or binds the evaluation screen and exposes fifteen views, including a top bar, a scroll
 * container, two images, a rating bar with its description and text, a list with its label, an
 * input field, an anonymity checkbox with its label, a thank-you text and a submit control.
 * inflate loads the layout detached, optionally adds it to a parent, then calls bind. bind
 * resolves the fifteen children in a fixed order and either returns the binding or throws on the
 * first absent one. Every view field is final and has passed a null check, so users of a returned
 * binding need no null checks.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.view.WeldaNoRatingBar;
import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomEvaluateActivityBinding implements ViewBinding {
  /**
   * Same object as the rootView given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView knowRecyclerView;

  @NonNull
  public final AppCompatTextView knowText;

  @NonNull
  public final AppCompatImageView teacherAvatar;

  @NonNull
  public final AppCompatImageView infoBg;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final CheckBox anonymityCheckBox;

  @NonNull
  public final AppCompatTextView anonymityText;

  @NonNull
  public final AppCompatTextView teacherName;

  /**
   * Typed as WeldaNoRatingBar, so the view with id vEvaTeaRatingBar must be that class or a
   * subclass. Otherwise the assignment from the generic findChildViewById result throws a
   * ClassCastException inside bind.
   */
  @NonNull
  public final WeldaNoRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingDesc;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final AppCompatTextView thankText;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * not null.
   */
  private ChatRoomEvaluateActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView knowRecyclerView, @NonNull AppCompatTextView knowText,
      @NonNull AppCompatImageView teacherAvatar, @NonNull AppCompatImageView infoBg,
      @NonNull AppCompatEditText inputEdit, @NonNull CheckBox anonymityCheckBox,
      @NonNull AppCompatTextView anonymityText, @NonNull AppCompatTextView teacherName,
      @NonNull WeldaNoRatingBar ratingBar, @NonNull AppCompatTextView ratingDesc,
      @NonNull AppCompatTextView ratingText, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView submitButton, @NonNull AppCompatTextView thankText,
      @NonNull TopBarView topBarView) {
    this.rootLayout = rootLayout;
    this.knowRecyclerView = knowRecyclerView;
    this.knowText = knowText;
    this.teacherAvatar = teacherAvatar;
    this.infoBg = infoBg;
    this.inputEdit = inputEdit;
    this.anonymityCheckBox = anonymityCheckBox;
    this.anonymityText = anonymityText;
    this.teacherName = teacherName;
    this.ratingBar = ratingBar;
    this.ratingDesc = ratingDesc;
    this.ratingText = ratingText;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.thankText = thankText;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into its own container, for example
    // as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached once, by addView, when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_evaluate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomEvaluateActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order written here, not the on-screen order. With vEvaTeaName and
    // vTopBarView both missing, the error names vEvaTeaName, because its null check breaks out
    // first.
    missingId: {
      id = R.id.vEvaTeaAllWantKnowRv;
      RecyclerView knowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (knowRecyclerView == null) {
        break missingId;
      }

      id = R.id.vEvaTeaAllWantKnowText;
      AppCompatTextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.vEvaTeaAvatar;
      AppCompatImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.vEvaTeaInfoBg;
      AppCompatImageView infoBg = ViewBindings.findChildViewById(rootView, id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.vEvaTeaInputEt;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.vEvaTeaIsAnonymityCb;
      CheckBox anonymityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCheckBox == null) {
        break missingId;
      }

      id = R.id.vEvaTeaIsAnonymityText;
      AppCompatTextView anonymityText = ViewBindings.findChildViewById(rootView, id);
      if (anonymityText == null) {
        break missingId;
      }

      id = R.id.vEvaTeaName;
      AppCompatTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.vEvaTeaRatingBar;
      WeldaNoRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.vEvaTeaRatingDesc;
      AppCompatTextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.vEvaTeaRatingText;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.vEvaTeaScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vEvaTeaSubmitBtn;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.vEvaThankText;
      AppCompatTextView thankText = ViewBindings.findChildViewById(rootView, id);
      if (thankText == null) {
        break missingId;
      }

      // The same R.id.vTopBarView value is used by the conversation-list binding. Each binding
      // searches only under its own root, so the shared id does not mix up the two layouts.
      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The cast requires the evaluation layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ChatRoomEvaluateActivityBinding((ConstraintLayout) rootView, knowRecyclerView,
          knowText, teacherAvatar, infoBg, inputEdit, anonymityCheckBox, anonymityText, teacherName,
          ratingBar, ratingDesc, ratingText, scrollView, submitButton, thankText, topBarView);
    }
    // Reached only through a break; id is the first missing view, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
