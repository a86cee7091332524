/*
 * Binds the alc_dialog_zeri_guide_pay layout, a LinearLayout root holding one confirm TextView,
 * into a typed field. inflate creates the tree and passes its root to bind, which finds the
 * TextView by id or throws.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

public final class AlcDialogZeriGuidePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ZeRiGuidePayTvConfirm;

  private AlcDialogZeriGuidePayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ZeRiGuidePayTvConfirm) {
    this.rootView = rootView;
    this.ZeRiGuidePayTvConfirm = ZeRiGuidePayTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogZeriGuidePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogZeriGuidePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate and manual add keep the layout root as the view that is bound, not the
    // parent.
    View root = inflater.inflate(R.layout.alc_dialog_zeri_guide_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogZeriGuidePayBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.ZeRiGuidePayTvConfirm;
      TextView ZeRiGuidePayTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ZeRiGuidePayTvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new AlcDialogZeriGuidePayBinding((LinearLayout) rootView, ZeRiGuidePayTvConfirm);
    }
    // Only one lookup exists, so a failure here always names ZeRiGuidePayTvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
