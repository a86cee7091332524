/*
 * Holds typed references to the five views this activity layout needs, so callers can avoid
 * repeated id lookups. The private constructor leaves bind as the only way to build an instance.
 * bind takes an already inflated root and looks up each required child by id. It either returns a
 * binding holding all five views or throws, naming the first id it could not find. Every field is
 * final and is set once in the constructor.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.bazi.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBaziPaipanTotalBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts any root type that contains the five
   * children; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView changeMingShuOrPaiPan;

  @NonNull
  public final FrameLayout archiveInfoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBaziPaipanTotalBinding(@NonNull View rootView,
      @NonNull TextView changeMingShuOrPaiPan, @NonNull FrameLayout archiveInfoLayout,
      @NonNull TabLayout tabLayout, @NonNull TopBarView topBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.changeMingShuOrPaiPan = changeMingShuOrPaiPan;
    this.archiveInfoLayout = archiveInfoLayout;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the field order below, so when several views are absent the earliest one is
   * reported; for example, with both vTabLayout and vViewPager missing, the message ends in the
   * resource name of vTabLayout.
   */
  @NonNull
  public static ActivityBaziPaipanTotalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.vChangeMingShuOrPaiPan;
      TextView changeMingShuOrPaiPan = ViewBindings.findChildViewById(rootView, id);
      if (changeMingShuOrPaiPan == null) {
        break missingId;
      }

      id = R.id.vShowArchiveInfoLayout;
      FrameLayout archiveInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveInfoLayout == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBaziPaipanTotalBinding(rootView, changeMingShuOrPaiPan,
          archiveInfoLayout, tabLayout, topBarView, viewPager);
    }
    // Reached only through a break, when id still holds the id that failed; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
