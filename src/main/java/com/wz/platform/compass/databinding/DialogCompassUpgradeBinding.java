/*
 * Binds R.layout.dialog_compass_upgrade. It keeps the root ConstraintLayout, four
 * AppCompatTextViews and one AppCompatImageView found under it by id. Both inflate overloads
 * inflate the layout and hand it to bind. bind also works on a view tree the caller already has.
 * bind resolves the five ids in a fixed order and returns a binding only if all succeed. The first
 * failure throws a NullPointerException whose message names that id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class DialogCompassUpgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView upgradeBottomText;

  @NonNull
  public final AppCompatTextView upgradeCheckButton;

  @NonNull
  public final AppCompatTextView upgradeContentText;

  @NonNull
  public final AppCompatTextView upgradeTitleText;

  @NonNull
  public final AppCompatImageView upgradeTopBgImage;

  private DialogCompassUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView upgradeBottomText, @NonNull AppCompatTextView upgradeCheckButton,
      @NonNull AppCompatTextView upgradeContentText, @NonNull AppCompatTextView upgradeTitleText,
      @NonNull AppCompatImageView upgradeTopBgImage) {
    this.rootView = rootView;
    this.upgradeBottomText = upgradeBottomText;
    this.upgradeCheckButton = upgradeCheckButton;
    this.upgradeContentText = upgradeContentText;
    this.upgradeTitleText = upgradeTitleText;
    this.upgradeTopBgImage = upgradeTopBgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompassUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompassUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater never attaches the view itself. The addView call below
    // does that, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_compass_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompassUpgradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break jumps over the return to the throw while id still holds the failed lookup. For
    // instance, if vUpgradeBottom, vUpgradeCheckBtn and vUpgradeContent resolve but vUpgradeTitle
    // does not, the message names vUpgradeTitle and vUpgradeTopBg is never checked.
    missingId: {
      id = R.id.vUpgradeBottom;
      // findChildViewById searches only the descendants of rootView and returns null when the id
      // is absent. A view of another class under this id fails at the assignment with
      // ClassCastException.
      AppCompatTextView upgradeBottomText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBottomText == null) {
        break missingId;
      }

      id = R.id.vUpgradeCheckBtn;
      AppCompatTextView upgradeCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCheckButton == null) {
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

      id = R.id.vUpgradeTopBg;
      AppCompatImageView upgradeTopBgImage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTopBgImage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new DialogCompassUpgradeBinding((ConstraintLayout) rootView, upgradeBottomText,
          upgradeCheckButton, upgradeContentText, upgradeTitleText, upgradeTopBgImage);
    }
    // Converts the id to its resource name so the exception identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
