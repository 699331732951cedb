/*
 * When called, removes the CompletionSource it was built with from its connection's pending set;
 * the task argument is not read.
 */
package app.playcore;

import app.tasks.CompletionSource;

import p5.i_2;

/**
 * Drops a finished request from the connection's pending ones.
 */
public final class RemovePendingSourceListener implements p5.d_2 {
    public final ServiceConnectionManager connection;
    public final CompletionSource source;

    public RemovePendingSourceListener(ServiceConnectionManager connection, CompletionSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public final void a(i_2 task) {
        // pendingSources is a plain HashSet, so the removal holds connection.lock.
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
        }
    }
}
