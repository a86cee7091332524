/*
 * Gives typed access to the view tree in R.layout.view_ziwei_hepan_ming_gong_layout, whose root is
 * a ConstraintLayout holding one MingGongView. inflate builds the tree and always passes it to
 * bind. bind looks up the child and either returns a binding holding both views or throws, so a
 * caller never gets a half-filled binding.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.ziwei.view.MingGongView;

public final class ViewZiweiHepanMingGongLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MingGongView mingGongView;

  /**
   * Private, so bind is the only way to create an instance; both references are final and set
   * once.
   */
  private ViewZiweiHepanMingGongLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MingGongView mingGongView) {
    this.rootView = rootView;
    this.mingGongView = mingGongView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZiweiHepanMingGongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZiweiHepanMingGongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is left to
    // the flag check below, and the same root is returned either way.
    View root = inflater.inflate(R.layout.view_ziwei_hepan_ming_gong_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZiweiHepanMingGongLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vHePanMingGong;
      MingGongView mingGongView = ViewBindings.findChildViewById(rootView, id);
      if (mingGongView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ViewZiweiHepanMingGongLayoutBinding((ConstraintLayout) rootView, mingGongView);
    }
    // Reached only after a break. id then holds the id whose lookup returned null, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
