/*
 * Creates an Android Typeface.Builder that reads a font from a file descriptor.
 */
package app.core;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class TypefaceLoader {
    public static Typeface.Builder createBuilder(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }
}
