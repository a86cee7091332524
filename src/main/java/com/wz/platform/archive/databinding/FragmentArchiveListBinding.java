/*
 * Holds typed references to the views of the fragment_archive_list layout, so callers reach the
 * check box, search input, filter and menu rows, list, status view, tabs, top bar and manage text
 * views without repeated id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a root inflated elsewhere. bind looks
 * up every required child in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The fields are final, so each keeps the view it was given when the
 * holder was built.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.archive.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field
 * therefore holds a view whose lookup already succeeded.
 */
public final class FragmentArchiveListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the supplied view to
   * ConstraintLayout, so a root of another class fails with ClassCastException instead of being
   * stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ArchiveListCbAllSelect;

  @NonNull
  public final ConstraintLayout ArchiveListClListLayout;

  @NonNull
  public final ConstraintLayout ArchiveListClManage;

  @NonNull
  public final EditText ArchiveListEtSearchInput;

  @NonNull
  public final LinearLayout ArchiveListLlFilter;

  @NonNull
  public final LinearLayout ArchiveListLlSearch;

  @NonNull
  public final LinearLayout ArchiveListLlTopMenu;

  @NonNull
  public final RecyclerView ArchiveListRvData;

  @NonNull
  public final StatusView ArchiveListStatusView;

  @NonNull
  public final TabLayout ArchiveListTabLayout;

  @NonNull
  public final TopBarView ArchiveListTopBar;

  @NonNull
  public final TextView ArchiveListTvAddArchive;

  @NonNull
  public final TextView ArchiveListTvManageCancel;

  @NonNull
  public final TextView ArchiveListTvManageDelete;

  /**
   * Stores the views as bind found them and performs no checks of its own, so the non-null promise
   * on each field rests entirely on bind's lookups.
   */
  private FragmentArchiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ArchiveListCbAllSelect, @NonNull ConstraintLayout ArchiveListClListLayout,
      @NonNull ConstraintLayout ArchiveListClManage, @NonNull EditText ArchiveListEtSearchInput,
      @NonNull LinearLayout ArchiveListLlFilter, @NonNull LinearLayout ArchiveListLlSearch,
      @NonNull LinearLayout ArchiveListLlTopMenu, @NonNull RecyclerView ArchiveListRvData,
      @NonNull StatusView ArchiveListStatusView, @NonNull TabLayout ArchiveListTabLayout,
      @NonNull TopBarView ArchiveListTopBar, @NonNull TextView ArchiveListTvAddArchive,
      @NonNull TextView ArchiveListTvManageCancel, @NonNull TextView ArchiveListTvManageDelete) {
    this.rootView = rootView;
    this.ArchiveListCbAllSelect = ArchiveListCbAllSelect;
    this.ArchiveListClListLayout = ArchiveListClListLayout;
    this.ArchiveListClManage = ArchiveListClManage;
    this.ArchiveListEtSearchInput = ArchiveListEtSearchInput;
    this.ArchiveListLlFilter = ArchiveListLlFilter;
    this.ArchiveListLlSearch = ArchiveListLlSearch;
    this.ArchiveListLlTopMenu = ArchiveListLlTopMenu;
    this.ArchiveListRvData = ArchiveListRvData;
    this.ArchiveListStatusView = ArchiveListStatusView;
    this.ArchiveListTabLayout = ArchiveListTabLayout;
    this.ArchiveListTopBar = ArchiveListTopBar;
    this.ArchiveListTvAddArchive = ArchiveListTvAddArchive;
    this.ArchiveListTvManageCancel = ArchiveListTvManageCancel;
    this.ArchiveListTvManageDelete = ArchiveListTvManageDelete;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes get no layout params from a container, and the
   * returned root is not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from parent's type, yet still returns the layout's own root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_archive_list, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view; addView places
    // it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all fourteen required ids, not only one produced by
   * inflate; the ids are checked one after another and the first missing one ends the search.
   */
  @NonNull
  public static FragmentArchiveListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Every path that finds all views returns from inside this block, so reaching the code after
    // it always means one lookup failed.
    missingId: {
      // Example: if the check box and both constraint layouts are found but the search EditText is
      // not, id holds that EditText's id when the break runs, and the exception names it even if
      // later views are missing too.
      id = R.id.ArchiveListCbAllSelect;
      // The result is assigned to a typed local, so a view of a different class under this id
      // fails here with ClassCastException rather than with the missing-id error.
      CheckBox ArchiveListCbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListCbAllSelect == null) {
        break missingId;
      }

      id = R.id.ArchiveListClListLayout;
      ConstraintLayout ArchiveListClListLayout = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListClListLayout == null) {
        break missingId;
      }

      id = R.id.ArchiveListClManage;
      ConstraintLayout ArchiveListClManage = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListClManage == null) {
        break missingId;
      }

      id = R.id.ArchiveListEtSearchInput;
      EditText ArchiveListEtSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListEtSearchInput == null) {
        break missingId;
      }

      id = R.id.ArchiveListLlFilter;
      LinearLayout ArchiveListLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListLlFilter == null) {
        break missingId;
      }

      id = R.id.ArchiveListLlSearch;
      LinearLayout ArchiveListLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListLlSearch == null) {
        break missingId;
      }

      id = R.id.ArchiveListLlTopMenu;
      LinearLayout ArchiveListLlTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListLlTopMenu == null) {
        break missingId;
      }

      id = R.id.ArchiveListRvData;
      RecyclerView ArchiveListRvData = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListRvData == null) {
        break missingId;
      }

      id = R.id.ArchiveListStatusView;
      StatusView ArchiveListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListStatusView == null) {
        break missingId;
      }

      id = R.id.ArchiveListTabLayout;
      TabLayout ArchiveListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListTabLayout == null) {
        break missingId;
      }

      id = R.id.ArchiveListTopBar;
      TopBarView ArchiveListTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListTopBar == null) {
        break missingId;
      }

      id = R.id.ArchiveListTvAddArchive;
      TextView ArchiveListTvAddArchive = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListTvAddArchive == null) {
        break missingId;
      }

      id = R.id.ArchiveListTvManageCancel;
      TextView ArchiveListTvManageCancel = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListTvManageCancel == null) {
        break missingId;
      }

      id = R.id.ArchiveListTvManageDelete;
      TextView ArchiveListTvManageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListTvManageDelete == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the cast then requires the root itself to
      // be a ConstraintLayout.
      return new FragmentArchiveListBinding((ConstraintLayout) rootView, ArchiveListCbAllSelect,
          ArchiveListClListLayout, ArchiveListClManage, ArchiveListEtSearchInput,
          ArchiveListLlFilter, ArchiveListLlSearch, ArchiveListLlTopMenu, ArchiveListRvData,
          ArchiveListStatusView, ArchiveListTabLayout, ArchiveListTopBar, ArchiveListTvAddArchive,
          ArchiveListTvManageCancel, ArchiveListTvManageDelete);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the non-null promise every
    // field carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
