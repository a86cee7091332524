/*
 * Binds the oms_mmc_base_timepicker layout, whose LinearLayout root holds six WheelView widgets
 * for type, year, month, day, hour and minute. inflate creates the tree and defers to bind. bind
 * resolves the wheels by ID and constructs the binding only when all six exist; otherwise it
 * throws, naming the first absent ID. The fields are final, so the wheel references stay fixed for
 * the binding's life.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

import oms.mmc.widget.WheelView;

public final class OmsMmcBaseTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView typeWheel;

  @NonNull
  public final WheelView yearWheel;

  private OmsMmcBaseTimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView typeWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.typeWheel = typeWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcBaseTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcBaseTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from parent,
    // while the returned view stays the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.oms_mmc_base_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcBaseTimepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical order (day, hour, minute, month, type, year), not the order in
      // which a date is read. A layout missing both year and day therefore reports day.
      id = R.id.alc_timepick_day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_minute;
      WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_type;
      WheelView typeWheel = ViewBindings.findChildViewById(rootView, id);
      if (typeWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, rather than the
      // NullPointerException used for missing children.
      return new OmsMmcBaseTimepickerBinding((LinearLayout) rootView, dayWheel, hourWheel,
          minuteWheel, monthWheel, typeWheel, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
