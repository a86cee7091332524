/*
 * Orders and styles the rows of a pillar chart through one shared instance. applySortSettings
 * stores the current PanSettings choices on each line. reorderAll then rearranges each line's
 * lists according to those stored values, so settings should be applied first for the lists to
 * match them. reorderItems splits off the first four entries, may reverse each group, and joins
 * the groups in the chosen order. The other methods compute column offsets, decide highlighting,
 * build colored two-character text for Compose, and wrap relation and diagram beans.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum;
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum;
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum;
import com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean;
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoBean;
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean;
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData;
import com.wz.platform.bazi.bean.PaiPanSingleLineData;
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData;
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData;
import com.wz.platform.bazi.bean.SingleValueBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

@StabilityInferred(parameters = 1)
public final class PaiPanLayoutHelper {
   public static final PaiPanLayoutHelper instance = new PaiPanLayoutHelper();

   private PaiPanLayoutHelper() {
   }

   // The first four entries are the four pillars, any further entries are the flowing items.
   private final <T> List<T> reorderItems(List<? extends T> items, PaiPanSingleLineData lineData) {
      // subList needs at least four items; a shorter list throws IndexOutOfBoundsException. Both
      // groups are views of the input, and the result is a new list, so the input is not modified.
      List siZhuItems = items.subList(0, 4);
      List liuItems;
      if (items.size() > 4) {
         liuItems = items.subList(4, items.size());
      } else {
         // With exactly four items there are no flowing items, and only the pillars are reordered.
         liuItems = null;
      }

      List result = new ArrayList();
      if (lineData.getSortSiZhu() == PanSettingSiZhuSortEnum.H_D_M_Y) {
         siZhuItems = kotlin.collections.CollectionsKt.reversed(siZhuItems);
      }

      if (liuItems != null && lineData.getSortLiuItems() == PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN) {
         liuItems = kotlin.collections.CollectionsKt.reversed(liuItems);
      }

      // Any panel order other than SI_ZHU_LIU_NIAN puts the flowing items first. For example,
      // [Y,M,D,H,a,b] with H_D_M_Y, MONTH_YEAR_DAYUN and LIU_NIAN_SI_ZHU becomes [b,a,H,D,M,Y].
      if (lineData.getSortPanType() == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN) {
         result.addAll(siZhuItems);
         if (liuItems != null) {
            result.addAll(liuItems);
         }
      } else {
         if (liuItems != null) {
            result.addAll(liuItems);
         }

         result.addAll(siZhuItems);
      }

      return result;
   }

   public final void applySortSettings(List<? extends PaiPanSingleLineData> dataList) {
      PanSettings.Companion settings = PanSettings.Companion;
      int panMianSortValue = settings.getInstance().getPanMianSortValue();
      PanSettingPanMianSortEnum panMianSort = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN;
      // Any stored value other than SI_ZHU_LIU_NIAN's value, including an unknown one, selects
      // LIU_NIAN_SI_ZHU; the two checks below fall back to their alternatives the same way.
      if (panMianSortValue != panMianSort.getValue()) {
         panMianSort = PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU;
      }

      int siZhuSortValue = settings.getInstance().getSiZhuSortValue();
      PanSettingSiZhuSortEnum siZhuSort = PanSettingSiZhuSortEnum.Y_M_D_H;
      if (siZhuSortValue != siZhuSort.getValue()) {
         siZhuSort = PanSettingSiZhuSortEnum.H_D_M_Y;
      }

      int liuNianSortValue = settings.getInstance().getLiuNianSortValue();
      PanSettingLiuNianSortEnum liuNianSort = PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH;
      if (liuNianSortValue != liuNianSort.getValue()) {
         liuNianSort = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN;
      }

      // Every line gets the same three orderings; the three display flags are read from the
      // settings again on each pass.
      for (PaiPanSingleLineData data : dataList) {
         data.setSortPanType(panMianSort);
         data.setSortSiZhu(siZhuSort);
         data.setSortLiuItems(liuNianSort);
         data.setShowSiZhuColor(settings.getInstance().isShowSiZhuColor());
         data.setShowZangGanColor(settings.getInstance().isShowZangGanColor());
         data.setShowYinGanItalic(settings.getInstance().isYinGanItalic());
      }
   }

   public final int getColumnOffset(int position, PaiPanSingleLineData lineData) {
      // Positions 0 to 4 have no offset and return -1.
      if (position <= 4) {
         return -1;
      }

      // With pillars shown first, every later position maps to offset 3; otherwise the offset
      // counts from position 5, so position 7 gives 2.
      if (lineData.getSortPanType().getValue() == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.getValue()) {
         return 3;
      }

      return position - 5;
   }

   public final boolean isHighlightable(boolean enabled, String siZhuValue) {
      if (!enabled) {
         return false;
      } else {
         // Returns true only when enabled and the value is not one of the eleven listed
         // characters; for example "乙" gives true, "甲" gives false, and null also gives true.
         return !kotlin.collections.CollectionsKt.arrayListOf(new String[]{"甲", "丙", "戊", "庚", "壬", "寅", "辰", "午", "申", "戌", "子"}).contains(siZhuValue);
      }
   }

   // Takes its Composer explicitly: Kotlin callers pass currentComposer (an @Composable mark here
   // would make the compiler add a second composer argument).
   public final AnnotatedString ganZhiText(String gzStr, boolean colored, Composer composer, int changed) {
      // The outer and inner replace groups must stay nested and balanced. The inner one wraps the
      // branch that calls colorResource only when colored is true, and it closes before the text
      // is built, with the outer one closing after. An early return added between them would have
      // to end both.
      composer.startReplaceGroup(-559620330);
      AnnotatedString.Builder builder = new AnnotatedString.Builder();
      composer.startReplaceGroup(-2041621458);
      // Strings of length 0 or 1 give empty text, and only the first two characters are used. For
      // "甲子", the stem and branch each get their own resolved color when colored is true.
      if (gzStr.length() > 1) {
         WuXingColors colors = WuXingColors.INSTANCE;
         int ganColorRes = colors.getPillarColor(String.valueOf(gzStr.charAt(0)));
         int zhiColorRes = colors.getPillarColor(String.valueOf(gzStr.charAt(1)));
         if (colored) {
            int ganStyle = builder.pushStyle(StringUtils3StylesKt.colorSpanStyleOf(ColorResources_androidKt.colorResource(ganColorRes, composer, 0)));
            // The finally block pops the style even if the append fails, which keeps the builder's
            // style stack balanced for the second character.
            try {
               builder.append(gzStr.charAt(0));
            } finally {
               builder.pop(ganStyle);
            }

            int zhiStyle = builder.pushStyle(StringUtils3StylesKt.colorSpanStyleOf(ColorResources_androidKt.colorResource(zhiColorRes, composer, 0)));
            try {
               builder.append(gzStr.charAt(1));
            } finally {
               builder.pop(zhiStyle);
            }
         } else {
            builder.append(gzStr.charAt(0));
            builder.append(gzStr.charAt(1));
         }
      }

      composer.endReplaceGroup();
      AnnotatedString text = builder.toAnnotatedString();
      composer.endReplaceGroup();
      return text;
   }

   public final PaiPanDataRelationInfoGanZhiWrapperBean createRelationWrapper(SingleValueBean infoBean, boolean highlighted) {
      return new PaiPanDataRelationInfoGanZhiWrapperBean(highlighted, infoBean);
   }

   public final PaiPanDataTuShiInfoWrapperBean createTuShiWrapper(PaiPanDataTuShiInfoBean infoBean, boolean highlighted) {
      // first throws NoSuchElementException when the index list is empty. Its value becomes the
      // wrapper's first pillar index.
      int firstZhuIndex = ((Number) kotlin.collections.CollectionsKt.first(infoBean.getZhuIndexList())).intValue();
      Iterable zhuIndexList = infoBean.getZhuIndexList();
      // The initial capacity is the list's size when it is a Collection, otherwise 10.
      ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zhuIndexList, 10));
      int index = 0;

      for (Object item : zhuIndexList) {
         int nextIndex = index + 1;
         int zhuIndex = ((Number) item).intValue();
         // Pairs each pillar index with the ganZhi entry at the same position, so ganZhi needs at
         // least as many entries as the index list. For example, indexes [2,0] with ["a","b"] give
         // [(2,a),(0,b)] and a first index of 2.
         pairs.add(new Pair<>(zhuIndex, infoBean.getGanZhi().get(index)));
         index = nextIndex;
      }

      return new PaiPanDataTuShiInfoWrapperBean(highlighted, infoBean.getRelation(), pairs, firstZhuIndex);
   }

   /**
    * Only the three handled line types are reordered, and other lines are left as they are. Each
    * list on a line uses that line's own settings, so parallel lists stay aligned column by
    * column. Null optional lists are skipped.
    */
   public final void reorderAll(List<? extends PaiPanSingleLineData> dataList) {
      for (PaiPanSingleLineData data : dataList) {
         if (data instanceof PaiPanSingleLineCommonData) {
            PaiPanSingleLineCommonData commonData = (PaiPanSingleLineCommonData) data;
            commonData.setList(instance.reorderItems(commonData.getList(), data));
            List<List<String>> explainMarkDataList = data.getExplainMarkDataList();
            if (explainMarkDataList != null) {
               data.setExplainMarkDataList(instance.reorderItems(explainMarkDataList, data));
            }
         } else if (data instanceof PaiPanSingleLineZangGanShenShaData) {
            PaiPanSingleLineZangGanShenShaData shenShaData = (PaiPanSingleLineZangGanShenShaData) data;
            shenShaData.setList(instance.reorderItems(shenShaData.getList(), data));
            List<List<String>> explainMarkDataList = data.getExplainMarkDataList();
            if (explainMarkDataList != null) {
               data.setExplainMarkDataList(instance.reorderItems(explainMarkDataList, data));
            }
         } else if (data instanceof PaiPanSingleLineGanZhiLineData) {
            PaiPanSingleLineGanZhiLineData ganZhiData = (PaiPanSingleLineGanZhiLineData) data;
            ganZhiData.setGanZhiList(instance.reorderItems(ganZhiData.getGanZhiList(), data));
            List<List<SingleValueBean>> zhiShenList = ganZhiData.getZhiShenList();
            if (zhiShenList != null) {
               ganZhiData.setZhiShenList(instance.reorderItems(zhiShenList, data));
            }

            List<List<String>> explainMarkDataList = data.getExplainMarkDataList();
            if (explainMarkDataList != null) {
               data.setExplainMarkDataList(instance.reorderItems(explainMarkDataList, data));
            }
         }
      }

   }
}
