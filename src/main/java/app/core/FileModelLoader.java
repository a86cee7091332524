/*
 * Decodes a File into a Glide resource that holds the same File without reading it.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

public class FileModelLoader implements ResourceDecoder<File, File> {
   @Override
   public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
      return new FileResource(source);
   }

   @Override
   public boolean handles(@NonNull File source, @NonNull Options options) {
      // Accepts every File; the size and options play no part in the decision.
      return true;
   }
}
