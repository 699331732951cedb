/*
 * Holds one shared empty List from Kotlin's emptyList; it is read-only, so add throws.
 */
package app.runtime;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list.
 */
public final class EmptyCollections {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
