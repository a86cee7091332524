/*
 * Scans consecutive days forward from a start date, computes each day's almanac record through
 * AlmanacCalculator, and keeps only the days that pass a per-method filter. The filters are
 * solar-term days, lunar days 1 and 15, four fixed lunar month/day pairs, or days carrying
 * festivals of chosen types. The festival methods all go through getFestivalsByType, and
 * getSolarTermsOrFestivals combines that scan with the solar-term scan. Every method reads the
 * Context from AppContextHolder, so that holder must be ready before any call.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.core.Feast;
import com.wz.platform.common.bean.AlmanacData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class AlmanacQuery {
   public static final AlmanacQuery INSTANCE = new AlmanacQuery();

   private AlmanacQuery() {
   }

   public final List<AlmanacData> getSolarTermDays(Calendar originCalendar, int days) {
      Intrinsics.checkNotNullParameter(originCalendar, "originCalendar");
      // Copying only the millisecond time leaves the caller's Calendar unmoved while the loop
      // advances the copy. The copy uses the default time zone and locale, not those of
      // originCalendar.
      Calendar calendarTmp = Calendar.getInstance();
      calendarTmp.setTimeInMillis(originCalendar.getTimeInMillis());
      List result = new ArrayList();
      Context ctx = AppContextHolder.Companion.getInstance().getContext();

      // The first record is for the start date itself, and days of zero or less gives an empty
      // list.
      int i = 0;

      // one day per step
      for(; i < days; calendarTmp.add(Calendar.DAY_OF_YEAR, 1)) {
         HuangLi huangli = AlmanacCalculator.getAlmanacData(ctx, calendarTmp, false);
         // jieqi is -1 on days without a solar term, so only term days are kept.
         if (huangli.jieqi != -1) {
            Intrinsics.checkNotNull(huangli);
            result.add(huangli);
         }

         ++i;
      }

      return result;
   }

   public final List<AlmanacData> getNewAndFullMoons(Calendar originCalendar, int days) {
      Intrinsics.checkNotNullParameter(originCalendar, "originCalendar");
      Calendar calendarTmp = Calendar.getInstance();
      calendarTmp.setTimeInMillis(originCalendar.getTimeInMillis());
      List result = new ArrayList();
      Context ctx = AppContextHolder.Companion.getInstance().getContext();

      int i = 0;

      for(; i < days; calendarTmp.add(Calendar.DAY_OF_YEAR, 1)) {
         HuangLi huangli = AlmanacCalculator.getAlmanacData(ctx, calendarTmp, false);
         int lunarDay = huangli.lunarDay;
         if (lunarDay == 1 || lunarDay == 15) {
            Intrinsics.checkNotNull(huangli);
            result.add(huangli);
         }

         ++i;
      }

      return result;
   }

   public final List<AlmanacData> getTabooDays(Calendar originCalendar, int days) {
      Intrinsics.checkNotNullParameter(originCalendar, "originCalendar");
      Calendar calendarTmp = Calendar.getInstance();
      calendarTmp.setTimeInMillis(originCalendar.getTimeInMillis());
      List result = new ArrayList();
      Context ctx = AppContextHolder.Companion.getInstance().getContext();

      int i = 0;

      for(; i < days; calendarTmp.add(Calendar.DAY_OF_YEAR, 1)) {
         HuangLi huangli = AlmanacCalculator.getAlmanacData(ctx, calendarTmp, false);
         int lunarDay = huangli.lunarDay;
         int lunarMonth = huangli.lunarMonth;
         // The int array tested first is empty, so a day is kept only when its lunar month/day is
         // 2/27, 1/7, 7/7 or 10/5.
         if (ArraysKt.contains(new int[0], lunarDay) || lunarDay == 27 && lunarMonth == 2 || lunarDay == 7 && lunarMonth == 1 || lunarDay == 7 && lunarMonth == 7 || lunarDay == 5 && lunarMonth == 10) {
            Intrinsics.checkNotNull(huangli);
            ((java.util.Collection)result).add(huangli);
         }

         ++i;
      }

      return result;
   }

   /**
    * For each day whose festivalList holds a Feast with a festivalType in typeList, the list is
    * cut down to the matching entries and the day is added unless an equal record is already
    * present. For example, a day with a lunar and a Buddhist festival, queried for TYPE_BUDDHIST
    * only, comes back holding just the Buddhist entry.
    */
   public final List<AlmanacData> getFestivalsByType(Calendar originCalendar, int[] typeList, int days) {
      Intrinsics.checkNotNullParameter(originCalendar, "originCalendar");
      Intrinsics.checkNotNullParameter(typeList, "typeList");
      Calendar calendarTmp = Calendar.getInstance();
      calendarTmp.setTimeInMillis(originCalendar.getTimeInMillis());
      List result = new ArrayList();

      for(int day = 0; day < days; ++day) {
         Context context = AppContextHolder.Companion.getInstance().getContext();
         AlmanacData huangli = AlmanacCalculator.getAlmanacData(context, calendarTmp, false);
         List list = huangli.festivalList;
         if (list != null && list.size() != 0) {
            List matches = new ArrayList();
            int i = 0;

            for(int size = list.size(); i < size; ++i) {
               if (ArraysKt.contains(typeList, ((Feast)list.get(i)).festivalType)) {
                  Object item = list.get(i);
                  Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                  matches.add(item);
               }
            }

            if (!matches.isEmpty()) {
               // This overwrites the record's own list, so any other holder of the same
               // AlmanacData object also sees only the filtered festivals.
               huangli.festivalList = matches;
               if (!result.contains(huangli)) {
                  Intrinsics.checkNotNull(huangli);
                  result.add(huangli);
               }
            }
         }

         calendarTmp.add(Calendar.DAY_OF_YEAR, 1);
      }

      return result;
   }

   public final List<AlmanacData> getFestivalsTypeTwo(Calendar originCalendar, int days) {
      Intrinsics.checkNotNullParameter(originCalendar, "originCalendar");
      return this.getFestivalsByType(originCalendar, new int[]{Feast.TYPE_LUNAR}, days);
   }

   public final List<AlmanacData> getFestivalsTypeThreeFour(Calendar originCalendar, int days) {
      Intrinsics.checkNotNullParameter(originCalendar, "originCalendar");
      return this.getFestivalsByType(originCalendar, new int[]{Feast.TYPE_BUDDHIST, Feast.TYPE_TAOIST}, days);
   }

   /**
    * Always looks 30 days ahead, whatever days is. Buddhist or Taoist festival days are used if
    * there are any, otherwise solar-term days, and only the first days records are returned. For
    * example, days 3 with five festival days found returns the first three. days must not be
    * negative, because it sizes the ArrayList.
    */
   public final List<AlmanacData> getSolarTermsOrFestivals(Calendar originCalendar, int days) {
      Intrinsics.checkNotNullParameter(originCalendar, "originCalendar");
      List festivals = this.getFestivalsTypeThreeFour(originCalendar, 30);
      List source = festivals;
      if (festivals.isEmpty()) {
         source = this.getSolarTermDays(originCalendar, 30);
      }
      int index = 0;

      List result = new ArrayList(days);

      AlmanacData holidayItem;
      for(Iterator iterator = source.iterator(); iterator.hasNext(); ++index) {
         Object item = iterator.next();
         // index goes negative only after int overflow, and then the Kotlin helper throws.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         holidayItem = (AlmanacData)item;
         if (index < days) {
            ((java.util.Collection)result).add(holidayItem);
         }
      }

      return result;
   }
}
