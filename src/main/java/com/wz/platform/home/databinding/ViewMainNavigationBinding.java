/*
 * Binds the five navigation tab views inside an already-inflated navigation layout to typed
 * fields, so callers reach each tab without doing their own lookups. bind looks up each tab by its
 * resource id in a fixed order, tab 1 to tab 5. The private constructor is reached only after all
 * five lookups succeed, and getRoot returns the same view that was passed to bind. A missing tab
 * makes bind throw rather than return a partly filled binding.
 */
package com.wz.platform.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.RadioButtonWithRedPointNotify;
import com.wz.platform.home.R;

public final class ViewMainNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButtonWithRedPointNotify navTab1;

  @NonNull
  public final RadioButtonWithRedPointNotify navTab2;

  @NonNull
  public final RadioButtonWithRedPointNotify navTab3;

  @NonNull
  public final RadioButtonWithRedPointNotify navTab4;

  @NonNull
  public final RadioButtonWithRedPointNotify navTab5;

  private ViewMainNavigationBinding(@NonNull View rootView,
      @NonNull RadioButtonWithRedPointNotify navTab1,
      @NonNull RadioButtonWithRedPointNotify navTab2,
      @NonNull RadioButtonWithRedPointNotify navTab3,
      @NonNull RadioButtonWithRedPointNotify navTab4,
      @NonNull RadioButtonWithRedPointNotify navTab5) {
    this.rootView = rootView;
    this.navTab1 = navTab1;
    this.navTab2 = navTab2;
    this.navTab3 = navTab3;
    this.navTab4 = navTab4;
    this.navTab5 = navTab5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. For example, if tab 3 is absent, id equals
    // R.id.vBCNavigationTab3 when the block is left, and tabs 4 and 5 are never looked up.
    missingId: {
      id = R.id.vBCNavigationTab1;
      RadioButtonWithRedPointNotify navTab1 = ViewBindings.findChildViewById(rootView, id);
      if (navTab1 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab2;
      RadioButtonWithRedPointNotify navTab2 = ViewBindings.findChildViewById(rootView, id);
      if (navTab2 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab3;
      RadioButtonWithRedPointNotify navTab3 = ViewBindings.findChildViewById(rootView, id);
      if (navTab3 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab4;
      RadioButtonWithRedPointNotify navTab4 = ViewBindings.findChildViewById(rootView, id);
      if (navTab4 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab5;
      RadioButtonWithRedPointNotify navTab5 = ViewBindings.findChildViewById(rootView, id);
      if (navTab5 == null) {
        break missingId;
      }

      return new ViewMainNavigationBinding(rootView, navTab1, navTab2, navTab3, navTab4, navTab5);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the missing view, and a NullPointerException is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
