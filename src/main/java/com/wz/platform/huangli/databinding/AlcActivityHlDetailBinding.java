/*
 * Binds the views of the alc_activity_hl_detail layout, a LinearLayout root with a
 * SubscribeRecyclerView and a TabLayout, into one object with typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id and either builds
 * the binding or throws, and getRoot hands back that same root.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.view.SubscribeRecyclerView;

public final class AlcActivityHlDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeRecyclerView alcHldetailRecycler;

  @NonNull
  public final TabLayout alcHldetailTabs;

  private AlcActivityHlDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeRecyclerView alcHldetailRecycler, @NonNull TabLayout alcHldetailTabs) {
    this.rootView = rootView;
    this.alcHldetailRecycler = alcHldetailRecycler;
    this.alcHldetailTabs = alcHldetailTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, because inflating with
    // attach true returns the parent instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.alc_activity_hl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHlDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    // Lookups run recycler first, then tabs, so if both are missing the message names the recycler
    // id.
    missingId: {
      id = R.id.alc_hldetail_recycler;
      SubscribeRecyclerView alcHldetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (alcHldetailRecycler == null) {
        break missingId;
      }

      id = R.id.alc_hldetail_tabs;
      TabLayout alcHldetailTabs = ViewBindings.findChildViewById(rootView, id);
      if (alcHldetailTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new AlcActivityHlDetailBinding((LinearLayout) rootView, alcHldetailRecycler,
          alcHldetailTabs);
    }
    // Turns the int id left by the failed lookup into its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
