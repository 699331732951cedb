/*
 * Holds one shared empty list in the static field q for Java callers.
 */
package mb;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list.
 */
public final class k_2 {
    public static final List q = CollectionsKt.emptyList();

    private k_2() {
    }
}
