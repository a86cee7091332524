/*
 * Formats a file as one line, adding " -> other" and ": message" only when each is non-null. For
 * example, files a and b with "exists" give "a -> b: exists".
 */
package app.core;

import java.io.File;

public final class PathFormatter {
   public static final String describe(final File file, final File other, final String message) {
      return buildDescription(file, other, message);
   }

   private static final String buildDescription(final File file, final File other, final String message) {
      StringBuilder builder = new StringBuilder(file.toString());
      if (other != null) {
         builder.append(" -> " + other);
      }

      if (message != null) {
         builder.append(": " + message);
      }

      return builder.toString();
   }
}
