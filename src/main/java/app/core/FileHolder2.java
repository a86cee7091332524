/*
 * Abstract ValueHandler for File that keeps one object, fixed at construction, in a public final
 * field.
 */
package app.core;

import java.io.File;

public abstract class FileHolder2 implements ValueHandler<File> {
    public final Object value;

    public FileHolder2(Object value) {
        this.value = value;
    }
}
