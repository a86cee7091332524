package app.core;

import androidx.annotation.NonNull;

import java.io.File;

import app.core.a22;
import app.core.ir4;
import app.core.vm5;
import app.core.zm5;

/**
 * Hands the File itself back as the data. b accepts every File, and width, height and options are
 * ignored.
 */
public class FileModelLoader implements zm5<File, File> {
   @Override
   public vm5<File> a(@NonNull File source, int width, int height, @NonNull ir4 options) {
      return new a22(source);
   }

   @Override
   public boolean b(@NonNull File source, @NonNull ir4 options) {
      return true;
   }
}
