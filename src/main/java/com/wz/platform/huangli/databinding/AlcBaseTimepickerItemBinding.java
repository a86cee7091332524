/*
 * Binds the alc_base_timepicker_item layout, a LinearLayout root holding one TextView, into a
 * typed field. inflate builds the row and passes its root to bind, which finds the text by id or
 * throws.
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

public final class AlcBaseTimepickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcTimepickItemText;

  private AlcBaseTimepickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcTimepickItemText) {
    this.rootView = rootView;
    this.alcTimepickItemText = alcTimepickItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseTimepickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseTimepickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the row by hand after a detached inflate keeps the bound view the row root.
    View root = inflater.inflate(R.layout.alc_base_timepicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseTimepickerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.alc_timepick_item_text;
      TextView alcTimepickItemText = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new AlcBaseTimepickerItemBinding((LinearLayout) rootView, alcTimepickItemText);
    }
    // With a single lookup, a failure always names alc_timepick_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
