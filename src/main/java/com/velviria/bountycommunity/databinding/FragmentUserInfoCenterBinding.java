/*
 * Binds the views of the fragment_user_info_center layout to typed public fields so callers reach
 * them without their own ID lookups. Either inflate overload produces a root view and hands it to
 * bind. bind looks up each required ID in a fixed order and builds the instance only when all
 * twenty are found; otherwise it throws, naming the first missing ID. The instance holds nothing
 * but the root and these view references, all set once in the private constructor. getRoot returns
 * the same ConstraintLayout that bind received, so a caller that attaches the layout itself should
 * use that object.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.view.BaZiPanView;
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup;
import com.velviria.ziwei.professionalpanlib.view.SanHePanView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Implements ViewBinding so code that only knows the interface can still take the root through
 * getRoot.
 */
public final class FragmentUserInfoCenterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields with the QuestionDetailItem prefix are found under this root by ID just like the
   * UserInfoCenter ones, and bind treats them as equally required.
   */
  @NonNull
  public final BaZiPanView QuestionDetailItemPaiPanFlPanBaZi;

  /**
   * Looked up on its own by ID; bind does not check that the two pan views beside it actually sit
   * inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout QuestionDetailItemPaiPanFlPanContainer;

  @NonNull
  public final SanHePanView QuestionDetailItemPaiPanFlPanZiWei;

  /**
   * Both radio buttons and the group are separate lookups; bind only stores the references and
   * never reads or sets which button is checked.
   */
  @NonNull
  public final RadioButton QuestionDetailItemPaiPanRbBaZi;

  @NonNull
  public final RadioButton QuestionDetailItemPaiPanRbZiWei;

  @NonNull
  public final CommonRadioGroup QuestionDetailItemPaiPanRgPanType;

  @NonNull
  public final ConstraintLayout UserInfoCenterClUserLayout;

  @NonNull
  public final LinearLayout UserInfoCenterFlGoPaiPan;

  @NonNull
  public final LinearLayout UserInfoCenterFlPaiPanLayout;

  @NonNull
  public final ImageView UserInfoCenterIvAvatar;

  @NonNull
  public final ImageView UserInfoCenterIvShowPaiPanArrow;

  @NonNull
  public final RecyclerView UserInfoCenterRlQuestionList;

  /**
   * Bound even though a Space draws nothing, because bind requires every ID it looks up, and a
   * layout without this one fails to bind.
   */
  @NonNull
  public final Space UserInfoCenterSpaceAvatarCenter;

  @NonNull
  public final TopBarView UserInfoCenterTopBar;

  @NonNull
  public final TextView UserInfoCenterTvQuestionListTip;

  @NonNull
  public final TextView UserInfoCenterTvShowOrHidePaiPan;

  @NonNull
  public final TextView UserInfoCenterTvUserBirth;

  @NonNull
  public final TextView UserInfoCenterTvUserGender;

  /**
   * Typed AppCompatTextView rather than TextView; the assignment in bind casts the found view to
   * this type, so changing the widget class in the layout means changing this field as well.
   */
  @NonNull
  public final AppCompatTextView UserInfoCenterTvUserName;

  @NonNull
  public final TextView UserInfoCenterTvUserShengXiao;

  private FragmentUserInfoCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaZiPanView QuestionDetailItemPaiPanFlPanBaZi,
      @NonNull FrameLayout QuestionDetailItemPaiPanFlPanContainer,
      @NonNull SanHePanView QuestionDetailItemPaiPanFlPanZiWei,
      @NonNull RadioButton QuestionDetailItemPaiPanRbBaZi,
      @NonNull RadioButton QuestionDetailItemPaiPanRbZiWei,
      @NonNull CommonRadioGroup QuestionDetailItemPaiPanRgPanType,
      @NonNull ConstraintLayout UserInfoCenterClUserLayout,
      @NonNull LinearLayout UserInfoCenterFlGoPaiPan,
      @NonNull LinearLayout UserInfoCenterFlPaiPanLayout, @NonNull ImageView UserInfoCenterIvAvatar,
      @NonNull ImageView UserInfoCenterIvShowPaiPanArrow,
      @NonNull RecyclerView UserInfoCenterRlQuestionList,
      @NonNull Space UserInfoCenterSpaceAvatarCenter, @NonNull TopBarView UserInfoCenterTopBar,
      @NonNull TextView UserInfoCenterTvQuestionListTip,
      @NonNull TextView UserInfoCenterTvShowOrHidePaiPan, @NonNull TextView UserInfoCenterTvUserBirth,
      @NonNull TextView UserInfoCenterTvUserGender,
      @NonNull AppCompatTextView UserInfoCenterTvUserName,
      @NonNull TextView UserInfoCenterTvUserShengXiao) {
    // Plain reference stores: no view is modified, measured or attached here.
    this.rootView = rootView;
    this.QuestionDetailItemPaiPanFlPanBaZi = QuestionDetailItemPaiPanFlPanBaZi;
    this.QuestionDetailItemPaiPanFlPanContainer = QuestionDetailItemPaiPanFlPanContainer;
    this.QuestionDetailItemPaiPanFlPanZiWei = QuestionDetailItemPaiPanFlPanZiWei;
    this.QuestionDetailItemPaiPanRbBaZi = QuestionDetailItemPaiPanRbBaZi;
    this.QuestionDetailItemPaiPanRbZiWei = QuestionDetailItemPaiPanRbZiWei;
    this.QuestionDetailItemPaiPanRgPanType = QuestionDetailItemPaiPanRgPanType;
    this.UserInfoCenterClUserLayout = UserInfoCenterClUserLayout;
    this.UserInfoCenterFlGoPaiPan = UserInfoCenterFlGoPaiPan;
    this.UserInfoCenterFlPaiPanLayout = UserInfoCenterFlPaiPanLayout;
    this.UserInfoCenterIvAvatar = UserInfoCenterIvAvatar;
    this.UserInfoCenterIvShowPaiPanArrow = UserInfoCenterIvShowPaiPanArrow;
    this.UserInfoCenterRlQuestionList = UserInfoCenterRlQuestionList;
    this.UserInfoCenterSpaceAvatarCenter = UserInfoCenterSpaceAvatarCenter;
    this.UserInfoCenterTopBar = UserInfoCenterTopBar;
    this.UserInfoCenterTvQuestionListTip = UserInfoCenterTvQuestionListTip;
    this.UserInfoCenterTvShowOrHidePaiPan = UserInfoCenterTvShowOrHidePaiPan;
    this.UserInfoCenterTvUserBirth = UserInfoCenterTvUserBirth;
    this.UserInfoCenterTvUserGender = UserInfoCenterTvUserGender;
    this.UserInfoCenterTvUserName = UserInfoCenterTvUserName;
    this.UserInfoCenterTvUserShengXiao = UserInfoCenterTvUserShengXiao;
  }

  /**
   * Returns the exact root passed to bind, not a copy or a re-inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater creates no layout params for the root, and the
    // root's own width and height attributes only take effect once a container assigns params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_info_center, parent, false);
    // Attaching by hand after inflation means bind always receives the layout root, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws after the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. rootView must be a ConstraintLayout or the cast in
   * the final constructor call throws ClassCastException, and that cast runs only after all twenty
   * lookups succeed.
   */
  @NonNull
  public static FragmentUserInfoCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error path knows which one
    // failed.
    int id;
    // The labeled block lets any failed check jump straight to the error code below the block; if
    // every check passes, the method returns from inside the block and never reaches that code.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both
      // QuestionDetailItemPaiPanFlPanBaZi and UserInfoCenterTopBar were absent, only
      // QuestionDetailItemPaiPanFlPanBaZi would be reported.
      id = R.id.QuestionDetailItemPaiPanFlPanBaZi;
      // The generic result is cast to BaZiPanView at this assignment; a view of another class
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      BaZiPanView QuestionDetailItemPaiPanFlPanBaZi = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemPaiPanFlPanBaZi == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanFlPanContainer;
      FrameLayout QuestionDetailItemPaiPanFlPanContainer = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemPaiPanFlPanContainer == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanFlPanZiWei;
      SanHePanView QuestionDetailItemPaiPanFlPanZiWei = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemPaiPanFlPanZiWei == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRbBaZi;
      RadioButton QuestionDetailItemPaiPanRbBaZi = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemPaiPanRbBaZi == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRbZiWei;
      RadioButton QuestionDetailItemPaiPanRbZiWei = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemPaiPanRbZiWei == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRgPanType;
      CommonRadioGroup QuestionDetailItemPaiPanRgPanType = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemPaiPanRgPanType == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterClUserLayout;
      ConstraintLayout UserInfoCenterClUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterClUserLayout == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterFlGoPaiPan;
      LinearLayout UserInfoCenterFlGoPaiPan = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterFlGoPaiPan == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterFlPaiPanLayout;
      LinearLayout UserInfoCenterFlPaiPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterFlPaiPanLayout == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterIvAvatar;
      ImageView UserInfoCenterIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterIvAvatar == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterIvShowPaiPanArrow;
      ImageView UserInfoCenterIvShowPaiPanArrow = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterIvShowPaiPanArrow == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterRlQuestionList;
      RecyclerView UserInfoCenterRlQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterRlQuestionList == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterSpaceAvatarCenter;
      Space UserInfoCenterSpaceAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterSpaceAvatarCenter == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterTopBar;
      TopBarView UserInfoCenterTopBar = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterTopBar == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterTvQuestionListTip;
      TextView UserInfoCenterTvQuestionListTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterTvQuestionListTip == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterTvShowOrHidePaiPan;
      TextView UserInfoCenterTvShowOrHidePaiPan = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterTvShowOrHidePaiPan == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterTvUserBirth;
      TextView UserInfoCenterTvUserBirth = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterTvUserBirth == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterTvUserGender;
      TextView UserInfoCenterTvUserGender = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterTvUserGender == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterTvUserName;
      AppCompatTextView UserInfoCenterTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterTvUserName == null) {
        break missingId;
      }

      id = R.id.UserInfoCenterTvUserShengXiao;
      TextView UserInfoCenterTvUserShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoCenterTvUserShengXiao == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. Arguments must follow the
      // constructor's parameter order: two RadioButtons and several TextViews share a type, so a
      // swap would still compile.
      return new FragmentUserInfoCenterBinding((ConstraintLayout) rootView,
          QuestionDetailItemPaiPanFlPanBaZi, QuestionDetailItemPaiPanFlPanContainer,
          QuestionDetailItemPaiPanFlPanZiWei, QuestionDetailItemPaiPanRbBaZi,
          QuestionDetailItemPaiPanRbZiWei, QuestionDetailItemPaiPanRgPanType,
          UserInfoCenterClUserLayout, UserInfoCenterFlGoPaiPan,
          UserInfoCenterFlPaiPanLayout, UserInfoCenterIvAvatar,
          UserInfoCenterIvShowPaiPanArrow, UserInfoCenterRlQuestionList,
          UserInfoCenterSpaceAvatarCenter, UserInfoCenterTopBar,
          UserInfoCenterTvQuestionListTip, UserInfoCenterTvShowOrHidePaiPan,
          UserInfoCenterTvUserBirth, UserInfoCenterTvUserGender, UserInfoCenterTvUserName,
          UserInfoCenterTvUserShengXiao);
    }
    // id still holds the value of the lookup that failed; getResourceName turns it into the
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing one of these views fails at bind time
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
