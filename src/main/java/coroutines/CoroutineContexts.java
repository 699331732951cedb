/*
 * background is read from Dispatchers.getIO() once, when the class initialises, and every user
 * shares it.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine contexts: background is kotlinx.coroutines' Dispatchers.IO.
 */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static final CoroutineContext background = Dispatchers.getIO();
}
