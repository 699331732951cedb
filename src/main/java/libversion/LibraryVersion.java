/*
 * An immutable pair of library name and version that rejects null for either value. It compares
 * equal to any Library that reports the same name and version.
 */
package libversion;

public final class LibraryVersion extends Library {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both arguments are null the exception message names
        // libraryName.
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
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Library)) {
            return false;
        } else {
            Library that = (Library)other;
            String otherName = that.getLibraryName();

            if (!this.libraryName.equals(otherName)) return false;

            String otherVersion = that.getVersion();

            if (!this.version.equals(otherVersion)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The name hash is mixed with 1000003 before the version hash is XORed in, so equal pairs
        // always get equal hashes.
        int hash = (this.libraryName.hashCode() ^ 1000003) * 1000003;
        return hash ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
