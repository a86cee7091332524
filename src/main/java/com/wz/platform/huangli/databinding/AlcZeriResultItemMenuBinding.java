/*
 * Binds the alc_zeri_result_item_menu layout, a LinearLayout root holding three TextViews, into
 * typed final fields. inflate builds the view tree and hands its root to bind. bind finds the
 * three children in field order. It then either constructs the binding or throws
 * NullPointerException naming the first id it could not find.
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

public final class AlcZeriResultItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcZeriResultItemExtAddText;

  @NonNull
  public final TextView alcZeriResultItemExtCollectText;

  @NonNull
  public final TextView alcZeriResultItemExtHunjiaText;

  private AlcZeriResultItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcZeriResultItemExtAddText,
      @NonNull TextView alcZeriResultItemExtCollectText,
      @NonNull TextView alcZeriResultItemExtHunjiaText) {
    this.rootView = rootView;
    this.alcZeriResultItemExtAddText = alcZeriResultItemExtAddText;
    this.alcZeriResultItemExtCollectText = alcZeriResultItemExtCollectText;
    this.alcZeriResultItemExtHunjiaText = alcZeriResultItemExtHunjiaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is done separately so that
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.alc_zeri_result_item_menu, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // Example: if only alc_zeri_result_item_ext_collect_text is absent, the add text view is found
    // first. The next lookup fails with id set to the collect id, and the hunjia lookup never
    // runs.
    missingId: {
      id = R.id.alc_zeri_result_item_ext_add_text;
      TextView alcZeriResultItemExtAddText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemExtAddText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ext_collect_text;
      TextView alcZeriResultItemExtCollectText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemExtCollectText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ext_hunjia_text;
      TextView alcZeriResultItemExtHunjiaText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemExtHunjiaText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after all three lookups passed.
      return new AlcZeriResultItemMenuBinding((LinearLayout) rootView, alcZeriResultItemExtAddText,
          alcZeriResultItemExtCollectText, alcZeriResultItemExtHunjiaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
