/*
 * Holds the state that a Play Core client connection shares. This is the set of pending
 * CompletionSources guarded by lock, an atomic bind counter, the logger, and a Handler on the main
 * looper.
 */
package app.playcore;

import android.os.Handler;
import android.os.Looper;

import app.tasks.CompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The review client's connection to the Play Store service: the requests waiting on it and the
 * handler they run on.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    /**
     * HashSet is not synchronized, so reads and changes go through lock, as in
     * RemovePendingSourceListener.
     */
    public final Set<CompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnectionManager(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public final Handler getHandler() {
        return handler;
    }
}
