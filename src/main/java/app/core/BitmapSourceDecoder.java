package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * ImageDecoder exists only from API 28.
 */
@RequiresApi(28)
public final class BitmapSourceDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
   private final BitmapPool bitmapPool = new EmptyBitmapPool();

   @Override
   public boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options2 options) throws IOException {
      // Every source is accepted, whatever the options.
      return true;
   }

   @Override
   public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options2 options) throws IOException {
      // The decoded size can differ from the requested width and height. With verbose logging on
      // (level 2), both sizes are logged.
      Bitmap bitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(width, height, options));
      if (Log.isLoggable("BitmapImageDecoder", 2)) {
         Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
      }

      return new BitmapResource(bitmap, bitmapPool);
   }
}
