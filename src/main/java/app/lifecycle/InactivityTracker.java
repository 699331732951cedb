/*
 * Issues random UUID session ids and hands each one to the subscribers that are enabled at that
 * moment. The constructor starts the first session, so sessionId is already set when construction
 * ends. Subscribers must therefore be in the list before the tracker is built.
 */
package app.lifecycle;

import java.util.List;
import java.util.UUID;

import app.timeout.TimeoutSettings;
import session.SessionSubscriber;

/**
 * The current session; a new one starts when the app comes back after a long pause.
 */
public final class InactivityTracker {
    public final TimeSource timeSource;
    public final TimeoutSettings settings;
    public final List<SessionSubscriber> subscribers;
    public long pausedAt;
    public String sessionId;

    public InactivityTracker(TimeSource timeSource, TimeoutSettings settings, List<SessionSubscriber> subscribers) {
        this.timeSource = timeSource;
        this.settings = settings;
        this.subscribers = subscribers;
        restart();
    }

    /** Starts a new session and hands it to each enabled subscriber. */
    public void restart() {
        sessionId = UUID.randomUUID().toString();
        for (SessionSubscriber subscriber : subscribers) {
            // Enablement is checked for each session. A subscriber disabled now misses this id
            // even if it is enabled later.
            if (subscriber.isEnabled()) {
                subscriber.handleSession(new SessionSubscriber.SessionDetails(sessionId));
            }
        }
    }
}
