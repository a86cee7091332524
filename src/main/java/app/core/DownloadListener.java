/*
 * Callback for a download's start, its saved file with path, or its failure.
 */
package app.core;

import java.io.File;

public interface DownloadListener {
    void onStart();
    void onFileSaved(String filePath, File loadFile);
    void onError(String message, Throwable t);
}
