/*
 * Builds a LibraryVersion on demand. It takes a Context from the container passed to e, asks the
 * extractor for a version string, and pairs that string with the stored name.
 */
package libversion;

import android.content.Context;

import y7.x_2;

public final class VersionComponentFactory implements y7.e_2 {

    public final String libraryName;

    public final VersionComponents.VersionExtractor extractor;

    @Override
    public Object e(x_2 container) {
        Context context = container.a(Context.class);
        // If the extractor returns null, the LibraryVersion constructor throws
        // NullPointerException.
        String version = extractor.extract(context);
        Library lib = new LibraryVersion(libraryName, version);
        return lib;
    }

    public VersionComponentFactory(String libraryName, VersionComponents.VersionExtractor extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }
}
