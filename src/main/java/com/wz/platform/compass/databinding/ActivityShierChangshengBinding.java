/*
 * Binds the activity_shier_changsheng layout to typed fields without data binding. inflate
 * produces the root view, and bind looks up seven child views by id in a fixed order. The first
 * lookup that returns null stops the chain and throws an error naming that id, so a returned
 * instance has every field non-null. getRoot returns the ConstraintLayout under which the fields
 * were found.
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

public final class ActivityShierChangshengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataCompassView compassView;

  @NonNull
  public final Spinner enterSpinner;

  @NonNull
  public final Spinner waterSpinner;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final WzPlatformFontTextView confirmText;

  @NonNull
  public final TextView enterTipText;

  @NonNull
  public final TextView waterTipText;

  private ActivityShierChangshengBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataCompassView compassView, @NonNull Spinner enterSpinner,
      @NonNull Spinner waterSpinner, @NonNull TopBarView topBar,
      @NonNull WzPlatformFontTextView confirmText, @NonNull TextView enterTipText,
      @NonNull TextView waterTipText) {
    this.rootView = rootView;
    this.compassView = compassView;
    this.enterSpinner = enterSpinner;
    this.waterSpinner = waterSpinner;
    this.topBar = topBar;
    this.confirmText = confirmText;
    this.enterTipText = enterTipText;
    this.waterTipText = waterTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShierChangshengBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShierChangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately when asked, so root is
    // the layout's own top view rather than the parent. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shier_changsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShierChangshengBinding bind(@NonNull View rootView) {
    // id is declared outside the block and updated before each lookup, so after a break it still
    // holds the id that failed.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below and skip
    // construction.
    missingId: {
      id = R.id.ChangSheng_dataCompassView;
      DataCompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.ChangSheng_spinnerEnter;
      Spinner enterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (enterSpinner == null) {
        break missingId;
      }

      id = R.id.ChangSheng_spinnerShuiLu;
      Spinner waterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (waterSpinner == null) {
        break missingId;
      }

      id = R.id.ChangSheng_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ChangSheng_tvConfirm;
      WzPlatformFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.ChangSheng_tvEnterTip;
      TextView enterTipText = ViewBindings.findChildViewById(rootView, id);
      if (enterTipText == null) {
        break missingId;
      }

      id = R.id.ChangSheng_tvShuiLuTip;
      TextView waterTipText = ViewBindings.findChildViewById(rootView, id);
      if (waterTipText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityShierChangshengBinding((ConstraintLayout) rootView, compassView,
          enterSpinner, waterSpinner, topBar, confirmText, enterTipText, waterTipText);
    }
    // getResourceName turns the numeric id into its resource name for the message. It can itself
    // throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
