/*
 * Keeps a shared set of libraries guarded by the set's own monitor, and gives callers a read-only
 * view of it.
 */
package libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {

    public static volatile LibraryRegistry instance;

    public final HashSet libraries = new HashSet();

    public final Set<Library> getLibraries() {
        HashSet lock = this.libraries;
        synchronized(lock) {
            // The view is live, so later additions to the set show through it.
            Set unmodifiable = Collections.unmodifiableSet(this.libraries);
            return unmodifiable;
        }
    }
}
