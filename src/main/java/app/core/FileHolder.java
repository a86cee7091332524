/*
 * Mutable holder of one nullable File. The mask constructor stores null instead of the given file
 * whenever bit 0 of mask is set; for example, mask 1 yields null.
 */
package app.core;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;

final class FileHolder {
    private File file;

    public FileHolder(File file, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : file);
    }

    public FileHolder(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    public final void setFile(File file) {
        this.file = file;
    }
}
