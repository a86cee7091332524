/*
 * Binds the view_collect_menu layout, a LinearLayout root with a TextView delete entry and an
 * ImageView save entry. inflate creates the tree and passes it to bind, which looks up the delete
 * entry first and the save entry second. It throws with the resource name of the first one not
 * found. Both fields are final and set once, so the binding keeps pointing at the views found when
 * bind ran.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

public final class ViewCollectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final ImageView saveItem;

  private ViewCollectMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteItem,
      @NonNull ImageView saveItem) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.saveItem = saveItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_collect_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The lookup IDs are worded differently from the field names: deleteItem comes from
      // alc_menu_zeri_collect_del and saveItem from alc_menu_zeri_collect_save, and those ID names
      // are what a thrown message shows.
      id = R.id.alc_menu_zeri_collect_del;
      TextView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.alc_menu_zeri_collect_save;
      ImageView saveItem = ViewBindings.findChildViewById(rootView, id);
      if (saveItem == null) {
        break missingId;
      }

      return new ViewCollectMenuBinding((LinearLayout) rootView, deleteItem, saveItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
