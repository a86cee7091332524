/*
 * Wraps the person-update screen, whose root is a LinearLayout holding a pull-to-refresh frame, a
 * RecyclerView and a top bar view. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up the three child views by id in a fixed order: refresh frame, list, top bar.
 * It returns a binding holding them, or throws naming the first one it cannot find. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.widget.refresh.PtrClassicFrameLayout;

public final class JiajvPersonUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout refreshUserLayout;

  @NonNull
  public final RecyclerView userInfoUpdateRecyclerView;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * lookup.
   */
  private JiajvPersonUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull PtrClassicFrameLayout refreshUserLayout,
      @NonNull RecyclerView userInfoUpdateRecyclerView, @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.refreshUserLayout = refreshUserLayout;
    this.userInfoUpdateRecyclerView = userInfoUpdateRecyclerView;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvPersonUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvPersonUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, the inflater would return the parent
    // rather than the layout root, and bind would search the wrong view. Attaching is left to the
    // addView below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.jiajv_person_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvPersonUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fslp_refresh_user;
      PtrClassicFrameLayout refreshUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserLayout == null) {
        break missingId;
      }

      id = R.id.fslpUserInfoUpdateRecyclerView;
      RecyclerView userInfoUpdateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUpdateRecyclerView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups succeeded.
      return new JiajvPersonUpdateBinding((LinearLayout) rootView, refreshUserLayout,
          userInfoUpdateRecyclerView, vTopBarView);
    }
    // getResourceName gives the full package:type/entry form. So if only the list is absent, the
    // message ends in id/fslpUserInfoUpdateRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
