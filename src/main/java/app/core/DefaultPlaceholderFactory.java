/*
 * Builds placeholder lists of empty strings and of blank SingleValueBean objects, sized by a count
 * argument. The six blank* methods all delegate to repeatText. The bean methods create fresh blank
 * beans on each call and then fill the list by reusing them, so entries share objects. A count of
 * zero gives an empty list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.bean.SingleValueBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)
public final class DefaultPlaceholderFactory {
   public static final DefaultPlaceholderFactory instance = new DefaultPlaceholderFactory();

   private DefaultPlaceholderFactory() {
   }

   public final List<String> blankTexts(int count) {
      return this.repeatText("", count);
   }

   public final List<String> blankTitles(int count) {
      return this.repeatText("", count);
   }

   public final List<String> blankSubtitles(int count) {
      return this.repeatText("", count);
   }

   public final List<String> blankLabels(int count) {
      return this.repeatText("", count);
   }

   public final List<String> blankNotes(int count) {
      return this.repeatText("", count);
   }

   public final List<String> blankHints(int count) {
      return this.repeatText("", count);
   }

   /**
    * Creates five distinct blank beans and fills count slots by cycling through them. For example,
    * count 7 gives beans 0,1,2,3,4,0,1, so entries 5 and 6 are the same objects as entries 0 and
    * 1. The list starts with default capacity, so a negative count returns an empty list.
    */
   public final List<SingleValueBean> createBeanList(int count) {
      Integer zero = 0;
      SingleValueBean bean0 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean1 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean2 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean3 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean4 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      List defaultBeans = CollectionsKt.arrayListOf(new SingleValueBean[]{bean0, bean1, bean2, bean3, bean4});
      List list = new ArrayList();

      // cycles through the five placeholder beans
      for(int index = 0; index < count; ++index) {
         // Below five, index % 5 equals index, so both branches give index % 5.
         int position = index >= defaultBeans.size() ? index % defaultBeans.size() : index;
         list.add(defaultBeans.get(position));
      }

      return list;
   }

   /**
    * Built exactly like createBeanList, with the same cycling and sharing.
    */
   public final List<SingleValueBean> createCycledBeanList(int count) {
      Integer zero = 0;
      SingleValueBean bean0 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean1 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean2 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean3 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      SingleValueBean bean4 = new SingleValueBean(null, "", null, "", null, "", "", zero, zero);
      List defaultBeans = CollectionsKt.arrayListOf(new SingleValueBean[]{bean0, bean1, bean2, bean3, bean4});
      List list = new ArrayList();

      // cycles through the five placeholder beans
      for(int index = 0; index < count; ++index) {
         int position = index >= defaultBeans.size() ? index % defaultBeans.size() : index;
         list.add(defaultBeans.get(position));
      }

      return list;
   }

   /**
    * Every slot holds the same two-bean list instance, so a change made through one group shows in
    * all groups. A negative count throws from the sized ArrayList constructor.
    */
   public final List<List<SingleValueBean>> createPairBeanGroups(int count) {
      Integer zero = 0;
      SingleValueBean pair0 = new SingleValueBean(null, "", null, null, "", "", "", zero, zero);
      SingleValueBean pair1 = new SingleValueBean(null, "", null, null, "", "", "", zero, zero);
      List pairBeans = CollectionsKt.listOf(new SingleValueBean[]{pair0, pair1});
      List list = new ArrayList(count);

      for(int i = 0; i < count; ++i) {
         list.add(pairBeans);
      }

      return list;
   }

   public final List<List<SingleValueBean>> createTripleBeanGroups(int count) {
      Integer zero = 0;
      // These beans take "" as the first argument, where the other bean methods pass null.
      SingleValueBean triple0 = new SingleValueBean("", "", null, "", "", "", "", zero, zero);
      SingleValueBean triple1 = new SingleValueBean("", "", null, "", "", "", "", zero, zero);
      SingleValueBean triple2 = new SingleValueBean("", "", null, "", "", "", "", zero, zero);
      List tripleBeans = CollectionsKt.listOf(new SingleValueBean[]{triple0, triple1, triple2});
      List list = new ArrayList(count);

      for(int i = 0; i < count; ++i) {
         list.add(tripleBeans);
      }

      return list;
   }

   /**
    * Returns one of two fixed hint strings, chosen by byTianGan.
    */
   public final String getHintText(boolean byTianGan) {
      return byTianGan ? "\u5929\u5e72\u63d0\u793a\uff1a\u5929\u5e72\u7532\u5df1\u5408\u571f"
              : "\u5730\u652f\u63d0\u793a\uff1a\u5730\u652f\u5b50\u5348\u51b2\uff0c\u5730\u652f\u5bc5\u5df3\u76f8\u5bb3";
   }

   /**
    * Fills count slots with the same text reference. A count below zero throws
    * IllegalArgumentException from the sized ArrayList.
    */
   private final List<String> repeatText(String text, int count) {
      List list = new ArrayList(count);

      for(int i = 0; i < count; ++i) {
         ((java.util.Collection)list).add(text);
      }

      return list;
   }
}
