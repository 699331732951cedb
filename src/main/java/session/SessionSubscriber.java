/*
 * Contract for a component that can be switched on and handed session details: isEnabled reports
 * whether it is active, and handleSession receives a SessionDetails. SubscriberName lists
 * subscriber identities. SessionDetails is a value class wrapping a non-null session id, and its
 * equals, hashCode and toString all depend only on that id.
 */
package session;

import runtime.Checks;

public interface SessionSubscriber
{
    boolean isEnabled();

    void handleSession(SessionDetails aSessionDetails);

    public enum SubscriberName {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
    }

    public final class SessionDetails
    {
        public final String sessionId;

        public SessionDetails(String sessionId)
        {
            super();
            // A null id fails here, which is why hashCode can call sessionId.hashCode without a
            // null check.
            Checks.checkParameterNotNull(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        @Override
        public final boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            } else if (!(other instanceof SessionDetails))
            {
                return false;
            } else
            {
                final SessionDetails otherDetails = (SessionDetails) other;

                // Two details are equal exactly when their session ids are equal.
                if (!Checks.areEqual(this.sessionId, otherDetails.sessionId))
                    return false;

                return true;
            }
        }

        @Override
        public final int hashCode()
        {
            return this.sessionId.hashCode();
        }

        @Override
        public final String toString()
        {
            return "SessionDetails(sessionId=" + this.sessionId + ")";
        }
    }
}
