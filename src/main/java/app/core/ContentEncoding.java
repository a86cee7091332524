/*
 * Lets one object both wrap streams for a content coding and name that coding. GzipEncoding uses
 * the JDK gzip streams, while IdentityEncoding returns streams unchanged through one shared
 * instance.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public interface ContentEncoding extends ContentEncoder, ContentDecoder {

    public final class GzipEncoding implements ContentEncoding {

        @Override
        public InputStream wrapInputStream(InputStream inputStream) throws IOException {
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip fails here with an IOException.
            return new GZIPInputStream(inputStream);
        }

        @Override
        public OutputStream wrapOutputStream(OutputStream outputStream) throws IOException {
            // The gzip trailer is written only when the returned stream is finished or closed, so
            // callers must close it.
            return new GZIPOutputStream(outputStream);
        }

        @Override
        public String getMessageEncoding() {
            return "gzip";
        }
    }

    public final class IdentityEncoding implements ContentEncoding {

        public static final ContentEncoding INSTANCE = new IdentityEncoding();

        private IdentityEncoding() {
        }

        @Override
        public InputStream wrapInputStream(InputStream inputStream) {
            return inputStream;
        }

        @Override
        public OutputStream wrapOutputStream(OutputStream outputStream) {
            return outputStream;
        }

        @Override
        public String getMessageEncoding() {
            return "identity";
        }
    }
}
