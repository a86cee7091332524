/*
 * Gives typed access to the views of the dialog_smart_compass_info layout. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind looks up seven child views by
 * id in a fixed order and either returns a binding that holds all of them or throws on the first
 * one it cannot find. Instances share nothing and every field is final, so a binding keeps
 * pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class DialogSmartCompassInfoBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind casts it to ConstraintLayout without a type
   * check, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views found under the vCompassInfo ids, declared in the same order bind checks them; this one
   * comes from vCompassInfoBaGua, the first id tried.
   */
  @NonNull
  public final AppCompatTextView baGuaText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView guaXiangText;

  @NonNull
  public final AppCompatTextView locText;

  @NonNull
  public final AppCompatTextView posText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogSmartCompassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView baGuaText, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView guaXiangText, @NonNull AppCompatTextView locText,
      @NonNull AppCompatTextView posText, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.baGuaText = baGuaText;
    this.closeImage = closeImage;
    this.guaXiangText = guaXiangText;
    this.locText = locText;
    this.posText = posText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_smart_compass_info, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartCompassInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.vCompassInfoBaGua;
      AppCompatTextView baGuaText = ViewBindings.findChildViewById(rootView, id);
      if (baGuaText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.vCompassInfoGuaXiang;
      AppCompatTextView guaXiangText = ViewBindings.findChildViewById(rootView, id);
      if (guaXiangText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoLoc;
      AppCompatTextView locText = ViewBindings.findChildViewById(rootView, id);
      if (locText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoPos;
      AppCompatTextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vCompassInfoTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSmartCompassInfoBinding((ConstraintLayout) rootView, baGuaText, closeImage,
          guaXiangText, locText, posText, recyclerView, titleText);
    }
    // getResourceName turns the id into its full name; if, say, both closeImage and locText are
    // absent, closeImage is checked first, so the message ends in ':id/vCompassInfoClose' and
    // locText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
