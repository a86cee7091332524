/*
 * Declares four hooks that mirror java.nio.file.FileVisitor, each taking a Kotlin two-argument
 * function from a Path plus attributes or an IOException to a FileVisitResult.
 */
package app.core;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import kotlin.jvm.functions.Function2;

public interface FileVisitCallbacks {
    /**
     * Post-visit and failure handlers get an IOException where the other two get
     * BasicFileAttributes.
     */
    void onPostVisitDirectory(Function2<? super Path, ? super IOException, ? extends FileVisitResult> handler);

    void onPreVisitDirectory(Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> handler);

    void onVisitFile(Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> handler);

    void onVisitFileFailed(Function2<? super Path, ? super IOException, ? extends FileVisitResult> handler);
}
