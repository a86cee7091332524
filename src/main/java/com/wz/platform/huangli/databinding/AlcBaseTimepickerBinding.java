/*
 * Binds the alc_base_timepicker layout, a LinearLayout root holding five WheelViews for year,
 * month, day, hour and minute, into typed fields. The inflate overloads build the tree and pass
 * its root to bind. bind looks up every wheel by id. The binding exists only when all five are
 * found, and otherwise the first missing id is reported in a NullPointerException.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

import oms.mmc.widget.WheelView;

public final class AlcBaseTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five fields are declared and passed to the constructor in alphabetical order (day, hour,
   * minute, month, year), which is not the order year, month, day.
   */
  @NonNull
  public final WheelView alcTimepickDay;

  @NonNull
  public final WheelView alcTimepickHour;

  @NonNull
  public final WheelView alcTimepickMinute;

  @NonNull
  public final WheelView alcTimepickMonth;

  @NonNull
  public final WheelView alcTimepickYear;

  private AlcBaseTimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView alcTimepickDay, @NonNull WheelView alcTimepickHour,
      @NonNull WheelView alcTimepickMinute, @NonNull WheelView alcTimepickMonth,
      @NonNull WheelView alcTimepickYear) {
    this.rootView = rootView;
    this.alcTimepickDay = alcTimepickDay;
    this.alcTimepickHour = alcTimepickHour;
    this.alcTimepickMinute = alcTimepickMinute;
    this.alcTimepickMonth = alcTimepickMonth;
    this.alcTimepickYear = alcTimepickYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the picker is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and the add is manual, so the object bound is the picker root and not
    // the parent.
    View root = inflater.inflate(R.layout.alc_base_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseTimepickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    // Lookups follow the alphabetical order day, hour, minute, month, year; if both month and year
    // are missing, the error names month.
    missingId: {
      id = R.id.alc_timepick_day;
      WheelView alcTimepickDay = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickDay == null) {
        break missingId;
      }

      id = R.id.alc_timepick_hour;
      WheelView alcTimepickHour = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickHour == null) {
        break missingId;
      }

      id = R.id.alc_timepick_minute;
      WheelView alcTimepickMinute = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickMinute == null) {
        break missingId;
      }

      id = R.id.alc_timepick_month;
      WheelView alcTimepickMonth = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickMonth == null) {
        break missingId;
      }

      id = R.id.alc_timepick_year;
      WheelView alcTimepickYear = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickYear == null) {
        break missingId;
      }

      // Constructor arguments follow the same alphabetical order as the fields, so reordering
      // either one swaps wheels between fields.
      return new AlcBaseTimepickerBinding((LinearLayout) rootView, alcTimepickDay, alcTimepickHour,
          alcTimepickMinute, alcTimepickMonth, alcTimepickYear);
    }
    // The message carries the package:id/entry name of the wheel that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
