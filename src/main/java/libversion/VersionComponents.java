/*
 * Static helpers that each build a y7.b_2 for Library. One wraps an already built LibraryVersion,
 * and the other declares a Context dependency and hands creation to a VersionComponentFactory.
 */
package libversion;

import android.content.Context;

import y7.m_2;

public final class VersionComponents {

    public static y7.b_2<?> fixedVersionComponent(String libraryName, String version) {
        // The pair is built here, so a null name or version throws at this point, not when the
        // component is later used.
        LibraryVersion lib = new LibraryVersion(libraryName, version);
        y7.b_2.a_2 builder = y7.b_2.a(Library.class);
        builder.e = 1;
        builder.f = new y7.a_2(lib);
        return builder.b();
    }

    public static y7.b_2<?> contextVersionComponent(String libraryName, VersionComponents.VersionExtractor<Context> extractor) {
        y7.b_2.a_2 builder = y7.b_2.a(Library.class);
        builder.e = 1;
        builder.a(m_2.a(Context.class));
        VersionComponentFactory factory = new VersionComponentFactory(libraryName, extractor);
        builder.f = factory;
        return builder.b();
    }

    public interface VersionExtractor<T> {
        public String extract(Context context);
    }
}
