/*
 * Wraps a request Runnable with its connection and CompletionSource. run just calls request.run()
 * on whatever thread invokes it and posts nothing itself.
 */
package app.playcore;

import app.tasks.CompletionSource;

/**
 * Runs a request on the connection's handler.
 */
public final class ServiceRequestRunnable implements Runnable {
    public final ServiceConnectionManager connection;
    public final CompletionSource source;
    public final Runnable request;

    public ServiceRequestRunnable(ServiceConnectionManager connection, CompletionSource source, Runnable request) {
        this.connection = connection;
        this.source = source;
        this.request = request;
    }

    @Override
    public final void run() {
        request.run();
    }
}
