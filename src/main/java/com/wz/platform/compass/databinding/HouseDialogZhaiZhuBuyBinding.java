package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * Views of the house-owner analysis purchase dialog: the offer picture and the buy button.
 */
public final class HouseDialogZhaiZhuBuyBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vZhaiZhuBuyImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vZhaiZhuBuyInfoBtn;

  private HouseDialogZhaiZhuBuyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView vZhaiZhuBuyImage, @NonNull androidx.appcompat.widget.AppCompatTextView vZhaiZhuBuyInfoBtn) {
    this.rootView = rootView;
    this.vZhaiZhuBuyImage = vZhaiZhuBuyImage;
    this.vZhaiZhuBuyInfoBtn = vZhaiZhuBuyInfoBtn;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDialogZhaiZhuBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseDialogZhaiZhuBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_dialog_zhai_zhu_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseDialogZhaiZhuBuyBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.vZhaiZhuBuyImage;
      androidx.appcompat.widget.AppCompatImageView vZhaiZhuBuyImage = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuBuyImage == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuBuyInfoBtn;
      androidx.appcompat.widget.AppCompatTextView vZhaiZhuBuyInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuBuyInfoBtn == null) {
        break missingId;
      }

      return new HouseDialogZhaiZhuBuyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, vZhaiZhuBuyImage, vZhaiZhuBuyInfoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
