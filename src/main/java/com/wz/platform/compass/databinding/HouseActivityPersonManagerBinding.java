/*
 * Holds typed references to the views of a person-manager screen whose root is a NestedScrollView,
 * including a nested binding for an included add-person section. Each inflate method hands the new
 * root to bind. bind resolves eight child ids in a fixed order, hands the included section to
 * HouseBaseLayoutAddPersonBinding.bind, and throws on the first id it cannot find. All fields are
 * final and set once in the private constructor, so callers can read them without null checks.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class HouseActivityPersonManagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The views inside the included section are reached through this nested binding rather than
   * through direct fields on this class.
   */
  @NonNull
  public final HouseBaseLayoutAddPersonBinding addPersonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView personList;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final AppCompatImageView addPersonBanner;

  @NonNull
  public final View addPersonView;

  private HouseActivityPersonManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull HouseBaseLayoutAddPersonBinding addPersonLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView personList, @NonNull TextView emptyListText,
      @NonNull ConstraintLayout listLayout, @NonNull TextView listTitle,
      @NonNull AppCompatImageView addPersonBanner, @NonNull View addPersonView) {
    this.rootView = rootView;
    this.addPersonLayout = addPersonLayout;
    this.progressBar = progressBar;
    this.personList = personList;
    this.emptyListText = emptyListText;
    this.listLayout = listLayout;
    this.listTitle = listTitle;
    this.addPersonBanner = addPersonBanner;
    this.addPersonView = addPersonView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given a container's
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and addView runs only when asked; passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.house_activity_person_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityPersonManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included section is found by its own id first, and only then are its inner views
      // resolved by the nested bind call.
      id = R.id.PersonManager_clAddPerson;
      View addPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPersonLayout == null) {
        break missingId;
      }
      HouseBaseLayoutAddPersonBinding binding_addPersonLayout = HouseBaseLayoutAddPersonBinding.bind(addPersonLayout);

      id = R.id.PersonManager_pbLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.PersonManager_rlPersonList;
      RecyclerView personList = ViewBindings.findChildViewById(rootView, id);
      if (personList == null) {
        break missingId;
      }

      id = R.id.PersonManager_tvEmptyList;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.PersonManager_tvListL;
      // The field is typed ConstraintLayout, so the view with this id must be a ConstraintLayout
      // or a subclass, or the assignment throws ClassCastException.
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.PersonManager_tvListTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under the root's children, so these two ids
      // are found at any depth, including inside the included section.
      id = R.id.base_add_person_banner;
      AppCompatImageView addPersonBanner = ViewBindings.findChildViewById(rootView, id);
      if (addPersonBanner == null) {
        break missingId;
      }

      id = R.id.base_add_person_view;
      View addPersonView = ViewBindings.findChildViewById(rootView, id);
      if (addPersonView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails with ClassCastException at
      // this cast.
      return new HouseActivityPersonManagerBinding((NestedScrollView) rootView,
          binding_addPersonLayout, progressBar, personList, emptyListText, listLayout, listTitle,
          addPersonBanner, addPersonView);
    }
    // getResourceName turns the numeric id into its resource name for the message; if the id
    // cannot be resolved, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
