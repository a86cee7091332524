/*
 * Wheel adapter that shows each Integer of a year list as its decimal text, one wheel row per
 * element, in list order.
 */
package com.wz.platform.bazi.ui.dialog;

import android.content.Context;

import java.util.ArrayList;

import app.core.TextWheelAdapter;

public final class YearListAdapter extends TextWheelAdapter {
   final ArrayList<Integer> yearList;

   YearListAdapter(ArrayList<Integer> yearList, Context context) {
      super(context);
      this.yearList = yearList;
   }

   @Override
   public int getItemCount() {
      return this.yearList.size();
   }

   @Override
   protected CharSequence getItemText(int position) {
      // The position indexes the list directly, so it must lie between 0 and size minus one.
      return String.valueOf(this.yearList.get(position).intValue());
   }
}
