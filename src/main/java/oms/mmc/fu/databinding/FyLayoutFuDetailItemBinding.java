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
 * The talisman shown on its detail page: a single talisman, or a package of five or four.
 */
public final class FyLayoutFuDetailItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final oms.mmc.fu.view.SingleFuEffectView FuDetailItemSingle;

  @NonNull
  public final android.widget.FrameLayout FuDetailItemPackage;

  @NonNull
  public final oms.mmc.fu.view.UnknowFuLayout FuDetailItemFivePackage;

  @NonNull
  public final oms.mmc.fu.view.UnknowFuLayout FuDetailItemFourPackage;

  private FyLayoutFuDetailItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull oms.mmc.fu.view.SingleFuEffectView FuDetailItemSingle, @NonNull android.widget.FrameLayout FuDetailItemPackage, @NonNull oms.mmc.fu.view.UnknowFuLayout FuDetailItemFivePackage, @NonNull oms.mmc.fu.view.UnknowFuLayout FuDetailItemFourPackage) {
    this.rootView = rootView;
    this.FuDetailItemSingle = FuDetailItemSingle;
    this.FuDetailItemPackage = FuDetailItemPackage;
    this.FuDetailItemFivePackage = FuDetailItemFivePackage;
    this.FuDetailItemFourPackage = FuDetailItemFourPackage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_layout_fu_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDetailItemBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.FuDetailItemSingle;
      oms.mmc.fu.view.SingleFuEffectView FuDetailItemSingle = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemSingle == null) {
        break missingId;
      }

      id = R.id.FuDetailItemPackage;
      android.widget.FrameLayout FuDetailItemPackage = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemPackage == null) {
        break missingId;
      }

      id = R.id.FuDetailItemFivePackage;
      oms.mmc.fu.view.UnknowFuLayout FuDetailItemFivePackage = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemFivePackage == null) {
        break missingId;
      }

      id = R.id.FuDetailItemFourPackage;
      oms.mmc.fu.view.UnknowFuLayout FuDetailItemFourPackage = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemFourPackage == null) {
        break missingId;
      }

      return new FyLayoutFuDetailItemBinding((android.widget.FrameLayout) rootView, FuDetailItemSingle, FuDetailItemPackage, FuDetailItemFivePackage, FuDetailItemFourPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
