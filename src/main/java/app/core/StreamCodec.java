/*
 * Factory for a reader over a BufferedSource and a writer over a BufferedSink.
 */
package app.core;

import okio.BufferedSink;
import okio.BufferedSource;

public interface StreamCodec {
   StreamReader createReader(BufferedSource source, boolean flag);

   StreamWriter createWriter(BufferedSink sink, boolean flag);
}
