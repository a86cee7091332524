/*
 * Glide resource decoder that turns an ImageDecoder.Source into a Bitmap resource with the
 * platform ImageDecoder, which needs API 28. handles accepts every source, so Glide can route any
 * such source here. decode sizes the output through Glide's header listener and wraps the result
 * together with one shared pool adapter.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

@RequiresApi(28)
public final class BitmapSourceDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
   /**
    * Shared by every resource that decode returns.
    */
   private final BitmapPool bitmapPool = new BitmapPoolAdapter();

   @Override
   public boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) throws IOException {
      // Accepts every source, whatever the options.
      return true;
   }

   @Override
   public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
      // The decoded size can differ from the requested width and height. With verbose logging on,
      // both sizes are logged.
      Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(width, height, options));
      if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
         Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
      }

      // The returned resource hands its bitmap to bitmapPool when it is recycled.
      return new BitmapResource(bitmap, bitmapPool);
   }
}
