/*
 * Binds the alc_activity_zeri_main layout into typed fields: a ConstraintLayout root, a
 * TopBarView, a LinearLayout, two TextViews and a FrameLayout. Both inflate overloads build the
 * view tree and pass its root to bind, which resolves the five children by id one after another.
 * The binding is created only when every lookup succeeds; otherwise a NullPointerException names
 * the first id that was not found.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

import oms.mmc.fastlist.view.TopBarView;

public final class AlcActivityZeriMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the ZeRiMainLlYiJiTab id; the two TextViews below are separate fields looked up by
   * their own ids, not through this layout.
   */
  @NonNull
  public final LinearLayout ZeRiMainLlYiJiTab;

  @NonNull
  public final TopBarView ZeRiMainTopBar;

  @NonNull
  public final TextView alcZeriLlyJi;

  @NonNull
  public final TextView alcZeriLlyYi;

  @NonNull
  public final FrameLayout alcZeriMainContent;

  private AlcActivityZeriMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ZeRiMainLlYiJiTab, @NonNull TopBarView ZeRiMainTopBar,
      @NonNull TextView alcZeriLlyJi, @NonNull TextView alcZeriLlyYi,
      @NonNull FrameLayout alcZeriMainContent) {
    this.rootView = rootView;
    this.ZeRiMainLlYiJiTab = ZeRiMainLlYiJiTab;
    this.ZeRiMainTopBar = ZeRiMainTopBar;
    this.alcZeriLlyJi = alcZeriLlyJi;
    this.alcZeriLlyYi = alcZeriLlyYi;
    this.alcZeriMainContent = alcZeriMainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityZeriMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityZeriMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done
    // separately below so that the returned binding wraps the layout root.
    View root = inflater.inflate(R.layout.alc_activity_zeri_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityZeriMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    // Lookups go ZeRiMainLlYiJiTab, ZeRiMainTopBar, ji text, yi text, then the content frame; if,
    // say, only the content frame is missing, id is still the content frame id when the block is
    // left.
    missingId: {
      id = R.id.ZeRiMainLlYiJiTab;
      LinearLayout ZeRiMainLlYiJiTab = ViewBindings.findChildViewById(rootView, id);
      if (ZeRiMainLlYiJiTab == null) {
        break missingId;
      }

      id = R.id.ZeRiMainTopBar;
      TopBarView ZeRiMainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ZeRiMainTopBar == null) {
        break missingId;
      }

      id = R.id.alc_zeri_lly_ji;
      TextView alcZeriLlyJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriLlyJi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_lly_yi;
      TextView alcZeriLlyYi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriLlyYi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_main_content;
      FrameLayout alcZeriMainContent = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriMainContent == null) {
        break missingId;
      }

      // Every field passed here was checked for null above; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new AlcActivityZeriMainBinding((ConstraintLayout) rootView, ZeRiMainLlYiJiTab,
          ZeRiMainTopBar, alcZeriLlyJi, alcZeriLlyYi, alcZeriMainContent);
    }
    // getResourceName returns the full package:id/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
