/*
 * Reports libraries as space-separated name/version tokens. The set given at construction is
 * formatted once, and each getInfo call appends whatever the registry holds at that moment.
 */
package libversion;

import java.util.Iterator;
import java.util.Set;

public final class VersionInfo implements InfoSource {

    public final String libraryInfo;

    public final LibraryRegistry registry;

    /**
     * Creates a {@code VersionInfo} instance
     */
    public VersionInfo(Set<Library> libraries, LibraryRegistry registry) {
        libraryInfo = VersionInfo.formatLibraries(libraries);
        this.registry = registry;
    }

    public static String formatLibraries(Set<Library> libs) {
        StringBuilder infoBuilder = new StringBuilder();
        Iterator<Library> iterator = libs.iterator();

        while(iterator.hasNext()) {
            Library lib = iterator.next();
            infoBuilder.append(lib.getLibraryName()).append('/').append(lib.getVersion());
            // A space goes only between entries, so entries for a at 1 and b at 2 give "a/1 b/2"
            // with no trailing space. The order follows the set's iteration.
            if (iterator.hasNext()) {
                infoBuilder.append(' ');
            }
        }

        return infoBuilder.toString();
    }

    @Override
    public final String getInfo() {
        Set<Library> registeredLibs = registry.getLibraries();
        // The join is skipped for an empty registry, which avoids adding a trailing space.
        return registeredLibs.isEmpty()
                ? libraryInfo
                : libraryInfo + " " + formatLibraries(registeredLibs);
    }
}
