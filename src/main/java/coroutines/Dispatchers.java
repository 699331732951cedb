/*
 * Default is DefaultScheduler.INSTANCE itself, so every user shares that one scheduler; the class
 * cannot be instantiated.
 */
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * kotlinx.coroutines' Dispatchers: Default is its default scheduler.
 */
public final class Dispatchers {
    private Dispatchers() {
    }

    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;
}
