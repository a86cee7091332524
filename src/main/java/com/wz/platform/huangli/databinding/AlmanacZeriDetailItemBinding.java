/*
 * Binds the almanac_zeri_detail_item layout, a LinearLayout holding a content TextView and a title
 * TextView, into typed final fields. inflate creates the tree and passes it to bind. bind finds
 * both children and constructs the binding, or throws NullPointerException naming the first id not
 * found.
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

public final class AlmanacZeriDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView almanacZeriDetailContentTv;

  @NonNull
  public final TextView almanacZeriDetailTitleTv;

  /**
   * Private, so instances come only from bind. Both views are TextViews, so swapping the two
   * arguments would still compile but bind content text to the title field.
   */
  private AlmanacZeriDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView almanacZeriDetailContentTv, @NonNull TextView almanacZeriDetailTitleTv) {
    this.rootView = rootView;
    this.almanacZeriDetailContentTv = almanacZeriDetailContentTv;
    this.almanacZeriDetailTitleTv = almanacZeriDetailTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is separate so bind receives the item
    // root. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // The content id is checked before the title id. If both are absent, the exception names
    // almanac_zeri_detail_content_tv.
    missingId: {
      id = R.id.almanac_zeri_detail_content_tv;
      TextView almanacZeriDetailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailContentTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_detail_title_tv;
      TextView almanacZeriDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailTitleTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new AlmanacZeriDetailItemBinding((LinearLayout) rootView, almanacZeriDetailContentTv,
          almanacZeriDetailTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
