/*
 * Shows a bottom popup with a wheel of every year from startYear to endYear inclusive, preselects
 * currentYear, and passes the chosen year to a callback when the confirm text is tapped. onCreate
 * builds the year list once. It hands that same list to a YearListAdapter for display and to the
 * confirm handler for lookup, so a wheel position is also the list index. confirmYear reads the
 * wheel's current item, invokes the callback only for an in-range index, and then dismisses the
 * popup.
 */
package com.wz.platform.bazi.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BottomPopupView;
import com.wz.platform.bazi.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.core.TextWheelAdapter;
import kotlin.Unit;

import oms.mmc.widget.WheelView;

@StabilityInferred(
   parameters = 1
)
public final class BaZiFortuneYearSelectDialog extends BottomPopupView {
   private final int startYear;
   private final int endYear;
   private final int currentYear;
   /**
    * Receives the chosen year; called at most once per confirm tap, and not at all when the wheel
    * index falls outside the list.
    */
   private final Function1<Integer, Unit> confirmCallback;

   public BaZiFortuneYearSelectDialog(Context context, int startYear, int endYear, int currentYear, Function1<? super Integer, Unit> confirmCallback) {
      super(context);
      this.startYear = startYear;
      this.endYear = endYear;
      this.currentYear = currentYear;
      this.confirmCallback = (Function1<Integer, Unit>) confirmCallback;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      final ArrayList<Integer> yearList = new ArrayList<>();
      int year = this.startYear;
      int lastYear = this.endYear;
      // When startYear is greater than endYear the list stays empty, so the wheel has no rows and
      // confirm only dismisses; start 2020 and end 2022 give [2020, 2021, 2022].
      if(year <= lastYear) {
         // stops on lastYear itself, so the counter never steps past it
         while(true) {
            yearList.add(year);
            if(year == lastYear) {
               break;
            }
            ++year;
         }
      }

      final WheelView wheelView = (WheelView)this.findViewById(R.id.ZiWeiYearSelectWheel);
      ((TextView)this.findViewById(R.id.ZiWeiYearSelectTvConfirm)).setOnClickListener(view -> confirmYear(yearList, wheelView, this, view));
      Context context = this.getContext();
      TextWheelAdapter adapter = new YearListAdapter(yearList, context);
      adapter.setTextSize(15);
      wheelView.setViewAdapter(adapter);
      // indexOf gives -1 when currentYear is outside the range, which leaves the wheel at its
      // default item; with 2020 to 2022 and currentYear 2021 the wheel starts at index 1.
      int index = yearList.indexOf(this.currentYear);
      if(index >= 0 && index < yearList.size()) {
         wheelView.setCurrentItem(index);
      }

   }

   private static final void confirmYear(ArrayList<Integer> yearList, WheelView wheelView, BaZiFortuneYearSelectDialog dialog, View view) {
      int size = yearList.size();
      int currentItem = wheelView.getCurrentItem();
      if(currentItem >= 0 && currentItem < size) {
         dialog.confirmCallback.invoke(yearList.get(wheelView.getCurrentItem()));
      }

      // Runs whether or not the callback fired, so an empty wheel still closes the popup.
      dialog.dismiss();
   }

   @Override
   protected int getImplLayoutId() {
      // This layout must contain both ids looked up in onCreate, since the results there are cast
      // and used without a null check.
      return R.layout.dialog_bazi_fortune_year_select;
   }
}
