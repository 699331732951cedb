/*
 * Abstract pair of a library's name and its version, both supplied by subclasses.
 */
package libversion;

/**
 * A library's name and version.
 */
public abstract class Library {

    public abstract String getLibraryName();

    public abstract String getVersion();
}
