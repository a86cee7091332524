package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Adapts an InputStream to the ByteBuffer GIF decoder by reading the whole stream into memory
 * first.
 */
public class StreamGifDecoder implements zm5<InputStream, GifDrawable> {
  private final List<ImageHeaderParser> parsers;
  private final zm5<ByteBuffer, GifDrawable> gifDecoder;
  private final ArrayBufferPool arrayPool;

  public StreamGifDecoder(
      List<ImageHeaderParser> parsers,
          zm5<ByteBuffer, GifDrawable> gifDecoder,
          ArrayBufferPool arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean b(@NonNull InputStream source, @NonNull ir4 options) throws IOException {
    // Declines when the ig2.b option is set; otherwise accepts only streams whose header parses as
    // GIF.
    return !options.c(ig2.b).booleanValue()
        && com.bumptech.glide.load.ImageHeaderParserUtils.f(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public vm5<GifDrawable> a(
      @NonNull InputStream source,
      int width,
      int height,
      @NonNull ir4 options)
      throws IOException {
    byte[] data = readStreamToBytes(source);
    // A read error gives null, which is returned instead of a resource.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.a(byteBuffer, width, height, options);
  }

  private static byte[] readStreamToBytes(InputStream is) {
    // Reads in 16 KiB chunks until the end of the stream; the stream is not closed here.
    final int BUFFER_SIZE = 16384;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(BUFFER_SIZE);
    try {
      int nRead;
      byte[] data = new byte[BUFFER_SIZE];
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      return null;
    }
    return buffer.toByteArray();
  }
}
