/*
 * Binds a layout holding a tab strip and a category choose button under a ConstraintLayout root.
 * inflate creates the layout and passes it to bind, which finds both children by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has both views.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bountycommunity.R;

/**
 * A view binding class for the layout {@code view_tab_layout_stub.xml}.
 */
public final class ViewTabLayoutStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton chooseButton;

  @NonNull
  public final TabLayout tabLayout;

  private ViewTabLayoutStubBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton chooseButton, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.chooseButton = chooseButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTabLayoutStubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLayoutStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent adds the view only after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.view_tab_layout_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLayoutStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the tab layout; if both are absent, the message names the
      // button's id, because the search stops at the first failure.
      id = R.id.tvBountyQuestionCategoryChooseBtn;
      AppCompatButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ViewTabLayoutStubBinding((ConstraintLayout) rootView, chooseButton, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
