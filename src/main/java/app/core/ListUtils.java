/*
 * True only when the list is non-null and holds at least one element; null and empty lists both
 * give false.
 */
package app.core;

import java.util.List;

public class ListUtils {
   public static boolean isNotEmpty(List list) {
      boolean result;
      if (list != null && list.size() > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
