/*
 * View binding for the compass upgrade layout, whose root is a ConstraintLayout holding a top bar
 * and three text views. inflate builds the layout without attaching it, adds it to the parent if
 * asked, and hands the root to bind. bind then looks up each required child by id. The first
 * missing child raises a NullPointerException that names its resource.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityCompassUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final AppCompatTextView upgradeBottomText;

  @NonNull
  public final AppCompatTextView upgradeContentText;

  @NonNull
  public final AppCompatTextView upgradeTitleText;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityCompassUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView topBarView, @NonNull AppCompatTextView upgradeBottomText,
      @NonNull AppCompatTextView upgradeContentText, @NonNull AppCompatTextView upgradeTitleText) {
    this.rootView = rootView;
    this.topBarView = topBarView;
    this.upgradeBottomText = upgradeBottomText;
    this.upgradeContentText = upgradeContentText;
    this.upgradeTitleText = upgradeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the layout's own root as the bound
    // view. parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_compass_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each id is stored before its lookup, so a break leaves id at the first view
    // that was not found, e.g. R.id.vUpgradeBottom when the bottom text is absent.
    missingId: {
      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vUpgradeBottom;
      AppCompatTextView upgradeBottomText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBottomText == null) {
        break missingId;
      }

      id = R.id.vUpgradeContent;
      AppCompatTextView upgradeContentText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentText == null) {
        break missingId;
      }

      id = R.id.vUpgradeTitle;
      AppCompatTextView upgradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding a view with any
      // other root type throws ClassCastException.
      return new ActivityCompassUpgradeBinding((ConstraintLayout) rootView, topBarView,
          upgradeBottomText, upgradeContentText, upgradeTitleText);
    }
    // Reached only after a break. The numeric id becomes its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
