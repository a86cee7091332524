/*
 * Keeps a process-wide list of distinct ints, reached through getSharedInstance or through
 * Companion. addItem skips values already present and removeItem deletes by value, and the list
 * keeps insertion order.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 保存不重复整数的全局列表
 */
@StabilityInferred(parameters = 0)
public final class IntegerListStore {
   public static final Companion Companion = new Companion(null);
   public static final int STABILITY_BITS = 8;
   private static final IntegerListStore sharedInstance = new IntegerListStore();
   private final List<Integer> items = new ArrayList<>();

   public static final IntegerListStore getSharedInstance() {
      return sharedInstance;
   }

   public final void addItem(int value) {
      // A linear scan keeps each value at most once.
      if (!this.containsItem(value)) {
         items.add(value);
      }

   }

   public final boolean containsItem(int value) {
      return items.contains(value);
   }

   public final void removeItem(int value) {
      // Boxing picks remove(Object), so removeItem(3) deletes the value 3 rather than the element
      // at position 3.
      items.remove(Integer.valueOf(value));
   }

   public static final class Companion {
      private Companion() {
      }

      public final IntegerListStore getSharedInstance() {
         return IntegerListStore.getSharedInstance();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
