/*
 * Binds the alc_activity_zeri_date layout, a ConstraintLayout root holding a TopBarView, a
 * TabLayout and a ViewPager, into typed fields. The inflate overloads create the view tree and
 * pass its root to bind. bind fetches the three children by id in a fixed order and stops at the
 * first one that is absent.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.huangli.R;

import oms.mmc.fastlist.view.TopBarView;

public final class AlcActivityZeriDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView ZeriDateTopBar;

  @NonNull
  public final TabLayout alcZeriDateTab;

  @NonNull
  public final ViewPager alcZeriDateViewpager;

  private AlcActivityZeriDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView ZeriDateTopBar, @NonNull TabLayout alcZeriDateTab,
      @NonNull ViewPager alcZeriDateViewpager) {
    this.rootView = rootView;
    this.ZeriDateTopBar = ZeriDateTopBar;
    this.alcZeriDateTab = alcZeriDateTab;
    this.alcZeriDateViewpager = alcZeriDateViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityZeriDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a container; the result is not attached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityZeriDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand below, so that the object bound is the layout
    // root and not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.alc_activity_zeri_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityZeriDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    // The order is top bar, tab, view pager; id always holds the last id tried, so the error names
    // the first missing view in that order.
    missingId: {
      id = R.id.ZeriDateTopBar;
      TopBarView ZeriDateTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ZeriDateTopBar == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_tab;
      TabLayout alcZeriDateTab = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateTab == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_viewpager;
      ViewPager alcZeriDateViewpager = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateViewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new AlcActivityZeriDateBinding((ConstraintLayout) rootView, ZeriDateTopBar,
          alcZeriDateTab, alcZeriDateViewpager);
    }
    // Converts the failed id to a readable name such as package:id/alc_zeri_date_tab for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
