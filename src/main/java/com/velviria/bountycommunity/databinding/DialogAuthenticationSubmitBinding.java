/*
 * Holds direct references to thirteen views of a dialog layout: five title and value text pairs, a
 * NestedScrollView and two further text views, all reachable as public final fields. Either
 * inflate overload produces the root and passes it to bind. bind searches the root's descendants
 * for each id in a fixed order and constructs the binding only when all of them are present. The
 * root is stored as a ConstraintLayout, so that is the type getRoot returns and the type the
 * layout's root must have.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogAuthenticationSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView msgExperienceTitleText;

  @NonNull
  public final AppCompatTextView msgExperienceText;

  @NonNull
  public final AppCompatTextView msgGoodAtTitleText;

  @NonNull
  public final AppCompatTextView msgGoodAtText;

  @NonNull
  public final AppCompatTextView msgNameTitleText;

  @NonNull
  public final AppCompatTextView msgNameText;

  @NonNull
  public final AppCompatTextView msgPhoneTitleText;

  @NonNull
  public final AppCompatTextView msgPhoneText;

  @NonNull
  public final NestedScrollView msgScrollView;

  @NonNull
  public final AppCompatTextView msgWorkTitleText;

  @NonNull
  public final AppCompatTextView msgWorkText;

  @NonNull
  public final AppCompatTextView submitAndAddTeacherText;

  @NonNull
  public final AppCompatTextView yourMsgText;

  private DialogAuthenticationSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView msgExperienceTitleText,
      @NonNull AppCompatTextView msgExperienceText,
      @NonNull AppCompatTextView msgGoodAtTitleText, @NonNull AppCompatTextView msgGoodAtText,
      @NonNull AppCompatTextView msgNameTitleText, @NonNull AppCompatTextView msgNameText,
      @NonNull AppCompatTextView msgPhoneTitleText, @NonNull AppCompatTextView msgPhoneText,
      @NonNull NestedScrollView msgScrollView, @NonNull AppCompatTextView msgWorkTitleText,
      @NonNull AppCompatTextView msgWorkText, @NonNull AppCompatTextView submitAndAddTeacherText,
      @NonNull AppCompatTextView yourMsgText) {
    this.rootView = rootView;
    this.msgExperienceTitleText = msgExperienceTitleText;
    this.msgExperienceText = msgExperienceText;
    this.msgGoodAtTitleText = msgGoodAtTitleText;
    this.msgGoodAtText = msgGoodAtText;
    this.msgNameTitleText = msgNameTitleText;
    this.msgNameText = msgNameText;
    this.msgPhoneTitleText = msgPhoneTitleText;
    this.msgPhoneText = msgPhoneText;
    this.msgScrollView = msgScrollView;
    this.msgWorkTitleText = msgWorkTitleText;
    this.msgWorkText = msgWorkText;
    this.submitAndAddTeacherText = submitAndAddTeacherText;
    this.yourMsgText = yourMsgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and attaches nothing, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that inflate returns this layout's root rather than parent, which is
    // the view bind expects. When a parent is given, it is still used to build layout params for
    // the root. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.dialog_authentication_submit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. addView places the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationSubmitBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it names the view that was missing.
    // Lookups run in the order below. For example, if both vMsgPhoneTv and vYourMsgTv are absent,
    // the message names vMsgPhoneTv, which is the eighth lookup, and the five lookups after it
    // never run.
    int id;
    missingId: {
      id = R.id.vMsgExperienceTitleTv;
      AppCompatTextView msgExperienceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgExperienceTitleText == null) {
        break missingId;
      }

      id = R.id.vMsgExperienceTv;
      AppCompatTextView msgExperienceText = ViewBindings.findChildViewById(rootView, id);
      if (msgExperienceText == null) {
        break missingId;
      }

      id = R.id.vMsgGoodAtTitleTv;
      AppCompatTextView msgGoodAtTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgGoodAtTitleText == null) {
        break missingId;
      }

      id = R.id.vMsgGoodAtTv;
      AppCompatTextView msgGoodAtText = ViewBindings.findChildViewById(rootView, id);
      if (msgGoodAtText == null) {
        break missingId;
      }

      id = R.id.vMsgNameTitleTv;
      AppCompatTextView msgNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgNameTitleText == null) {
        break missingId;
      }

      id = R.id.vMsgNameTv;
      AppCompatTextView msgNameText = ViewBindings.findChildViewById(rootView, id);
      if (msgNameText == null) {
        break missingId;
      }

      id = R.id.vMsgPhoneTitleTv;
      AppCompatTextView msgPhoneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgPhoneTitleText == null) {
        break missingId;
      }

      id = R.id.vMsgPhoneTv;
      AppCompatTextView msgPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (msgPhoneText == null) {
        break missingId;
      }

      id = R.id.vMsgScrollView;
      // This lookup expects a NestedScrollView rather than a text view. The generic return type of
      // findChildViewById is inferred from the variable, so a view of another type under this id
      // fails with a ClassCastException rather than the missing-view message.
      NestedScrollView msgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (msgScrollView == null) {
        break missingId;
      }

      id = R.id.vMsgWorkTitleTv;
      AppCompatTextView msgWorkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgWorkTitleText == null) {
        break missingId;
      }

      id = R.id.vMsgWorkTv;
      AppCompatTextView msgWorkText = ViewBindings.findChildViewById(rootView, id);
      if (msgWorkText == null) {
        break missingId;
      }

      id = R.id.vSubmitAndAddTeacher;
      AppCompatTextView submitAndAddTeacherText = ViewBindings.findChildViewById(rootView, id);
      if (submitAndAddTeacherText == null) {
        break missingId;
      }

      id = R.id.vYourMsgTv;
      AppCompatTextView yourMsgText = ViewBindings.findChildViewById(rootView, id);
      if (yourMsgText == null) {
        break missingId;
      }

      // The root cast runs last, only after all thirteen lookups have succeeded. A root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      return new DialogAuthenticationSubmitBinding((ConstraintLayout) rootView,
          msgExperienceTitleText, msgExperienceText, msgGoodAtTitleText, msgGoodAtText,
          msgNameTitleText, msgNameText, msgPhoneTitleText, msgPhoneText, msgScrollView,
          msgWorkTitleText, msgWorkText, submitAndAddTeacherText, yourMsgText);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
