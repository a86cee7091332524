package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

/**
 * Views of the talisman burning page: the title bar, the burning wheel and fire, the collected talismans,
 * the burn button, and the done state with its way home.
 */
public final class FyActivityHuafuBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final oms.mmc.fu.view.FyTitleView HuaFuTopBar;

  @NonNull
  public final android.widget.FrameLayout HuaFuContentLayout;

  @NonNull
  public final android.widget.FrameLayout HuaFuUndoneLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuIvLunShang;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuIvLunZhong;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuIvLunXia;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuIvFire;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuIvFrameAnimFirst;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuIvFrameAnimSecond;

  @NonNull
  public final android.widget.LinearLayout HuaFuLlFuImgContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuIvHuaFuBtn;

  @NonNull
  public final android.widget.FrameLayout HuaFuDoneLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuDoneBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView HuaFuDoneDecor;

  @NonNull
  public final android.widget.TextView HuaFuGoHomeBtn;

  private FyActivityHuafuBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull oms.mmc.fu.view.FyTitleView HuaFuTopBar, @NonNull android.widget.FrameLayout HuaFuContentLayout, @NonNull android.widget.FrameLayout HuaFuUndoneLayout, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuIvLunShang, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuIvLunZhong, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuIvLunXia, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuIvFire, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuIvFrameAnimFirst, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuIvFrameAnimSecond, @NonNull android.widget.LinearLayout HuaFuLlFuImgContainer, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuIvHuaFuBtn, @NonNull android.widget.FrameLayout HuaFuDoneLayout, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuDoneBg, @NonNull androidx.appcompat.widget.AppCompatImageView HuaFuDoneDecor, @NonNull android.widget.TextView HuaFuGoHomeBtn) {
    this.rootView = rootView;
    this.HuaFuTopBar = HuaFuTopBar;
    this.HuaFuContentLayout = HuaFuContentLayout;
    this.HuaFuUndoneLayout = HuaFuUndoneLayout;
    this.HuaFuIvLunShang = HuaFuIvLunShang;
    this.HuaFuIvLunZhong = HuaFuIvLunZhong;
    this.HuaFuIvLunXia = HuaFuIvLunXia;
    this.HuaFuIvFire = HuaFuIvFire;
    this.HuaFuIvFrameAnimFirst = HuaFuIvFrameAnimFirst;
    this.HuaFuIvFrameAnimSecond = HuaFuIvFrameAnimSecond;
    this.HuaFuLlFuImgContainer = HuaFuLlFuImgContainer;
    this.HuaFuIvHuaFuBtn = HuaFuIvHuaFuBtn;
    this.HuaFuDoneLayout = HuaFuDoneLayout;
    this.HuaFuDoneBg = HuaFuDoneBg;
    this.HuaFuDoneDecor = HuaFuDoneDecor;
    this.HuaFuGoHomeBtn = HuaFuGoHomeBtn;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyActivityHuafuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyActivityHuafuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_activity_huafu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyActivityHuafuBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.HuaFuTopBar;
      oms.mmc.fu.view.FyTitleView HuaFuTopBar = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuTopBar == null) {
        break missingId;
      }

      id = R.id.HuaFuContentLayout;
      android.widget.FrameLayout HuaFuContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuContentLayout == null) {
        break missingId;
      }

      id = R.id.HuaFuUndoneLayout;
      android.widget.FrameLayout HuaFuUndoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuUndoneLayout == null) {
        break missingId;
      }

      id = R.id.HuaFuIvLunShang;
      androidx.appcompat.widget.AppCompatImageView HuaFuIvLunShang = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuIvLunShang == null) {
        break missingId;
      }

      id = R.id.HuaFuIvLunZhong;
      androidx.appcompat.widget.AppCompatImageView HuaFuIvLunZhong = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuIvLunZhong == null) {
        break missingId;
      }

      id = R.id.HuaFuIvLunXia;
      androidx.appcompat.widget.AppCompatImageView HuaFuIvLunXia = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuIvLunXia == null) {
        break missingId;
      }

      id = R.id.HuaFuIvFire;
      androidx.appcompat.widget.AppCompatImageView HuaFuIvFire = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuIvFire == null) {
        break missingId;
      }

      id = R.id.HuaFuIvFrameAnimFirst;
      androidx.appcompat.widget.AppCompatImageView HuaFuIvFrameAnimFirst = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuIvFrameAnimFirst == null) {
        break missingId;
      }

      id = R.id.HuaFuIvFrameAnimSecond;
      androidx.appcompat.widget.AppCompatImageView HuaFuIvFrameAnimSecond = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuIvFrameAnimSecond == null) {
        break missingId;
      }

      id = R.id.HuaFuLlFuImgContainer;
      android.widget.LinearLayout HuaFuLlFuImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuLlFuImgContainer == null) {
        break missingId;
      }

      id = R.id.HuaFuIvHuaFuBtn;
      androidx.appcompat.widget.AppCompatImageView HuaFuIvHuaFuBtn = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuIvHuaFuBtn == null) {
        break missingId;
      }

      id = R.id.HuaFuDoneLayout;
      android.widget.FrameLayout HuaFuDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuDoneLayout == null) {
        break missingId;
      }

      id = R.id.HuaFuDoneBg;
      androidx.appcompat.widget.AppCompatImageView HuaFuDoneBg = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuDoneBg == null) {
        break missingId;
      }

      id = R.id.HuaFuDoneDecor;
      androidx.appcompat.widget.AppCompatImageView HuaFuDoneDecor = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuDoneDecor == null) {
        break missingId;
      }

      id = R.id.HuaFuGoHomeBtn;
      android.widget.TextView HuaFuGoHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (HuaFuGoHomeBtn == null) {
        break missingId;
      }

      return new FyActivityHuafuBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, HuaFuTopBar, HuaFuContentLayout, HuaFuUndoneLayout, HuaFuIvLunShang, HuaFuIvLunZhong, HuaFuIvLunXia, HuaFuIvFire, HuaFuIvFrameAnimFirst, HuaFuIvFrameAnimSecond, HuaFuLlFuImgContainer, HuaFuIvHuaFuBtn, HuaFuDoneLayout, HuaFuDoneBg, HuaFuDoneDecor, HuaFuGoHomeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
