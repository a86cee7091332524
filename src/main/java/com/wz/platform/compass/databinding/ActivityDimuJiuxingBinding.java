/*
 * View binding for the DiMuJiuXing layout, whose root is a ConstraintLayout. It holds a
 * DataCompassView, a Spinner, a top bar, a font text view and two plain text views. inflate builds
 * the layout unattached, adds it to the parent if asked, and passes the root to bind. bind looks
 * up the six required children in a fixed order and fails with the resource name of the first one
 * it cannot find.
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

public final class ActivityDimuJiuxingBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already verified every argument is
   * present.
   */
  private ActivityDimuJiuxingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataCompassView dataCompassView, @NonNull Spinner spinner,
      @NonNull TopBarView topBarView, @NonNull TextView bottomTipText,
      @NonNull WzPlatformFontTextView confirmText, @NonNull TextView enterTipText) {
    this.rootView = rootView;
    this.dataCompassView = dataCompassView;
    this.spinner = spinner;
    this.topBarView = topBarView;
    this.bottomTipText = bottomTipText;
    this.confirmText = confirmText;
    this.enterTipText = enterTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimuJiuxingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimuJiuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the view is added manually only when
    // attachToParent is set. In that case parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dimu_jiuxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimuJiuxingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding that view's id. Because the order
    // is fixed, when several views are missing only the first is reported, e.g. the data compass
    // view ahead of the spinner.
    missingId: {
      id = R.id.DiMuJiuXing_dataCompassView;
      DataCompassView dataCompassView = ViewBindings.findChildViewById(rootView, id);
      if (dataCompassView == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_topBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_tvBottomTip;
      TextView bottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipText == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_tvConfirm;
      // The confirm view must be a WzPlatformFontTextView. The generic lookup returns it with that
      // type, so a different view class under this id fails at this assignment.
      WzPlatformFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_tvEnterTip;
      TextView enterTipText = ViewBindings.findChildViewById(rootView, id);
      if (enterTipText == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityDimuJiuxingBinding((ConstraintLayout) rootView, dataCompassView, spinner,
          topBarView, bottomTipText, confirmText, enterTipText);
    }
    // Reached only on failure. The NullPointerException carries the full resource name of the
    // missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
