/*
 * Glide decoder that turns an InputStream holding a GIF into a GifDrawable. It buffers the whole
 * stream in memory and hands the bytes to a ByteBuffer decoder. handles checks the animation
 * option and the header type. decode reads all bytes, wraps them and delegates to the injected
 * gifDecoder with the same size and options. A read failure yields a null resource instead of an
 * exception.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  private final List<ImageHeaderParser> parsers;
  private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  private final ArrayPool arrayPool;

  public StreamGifDecoder(
      List<ImageHeaderParser> parsers,
          ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
          ArrayPool arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
    // Declines when the GifOptions.DISABLE_ANIMATION option is set; otherwise accepts only streams whose header parses as
    // GIF.
    return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
        && com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(
      @NonNull InputStream source,
      int width,
      int height,
      @NonNull Options options)
      throws IOException {
    byte[] data = readStreamToBytes(source);
    // Null here means the stream read failed; the method returns null rather than throwing.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  private static byte[] readStreamToBytes(InputStream is) {
    // The stream is copied in chunks of up to 16384 bytes. If each read fills the buffer, a
    // 40000-byte stream is copied as 16384 + 16384 + 7232 bytes.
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
      // The warning is written only when WARN logging is enabled for this tag; null is returned
      // either way.
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      return null;
    }
    return buffer.toByteArray();
  }
}
