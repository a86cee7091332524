/*
 * Abstract string pair read as a library name and a version; create returns a LibraryVersion.
 */
package app.core;

/**
 * A pair of {@link String}s.
 */
abstract class KeyValuePair {
    public abstract String getLibraryName();

    public abstract String getVersion();

    static KeyValuePair create(String first, String second) {
        return new LibraryVersion(first, second);
    }
}
