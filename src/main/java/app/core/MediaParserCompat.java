/*
 * Casts the argument to MediaParser.InputReader; any other type throws ClassCastException.
 */
package app.core;

import android.media.MediaParser.InputReader;

public final class MediaParserCompat {
   public static InputReader asInputReader(Object movableObject) {
      return (InputReader) movableObject;
   }
}
