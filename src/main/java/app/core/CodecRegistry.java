/*
 * Keeps content encoders in a concurrent map keyed by the name each one reports from
 * getMessageEncoding. A shared default registry holds the gzip and identity encodings, and
 * getEncoder returns null for any name that is not registered.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class CodecRegistry {
   private static final CodecRegistry DEFAULT;
   private final ConcurrentMap<String, ContentEncoder> encoders = new ConcurrentHashMap<>();

   static {
      DEFAULT = new CodecRegistry(new ContentEncoding.GzipEncoding(), ContentEncoding.IdentityEncoding.INSTANCE);
   }

   CodecRegistry(ContentEncoder... encoderList) {
      for (ContentEncoder encoder : encoderList) {
         // When two encoders report the same name, the later one in the argument list replaces the
         // earlier one.
         this.encoders.put(encoder.getMessageEncoding(), encoder);
      }

   }

   public static CodecRegistry getDefault() {
      return DEFAULT;
   }

   public ContentEncoder getEncoder(String encoding) {
      return this.encoders.get(encoding);
   }
}
