// Stand-in for Play services' availability state (not served).
package availability;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityState {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private AvailabilityState() {
    }
}
