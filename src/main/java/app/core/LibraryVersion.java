/*
 * Immutable KeyValuePair that holds a library name and its version, both required, with value
 * equality.
 */
package app.core;

final class LibraryVersion extends KeyValuePair {

    private final String libraryName;
    private final String version;

    /**
     * Each argument is checked before assignment, and the exception names the null field.
     */
    LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the KeyValuePair getters, so another subclass with the same name
        // and version is equal.
        if (!(obj instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) obj;
        return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the constant 1000003, so objects that are equal by name and
        // version give the same hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        // Prints both fields, for example LibraryVersion{libraryName=core, version=2.1}.
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
