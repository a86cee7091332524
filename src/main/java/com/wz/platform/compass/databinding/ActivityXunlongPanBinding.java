/*
 * Binds R.layout.activity_xunlong_pan, holding its root ConstraintLayout and seven views found
 * under it by id, among them a DataCompassView, a Spinner and a TopBarView. The inflate overloads
 * inflate the layout and then call bind. bind also accepts an existing view tree. bind fetches the
 * seven views in a fixed order and builds the binding only when none is missing. If one is
 * missing, it throws a NullPointerException that names the first absent id. The object keeps only
 * final references set in the private constructor.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.DataCompassView;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityXunlongPanBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which gives it back as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataCompassView dataCompassView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView bottomTipText;

  @NonNull
  public final WzPlatformFontTextView confirmText;

  @NonNull
  public final TextView enterTipText;

  @NonNull
  public final TextView tipsText;

  private ActivityXunlongPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataCompassView dataCompassView, @NonNull Spinner spinner,
      @NonNull TopBarView topBarView, @NonNull TextView bottomTipText,
      @NonNull WzPlatformFontTextView confirmText, @NonNull TextView enterTipText,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.dataCompassView = dataCompassView;
    this.spinner = spinner;
    this.topBarView = topBarView;
    this.bottomTipText = bottomTipText;
    this.confirmText = confirmText;
    this.enterTipText = enterTipText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXunlongPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is neither parented nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXunlongPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately left to the next step, so the inflater only uses parent for layout
    // params. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_xunlong_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every construction path goes through bind, so inflate fails with the same missing-view
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityXunlongPanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id set to the failed
    // lookup. For example, if the data compass view, spinner and top bar are found but
    // XunLongPan_tvBottomTip is not, the fourth break reports XunLongPan_tvBottomTip. The later
    // ids are never checked.
    missingId: {
      id = R.id.XunLongPan_dataCompassView;
      // findChildViewById looks only among the descendants of rootView and returns null for an
      // absent id. A view of another class under this id fails at the assignment with
      // ClassCastException.
      DataCompassView dataCompassView = ViewBindings.findChildViewById(rootView, id);
      if (dataCompassView == null) {
        break missingId;
      }

      id = R.id.XunLongPan_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.XunLongPan_topBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvBottomTip;
      TextView bottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipText == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvConfirm;
      WzPlatformFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvEnterTip;
      TextView enterTipText = ViewBindings.findChildViewById(rootView, id);
      if (enterTipText == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvTips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all seven views are present. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityXunlongPanBinding((ConstraintLayout) rootView, dataCompassView, spinner,
          topBarView, bottomTipText, confirmText, enterTipText, tipsText);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
