/*
 * Binds the almanac_zeri_yiji_item layout, a LinearLayout root holding a title
 * WzPlatformFontTextView and a RecyclerView. inflate produces the view tree and passes it to bind,
 * which checks for the recycler first and the title second, then stores both with the root in
 * final fields. When both are absent, the recycler's ID is the one reported, because the method
 * leaves at the first failed lookup.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.huangli.R;

public final class AlmanacZeriYijiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The title's type comes from com.wz.platform.base.view, so the layout element with this ID must
   * be that class, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final WzPlatformFontTextView title;

  private AlmanacZeriYijiItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull WzPlatformFontTextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_zeri_yiji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.almanac_zeri_tab_item_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_item_title;
      WzPlatformFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlmanacZeriYijiItemBinding((LinearLayout) rootView, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
