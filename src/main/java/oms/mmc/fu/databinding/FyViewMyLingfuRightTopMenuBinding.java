/*
 * Binds the right-top menu layout, which exposes no child views, so the holder carries only its
 * ConstraintLayout root. Inflation goes through bind as in the other bindings, with manual
 * attachment when requested.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fu.R;

public final class FyViewMyLingfuRightTopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FyViewMyLingfuRightTopMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyViewMyLingfuRightTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyViewMyLingfuRightTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fy_view_my_lingfu_right_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyViewMyLingfuRightTopMenuBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // ConstraintLayout then fails on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FyViewMyLingfuRightTopMenuBinding((ConstraintLayout) rootView);
  }
}
