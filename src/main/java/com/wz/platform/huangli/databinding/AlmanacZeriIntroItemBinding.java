/*
 * Wraps the inflated almanac_zeri_intro_item layout so that callers reach its root LinearLayout
 * and its one required TextView through typed fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and pass the view to bind, which finds the child by ID and builds
 * the instance. A caller that already has an inflated view can call bind directly.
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

public final class AlmanacZeriIntroItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogEntry;

  private AlmanacZeriIntroItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogEntry) {
    this.rootView = rootView;
    this.dialogEntry = dialogEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters, and
    // attaching is done by hand below; attachToParent true therefore needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.almanac_zeri_intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.alc_zeri_dialog_entry;
      TextView dialogEntry = ViewBindings.findChildViewById(rootView, id);
      if (dialogEntry == null) {
        break missingId;
      }

      return new AlmanacZeriIntroItemBinding((LinearLayout) rootView, dialogEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
