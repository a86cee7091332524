package app.core;

import java.io.File;

/**
 * Declares mapping a video file to its cache file and deleting a file.
 */
public interface FileStore {

  File toCacheFile(File videoFile);
  boolean deleteFile(File file);
}
