/*
 * Holds typed references to fourteen required views of the fragment_jinnang_detail layout under a
 * ConstraintLayout root: one button, nine text views, a LinearLayout, a nested ConstraintLayout, a
 * RecyclerView, an image view and a TopBarView. The inflate overloads create the tree and delegate
 * to bind, and bind can also take an existing tree. bind checks the ids one by one in a fixed
 * order, keeps each found view in a local, and builds the holder only after the last check passes.
 * The first missing id ends the lookups and is reported by name in a NullPointerException.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentJinnangDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is a different ConstraintLayout from
   * fangWeiLayout, which is found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addTeacherButton;

  @NonNull
  public final AppCompatTextView cuiWangContentText;

  @NonNull
  public final LinearLayout cuiWangTeacherLayout;

  @NonNull
  public final AppCompatTextView cuiWangText;

  @NonNull
  public final AppCompatTextView currentLocationText;

  /**
   * A nested ConstraintLayout found by id below the root; it shares its type with rootView but is
   * a separate view.
   */
  @NonNull
  public final ConstraintLayout fangWeiLayout;

  @NonNull
  public final AppCompatTextView fangWeiText;

  @NonNull
  public final AppCompatTextView fangWeiFromText;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so the caller must
   * supply them before any items appear.
   */
  @NonNull
  public final RecyclerView jinNangContentList;

  @NonNull
  public final AppCompatTextView jinNangText;

  @NonNull
  public final AppCompatImageView teacherIcon;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final AppCompatTextView weChatNumberText;

  @NonNull
  public final AppCompatTextView zuoXiangText;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private FragmentJinnangDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addTeacherButton, @NonNull AppCompatTextView cuiWangContentText,
      @NonNull LinearLayout cuiWangTeacherLayout, @NonNull AppCompatTextView cuiWangText,
      @NonNull AppCompatTextView currentLocationText, @NonNull ConstraintLayout fangWeiLayout,
      @NonNull AppCompatTextView fangWeiText, @NonNull AppCompatTextView fangWeiFromText,
      @NonNull RecyclerView jinNangContentList, @NonNull AppCompatTextView jinNangText,
      @NonNull AppCompatImageView teacherIcon, @NonNull TopBarView topBar,
      @NonNull AppCompatTextView weChatNumberText, @NonNull AppCompatTextView zuoXiangText) {
    this.rootView = rootView;
    this.addTeacherButton = addTeacherButton;
    this.cuiWangContentText = cuiWangContentText;
    this.cuiWangTeacherLayout = cuiWangTeacherLayout;
    this.cuiWangText = cuiWangText;
    this.currentLocationText = currentLocationText;
    this.fangWeiLayout = fangWeiLayout;
    this.fangWeiText = fangWeiText;
    this.fangWeiFromText = fangWeiFromText;
    this.jinNangContentList = jinNangContentList;
    this.jinNangText = jinNangText;
    this.teacherIcon = teacherIcon;
    this.topBar = topBar;
    this.weChatNumberText = weChatNumberText;
    this.zuoXiangText = zuoXiangText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJinnangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJinnangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind and the cast in
    // bind depend on; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_jinnang_detail, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJinnangDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported when several are missing: with both
    // vCuiWangTv and vZuoXiangTv absent, only vCuiWangTv is named, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.vAddTeacherBtn;
      // findChildViewById returns null when no view with this id exists under rootView, and its
      // result is cast to the declared local type, so a view with the right id but another class
      // throws ClassCastException here.
      AppCompatButton addTeacherButton = ViewBindings.findChildViewById(rootView, id);
      if (addTeacherButton == null) {
        break missingId;
      }

      id = R.id.vCuiWangContentTv;
      AppCompatTextView cuiWangContentText = ViewBindings.findChildViewById(rootView, id);
      if (cuiWangContentText == null) {
        break missingId;
      }

      id = R.id.vCuiWangTeacherRoot;
      LinearLayout cuiWangTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuiWangTeacherLayout == null) {
        break missingId;
      }

      id = R.id.vCuiWangTv;
      AppCompatTextView cuiWangText = ViewBindings.findChildViewById(rootView, id);
      if (cuiWangText == null) {
        break missingId;
      }

      id = R.id.vCurrentLocationTv;
      AppCompatTextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = R.id.vFangWeiRoot;
      ConstraintLayout fangWeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fangWeiLayout == null) {
        break missingId;
      }

      id = R.id.vFangWeiTv;
      AppCompatTextView fangWeiText = ViewBindings.findChildViewById(rootView, id);
      if (fangWeiText == null) {
        break missingId;
      }

      id = R.id.vFangWeitFromTv;
      AppCompatTextView fangWeiFromText = ViewBindings.findChildViewById(rootView, id);
      if (fangWeiFromText == null) {
        break missingId;
      }

      id = R.id.vJinNangContentRv;
      RecyclerView jinNangContentList = ViewBindings.findChildViewById(rootView, id);
      if (jinNangContentList == null) {
        break missingId;
      }

      id = R.id.vJinNangTv;
      AppCompatTextView jinNangText = ViewBindings.findChildViewById(rootView, id);
      if (jinNangText == null) {
        break missingId;
      }

      id = R.id.vTeacherIconIv;
      AppCompatImageView teacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherIcon == null) {
        break missingId;
      }

      // The search covers only the tree under rootView, so other layouts that reuse the id name
      // vTopBarView do not change which view is found here.
      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vWeChatNumberTv;
      AppCompatTextView weChatNumberText = ViewBindings.findChildViewById(rootView, id);
      if (weChatNumberText == null) {
        break missingId;
      }

      id = R.id.vZuoXiangTv;
      AppCompatTextView zuoXiangText = ViewBindings.findChildViewById(rootView, id);
      if (zuoXiangText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; nine of them are
      // AppCompatTextView, so swapping two of those still compiles but wires each field to the
      // wrong view.
      return new FragmentJinnangDetailBinding((ConstraintLayout) rootView, addTeacherButton,
          cuiWangContentText, cuiWangTeacherLayout, cuiWangText, currentLocationText,
          fangWeiLayout, fangWeiText, fangWeiFromText, jinNangContentList, jinNangText,
          teacherIcon, topBar, weChatNumberText, zuoXiangText);
    }
    // Example: if every lookup up to vFangWeiRoot succeeds but vFangWeiTv is absent, id still
    // holds vFangWeiTv and the message ends in id/vFangWeiTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
