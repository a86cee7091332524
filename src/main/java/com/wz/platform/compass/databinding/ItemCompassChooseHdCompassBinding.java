/*
 * Gives typed access to the six child views of the item_compass_choose_hd_compass layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and creates the holder through the private
 * constructor, so every public field is non-null once an instance exists. If any child is absent,
 * bind throws NullPointerException naming the first missing id and never returns a partial holder.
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

public final class ItemCompassChooseHdCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivLockCover;

  @NonNull
  public final AppCompatTextView tvColorTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOperate;

  /**
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private ItemCompassChooseHdCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCompass, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivLockCover, @NonNull AppCompatTextView tvColorTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOperate) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
    this.ivHelp = ivHelp;
    this.ivLockCover = ivLockCover;
    this.tvColorTitle = tvColorTitle;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompassChooseHdCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no container to build its layout params against; the caller
    // adds it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompassChooseHdCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is always
    // false here and is done by addView below. Asking to attach with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_compass_choose_hd_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompassChooseHdCompassBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    missingId: {
      id = R.id.ItemHdCompass_ivCompass;
      AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_ivLockCover;
      AppCompatImageView ivLockCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCover == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_tvColorTitle;
      AppCompatTextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_tvOperate;
      AppCompatTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCompassChooseHdCompassBinding((ConstraintLayout) rootView, ivCompass, ivHelp,
          ivLockCover, tvColorTitle, tvName, tvOperate);
    }
    // Converts the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
