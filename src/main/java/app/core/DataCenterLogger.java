/*
 * Writes tagged Android log lines only while the static enabled flag is true. The Android log tag
 * is the calling code's file, method and line, and the message is prefixed with LOG_TAG and the
 * given tag.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

public class DataCenterLogger {
   /**
    * Off by default. While false, printLog and debugCaller return without building or writing
    * anything.
    */
   public static boolean enabled = false;
   private static String LOG_TAG = "数据中心";

   public static void debug(Object tag, String message) {
      debugWithThrowable(tag, message, (Throwable)null);
   }

   public static void debugWithThrowable(Object tag, String message, Throwable throwable) {
      printLog(3, tag, message, throwable);
   }

   public static void debugCaller(String message) {
      if (enabled) {
         debugWithThrowable(getCallerTag(), message, (Throwable)null);
      }
   }

   // Builds "File.method(File.java:line)" from the stack frame of the original caller.
   private static String getCallerTag() {
      StringBuilder builder = new StringBuilder();

      try {
         // The fixed frame index counts the wrapper calls between the caller and here, so adding
         // or removing a wrapper changes which frame is reported. A too-short stack or a null file
         // name throws, and the catch returns whatever was built so far, possibly empty.
         StackTraceElement element = Thread.currentThread().getStackTrace()[6];
         String frame = element.toString();
         String fileName = element.getFileName();
         builder.append(fileName, 0, fileName.lastIndexOf(".") + 1);
         builder.append(element.getMethodName());
         builder.append(frame.substring(frame.lastIndexOf("(")));
      } catch (Exception ignored) {
      }

      return builder.toString();
   }

   public static void info(Object tag, String message) {
      infoWithThrowable(tag, message, (Throwable)null);
   }

   public static void infoWithThrowable(Object tag, String message, Throwable throwable) {
      printLog(4, tag, message, throwable);
   }

   private static void printLog(int priority, Object tag, String message, Throwable throwable) {
      // A null tag becomes "null", so it still prints as "[null]".
      String tagText = String.valueOf(tag);
      if (enabled) {
         String callerTag = getCallerTag();
         StringBuilder builder = new StringBuilder();
         builder.append("[").append(LOG_TAG).append("]");
         if (!TextUtils.isEmpty(tagText)) {
            // A tag that already contains "[" is used as is. Tag "Net" with message "ok" gives
            // LOG_TAG in brackets, then "[Net]ok" and a newline.
            if (tagText.contains("[")) {
               builder.append(tagText);
            } else {
               builder.append("[").append(tagText).append("]");
            }
         }

         builder.append(message).append("\n");
         if (throwable != null) {
            builder.append(Log.getStackTraceString(throwable));
         }

         Log.println(priority, callerTag, builder.toString());
      }

   }
}
