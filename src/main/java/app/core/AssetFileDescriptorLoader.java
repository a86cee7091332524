/*
 * Glide local-URI fetcher that opens a content URI as an AssetFileDescriptor, closes that
 * descriptor once Glide is done with it, and reports the data class as AssetFileDescriptor.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends com.bumptech.glide.load.data.LocalUriFetcher<AssetFileDescriptor> {
  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean context) {
    super(contentResolver, uri, context);
  }

  @Override
  public @NonNull Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  protected void close(AssetFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  protected AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor descriptor = openDescriptor(uri);
    // A null descriptor is turned into a FileNotFoundException, so the fetch fails instead of
    // returning null.
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return descriptor;
  }
}
