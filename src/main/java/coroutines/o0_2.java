/*
 * b is the kotlinx.coroutines IO dispatcher, read once when the class loads.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers.
 */
public final class o0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private o0_2() {
    }
}
