/*
 * Forwards every argument unchanged to launching.Launcher.launch and returns its Job; defaults is
 * passed through as the mask of defaulted arguments.
 */
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch with its default arguments (launching.Launcher under another name).
 */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return launching.Launcher.launch(scope, context, start, block, defaults);
    }
}
