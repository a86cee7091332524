/*
 * Binds the two views of the item_relation_archvie_list_archive layout: a FrameLayout content
 * container and an image view under a FrameLayout root. inflate creates the layout and passes its
 * root to bind, which finds both children or throws naming the first missing id.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;

public final class ItemRelationArchvieListArchiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A second FrameLayout inside the root, distinct from rootView; bind finds it by id among the
   * root's descendants.
   */
  @NonNull
  public final FrameLayout ArchiveListItemFlContent;

  @NonNull
  public final ImageView ArchiveListItemIvManagerStatus;

  private ItemRelationArchvieListArchiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ArchiveListItemFlContent,
      @NonNull ImageView ArchiveListItemIvManagerStatus) {
    this.rootView = rootView;
    this.ArchiveListItemFlContent = ArchiveListItemFlContent;
    this.ArchiveListItemIvManagerStatus = ArchiveListItemIvManagerStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationArchvieListArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemRelationArchvieListArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relation_archvie_list_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ArchiveListItemFlContent is looked up first, so if both views are absent the error names it; a
   * root that is not a FrameLayout fails at the cast after both lookups succeed.
   */
  @NonNull
  public static ItemRelationArchvieListArchiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ArchiveListItemFlContent;
      FrameLayout ArchiveListItemFlContent = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemFlContent == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemIvManagerStatus;
      ImageView ArchiveListItemIvManagerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemIvManagerStatus == null) {
        break missingId;
      }

      return new ItemRelationArchvieListArchiveBinding((FrameLayout) rootView,
          ArchiveListItemFlContent, ArchiveListItemIvManagerStatus);
    }
    // id still holds the failed lookup's id here, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
