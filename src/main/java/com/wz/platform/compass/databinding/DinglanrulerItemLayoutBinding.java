/*
 * Gives typed access to the five text views of the dinglanruler_item_layout layout, four bottom
 * ones and one top one, under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind resolves bottom_content1 through bottom_content4 and then top_content, and returns a
 * binding only when all five are found.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class DinglanrulerItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to ConstraintLayout without checking its
   * type first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four bottom fields match ids bottom_content1 to bottom_content4 by their digit;
   * topContentText comes from top_content.
   */
  @NonNull
  public final TextView bottomContent1Text;

  @NonNull
  public final TextView bottomContent2Text;

  @NonNull
  public final TextView bottomContent3Text;

  @NonNull
  public final TextView bottomContent4Text;

  @NonNull
  public final TextView topContentText;

  private DinglanrulerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomContent1Text, @NonNull TextView bottomContent2Text,
      @NonNull TextView bottomContent3Text, @NonNull TextView bottomContent4Text,
      @NonNull TextView topContentText) {
    this.rootView = rootView;
    this.bottomContent1Text = bottomContent1Text;
    this.bottomContent2Text = bottomContent2Text;
    this.bottomContent3Text = bottomContent3Text;
    this.bottomContent4Text = bottomContent4Text;
    this.topContentText = topContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinglanrulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinglanrulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs for
    // its cast and lookups; attaching follows below when asked for.
    View root = inflater.inflate(R.layout.dinglanruler_item_layout, parent, false);
    // Passing true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinglanrulerItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_content1;
      TextView bottomContent1Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent1Text == null) {
        break missingId;
      }

      id = R.id.bottom_content2;
      TextView bottomContent2Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent2Text == null) {
        break missingId;
      }

      id = R.id.bottom_content3;
      TextView bottomContent3Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent3Text == null) {
        break missingId;
      }

      id = R.id.bottom_content4;
      TextView bottomContent4Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent4Text == null) {
        break missingId;
      }

      id = R.id.top_content;
      TextView topContentText = ViewBindings.findChildViewById(rootView, id);
      if (topContentText == null) {
        break missingId;
      }

      return new DinglanrulerItemLayoutBinding((ConstraintLayout) rootView, bottomContent1Text,
          bottomContent2Text, bottomContent3Text, bottomContent4Text, topContentText);
    }
    // For example, if bottom_content3 is absent, the first two lookups succeed, the third breaks
    // out with id still set to it, and the message ends in ':id/bottom_content3'; top_content is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
