/*
 * Holds typed references to the views of the fragment_pan_setting_common layout, so callers can
 * read and change them without their own findViewById calls. Instances come only from bind, either
 * called directly on an existing view tree or reached through inflate, which first builds the
 * layout. bind looks up each required id in a fixed order and hands the ConstraintLayout root plus
 * twenty-three child views to the private constructor. If it cannot find an id, bind stops at that
 * id and throws a NullPointerException that names it, so a returned binding never holds a null
 * view.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.CommonSwitchCompat;
import com.wz.platform.bazi.R;

public final class FragmentPanSettingCommonBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is private, so callers reach it only through
   * that method and always get the type-narrowed ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton PanSettingAgeShowRbShiSui;

  @NonNull
  public final RadioButton PanSettingAgeShowRbXuSui;

  @NonNull
  public final RadioGroup PanSettingAgeShowType;

  /**
   * Nine fields use the project's CommonSwitchCompat type. bind fills them through
   * findChildViewById's generic return, so they need no explicit cast.
   */
  @NonNull
  public final CommonSwitchCompat PanSettingColorDaYunLiuNianLiuNianStatus;

  @NonNull
  public final CommonSwitchCompat PanSettingColorLiuNianStatus;

  @NonNull
  public final CommonSwitchCompat PanSettingColorSiZhuStatus;

  @NonNull
  public final CommonSwitchCompat PanSettingColorXiaoYunStatus;

  @NonNull
  public final CommonSwitchCompat PanSettingColorZangGanStatus;

  @NonNull
  public final FrameLayout PanSettingFlPanContainer;

  @NonNull
  public final CommonSwitchCompat PanSettingGoXiPanDirectlyStatus;

  @NonNull
  public final RelativeLayout PanSettingRlReset;

  @NonNull
  public final TextView PanSettingSortTvLiuNianDaYunLeft;

  @NonNull
  public final TextView PanSettingSortTvLiuNianMonthLeft;

  @NonNull
  public final TextView PanSettingSortTvLiuYunLeft;

  @NonNull
  public final TextView PanSettingSortTvLiuYunRight;

  @NonNull
  public final TextView PanSettingSortTvSiZhuHDMY;

  @NonNull
  public final TextView PanSettingSortTvSiZhuLeft;

  @NonNull
  public final TextView PanSettingSortTvSiZhuRight;

  @NonNull
  public final TextView PanSettingSortTvSiZhuYMDH;

  @NonNull
  public final CommonSwitchCompat PanSettingWanZiStatus;

  @NonNull
  public final CommonSwitchCompat PanSettingXiaoZhiShiStatus;

  @NonNull
  public final TextView PanSettingXiaoZhiShiTvTitle;

  @NonNull
  public final CommonSwitchCompat PanSettingYangGanYinGanStatus;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check. The parameters are positional and many share a type, so this order must
   * match the call at the end of bind exactly.
   */
  private FragmentPanSettingCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton PanSettingAgeShowRbShiSui, @NonNull RadioButton PanSettingAgeShowRbXuSui,
      @NonNull RadioGroup PanSettingAgeShowType,
      @NonNull CommonSwitchCompat PanSettingColorDaYunLiuNianLiuNianStatus,
      @NonNull CommonSwitchCompat PanSettingColorLiuNianStatus,
      @NonNull CommonSwitchCompat PanSettingColorSiZhuStatus,
      @NonNull CommonSwitchCompat PanSettingColorXiaoYunStatus,
      @NonNull CommonSwitchCompat PanSettingColorZangGanStatus,
      @NonNull FrameLayout PanSettingFlPanContainer,
      @NonNull CommonSwitchCompat PanSettingGoXiPanDirectlyStatus,
      @NonNull RelativeLayout PanSettingRlReset, @NonNull TextView PanSettingSortTvLiuNianDaYunLeft,
      @NonNull TextView PanSettingSortTvLiuNianMonthLeft, @NonNull TextView PanSettingSortTvLiuYunLeft,
      @NonNull TextView PanSettingSortTvLiuYunRight, @NonNull TextView PanSettingSortTvSiZhuHDMY,
      @NonNull TextView PanSettingSortTvSiZhuLeft, @NonNull TextView PanSettingSortTvSiZhuRight,
      @NonNull TextView PanSettingSortTvSiZhuYMDH,
      @NonNull CommonSwitchCompat PanSettingWanZiStatus,
      @NonNull CommonSwitchCompat PanSettingXiaoZhiShiStatus,
      @NonNull TextView PanSettingXiaoZhiShiTvTitle,
      @NonNull CommonSwitchCompat PanSettingYangGanYinGanStatus) {
    this.rootView = rootView;
    this.PanSettingAgeShowRbShiSui = PanSettingAgeShowRbShiSui;
    this.PanSettingAgeShowRbXuSui = PanSettingAgeShowRbXuSui;
    this.PanSettingAgeShowType = PanSettingAgeShowType;
    this.PanSettingColorDaYunLiuNianLiuNianStatus = PanSettingColorDaYunLiuNianLiuNianStatus;
    this.PanSettingColorLiuNianStatus = PanSettingColorLiuNianStatus;
    this.PanSettingColorSiZhuStatus = PanSettingColorSiZhuStatus;
    this.PanSettingColorXiaoYunStatus = PanSettingColorXiaoYunStatus;
    this.PanSettingColorZangGanStatus = PanSettingColorZangGanStatus;
    this.PanSettingFlPanContainer = PanSettingFlPanContainer;
    this.PanSettingGoXiPanDirectlyStatus = PanSettingGoXiPanDirectlyStatus;
    this.PanSettingRlReset = PanSettingRlReset;
    this.PanSettingSortTvLiuNianDaYunLeft = PanSettingSortTvLiuNianDaYunLeft;
    this.PanSettingSortTvLiuNianMonthLeft = PanSettingSortTvLiuNianMonthLeft;
    this.PanSettingSortTvLiuYunLeft = PanSettingSortTvLiuYunLeft;
    this.PanSettingSortTvLiuYunRight = PanSettingSortTvLiuYunRight;
    this.PanSettingSortTvSiZhuHDMY = PanSettingSortTvSiZhuHDMY;
    this.PanSettingSortTvSiZhuLeft = PanSettingSortTvSiZhuLeft;
    this.PanSettingSortTvSiZhuRight = PanSettingSortTvSiZhuRight;
    this.PanSettingSortTvSiZhuYMDH = PanSettingSortTvSiZhuYMDH;
    this.PanSettingWanZiStatus = PanSettingWanZiStatus;
    this.PanSettingXiaoZhiShiStatus = PanSettingXiaoZhiShiStatus;
    this.PanSettingXiaoZhiShiTvTitle = PanSettingXiaoZhiShiTvTitle;
    this.PanSettingYangGanYinGanStatus = PanSettingYangGanYinGanStatus;
  }

  /**
   * Returns the same ConstraintLayout stored by the constructor, declared with the narrower type
   * so callers need no cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is built without layout params from any
   * parent and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentPanSettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanSettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind must receive. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pan_setting_common, parent, false);
    // The attach is done separately after inflation so that root stays the layout root. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains the required ids, whether it came from inflate or
   * from elsewhere. The root itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentPanSettingCommonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break missingId leaves this block, skips the return and lands on the throw below. The
    // lookups run in field order, so if both PanSettingAgeShowType and PanSettingRlReset are
    // absent, the error names PanSettingAgeShowType.
    missingId: {
      id = R.id.PanSettingAgeShowRbShiSui;
      // findChildViewById returns null when no view with this id is found under the root, which
      // sends control to the throw. Its return type is generic, so if the layout declares this id
      // on a different view class, this assignment throws ClassCastException instead.
      RadioButton PanSettingAgeShowRbShiSui = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingAgeShowRbShiSui == null) {
        break missingId;
      }

      id = R.id.PanSettingAgeShowRbXuSui;
      RadioButton PanSettingAgeShowRbXuSui = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingAgeShowRbXuSui == null) {
        break missingId;
      }

      id = R.id.PanSettingAgeShowType;
      RadioGroup PanSettingAgeShowType = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingAgeShowType == null) {
        break missingId;
      }

      id = R.id.PanSettingColorDaYunLiuNianLiuNianStatus;
      CommonSwitchCompat PanSettingColorDaYunLiuNianLiuNianStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingColorDaYunLiuNianLiuNianStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingColorLiuNianStatus;
      CommonSwitchCompat PanSettingColorLiuNianStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingColorLiuNianStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingColorSiZhuStatus;
      CommonSwitchCompat PanSettingColorSiZhuStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingColorSiZhuStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingColorXiaoYunStatus;
      CommonSwitchCompat PanSettingColorXiaoYunStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingColorXiaoYunStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingColorZangGanStatus;
      CommonSwitchCompat PanSettingColorZangGanStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingColorZangGanStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingFlPanContainer;
      FrameLayout PanSettingFlPanContainer = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingFlPanContainer == null) {
        break missingId;
      }

      id = R.id.PanSettingGoXiPanDirectlyStatus;
      CommonSwitchCompat PanSettingGoXiPanDirectlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingGoXiPanDirectlyStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingRlReset;
      RelativeLayout PanSettingRlReset = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingRlReset == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuNianDaYunLeft;
      TextView PanSettingSortTvLiuNianDaYunLeft = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvLiuNianDaYunLeft == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuNianMonthLeft;
      TextView PanSettingSortTvLiuNianMonthLeft = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvLiuNianMonthLeft == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuYunLeft;
      TextView PanSettingSortTvLiuYunLeft = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvLiuYunLeft == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuYunRight;
      TextView PanSettingSortTvLiuYunRight = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvLiuYunRight == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuHDMY;
      TextView PanSettingSortTvSiZhuHDMY = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvSiZhuHDMY == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuLeft;
      TextView PanSettingSortTvSiZhuLeft = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvSiZhuLeft == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuRight;
      TextView PanSettingSortTvSiZhuRight = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvSiZhuRight == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuYMDH;
      TextView PanSettingSortTvSiZhuYMDH = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingSortTvSiZhuYMDH == null) {
        break missingId;
      }

      id = R.id.PanSettingWanZiStatus;
      CommonSwitchCompat PanSettingWanZiStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingWanZiStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingXiaoZhiShiStatus;
      CommonSwitchCompat PanSettingXiaoZhiShiStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingXiaoZhiShiStatus == null) {
        break missingId;
      }

      id = R.id.PanSettingXiaoZhiShiTvTitle;
      TextView PanSettingXiaoZhiShiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingXiaoZhiShiTvTitle == null) {
        break missingId;
      }

      id = R.id.PanSettingYangGanYinGanStatus;
      CommonSwitchCompat PanSettingYangGanYinGanStatus = ViewBindings.findChildViewById(rootView, id);
      if (PanSettingYangGanYinGanStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout, and several same-typed arguments mean a
      // swapped order here would still compile but bind the wrong views.
      return new FragmentPanSettingCommonBinding((ConstraintLayout) rootView,
          PanSettingAgeShowRbShiSui, PanSettingAgeShowRbXuSui, PanSettingAgeShowType,
          PanSettingColorDaYunLiuNianLiuNianStatus, PanSettingColorLiuNianStatus,
          PanSettingColorSiZhuStatus, PanSettingColorXiaoYunStatus, PanSettingColorZangGanStatus,
          PanSettingFlPanContainer, PanSettingGoXiPanDirectlyStatus, PanSettingRlReset,
          PanSettingSortTvLiuNianDaYunLeft, PanSettingSortTvLiuNianMonthLeft,
          PanSettingSortTvLiuYunLeft, PanSettingSortTvLiuYunRight, PanSettingSortTvSiZhuHDMY,
          PanSettingSortTvSiZhuLeft, PanSettingSortTvSiZhuRight, PanSettingSortTvSiZhuYMDH,
          PanSettingWanZiStatus, PanSettingXiaoZhiShiStatus, PanSettingXiaoZhiShiTvTitle,
          PanSettingYangGanYinGanStatus);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message reads
    // like Missing required view with ID: <package>:id/PanSettingRlReset.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle it. It
    // surfaces a layout that no longer contains a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
