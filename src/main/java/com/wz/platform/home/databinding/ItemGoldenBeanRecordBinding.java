/*
 * View binding for a golden bean record row. inflate creates the item_golden_bean_record layout,
 * and bind pulls its three TextViews out by ID to produce an immutable holder whose root is the
 * row's ConstraintLayout. bind fails fast with a NullPointerException naming the first ID it
 * cannot find.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class ItemGoldenBeanRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemGoldenBeanRecordBinding(@NonNull ConstraintLayout root,
      @NonNull TextView numberText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.root = root;
    this.numberText = numberText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoldenBeanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldenBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
    // the view itself. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_golden_bean_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldenBeanRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so a break exits with id naming the view
    // that was missing.
    missingId: {
      id = R.id.tvGoldenBeanNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the row root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ItemGoldenBeanRecordBinding((ConstraintLayout) rootView, numberText, timeText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
