/*
 * Binds the almanac_zeri_main_tab layout: six required TextView tabs found by ID under a
 * LinearLayout root, plus that same root exposed again as tabContainer. inflate builds the view
 * tree and forwards it to bind, which looks up each tab in a fixed order and stops at the first
 * absent one. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the views present when bind ran.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

public final class AlmanacZeriMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabBuilding;

  @NonNull
  public final TextView tabFete;

  @NonNull
  public final TextView tabFrequently;

  @NonNull
  public final TextView tabGs;

  @NonNull
  public final TextView tabLife;

  @NonNull
  public final TextView tabMarry;

  /**
   * Holds the same object as rootView, not a child, so changes made through one are visible
   * through the other.
   */
  @NonNull
  public final LinearLayout tabContainer;

  private AlmanacZeriMainTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabBuilding,
      @NonNull TextView tabFete, @NonNull TextView tabFrequently, @NonNull TextView tabGs,
      @NonNull TextView tabLife, @NonNull TextView tabMarry, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.tabBuilding = tabBuilding;
    this.tabFete = tabFete;
    this.tabFrequently = tabFrequently;
    this.tabGs = tabGs;
    this.tabLife = tabLife;
    this.tabMarry = tabMarry;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_zeri_main_tab, parent, false);
    // Adding after inflation keeps the layout parameters taken from the parent during inflate; a
    // null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriMainTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Because id is overwritten before each lookup, it names the tab that failed when control
    // leaves the block; with building and fete both absent, only building is reported.
    missingId: {
      id = R.id.almanac_zeri_tab_building;
      TextView tabBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tabBuilding == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_fete;
      TextView tabFete = ViewBindings.findChildViewById(rootView, id);
      if (tabFete == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_frequently;
      TextView tabFrequently = ViewBindings.findChildViewById(rootView, id);
      if (tabFrequently == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_gs;
      TextView tabGs = ViewBindings.findChildViewById(rootView, id);
      if (tabGs == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_life;
      TextView tabLife = ViewBindings.findChildViewById(rootView, id);
      if (tabLife == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_marry;
      TextView tabMarry = ViewBindings.findChildViewById(rootView, id);
      if (tabMarry == null) {
        break missingId;
      }

      // No lookup is needed, since the container is the root view itself cast to LinearLayout.
      LinearLayout tabContainer = (LinearLayout) rootView;

      return new AlmanacZeriMainTabBinding((LinearLayout) rootView, tabBuilding, tabFete,
          tabFrequently, tabGs, tabLife, tabMarry, tabContainer);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
