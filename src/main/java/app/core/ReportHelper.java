/*
 * Every method has an empty body, so calls have no effect, and findIndexOf returns -1 for any
 * input.
 */
package app.core;

public final class ReportHelper {
  public static void logPair(String obj1, Object obj2, Object obj3) {}

  public static void logTriple(String obj1, Object obj2, Object obj3, Object obj4) {}

  public static void clear() {}

  public static void logInfo(String info) {}

  public static void setCount(String string, int count) {}

  public static int findIndexOf(String info) {
    return -1;
  }
}
