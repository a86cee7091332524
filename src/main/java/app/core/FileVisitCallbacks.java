package app.core;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import app.core.fc2;

/**
 * Registers a handler for each phase of a file tree walk. Post-visit and failure handlers receive
 * an IOException, while pre-visit and file handlers receive attributes.
 */
public interface FileVisitCallbacks {
    void onPostVisitDirectory(fc2<? super Path, ? super IOException, ? extends FileVisitResult> handler);

    void onPreVisitDirectory(fc2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> handler);

    void onVisitFile(fc2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> handler);

    void onVisitFileFailed(fc2<? super Path, ? super IOException, ? extends FileVisitResult> handler);
}
