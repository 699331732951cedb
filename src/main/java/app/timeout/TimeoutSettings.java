/*
 * Holds two timeout sources in fixed roles, both final and set at construction; the class asks
 * neither source itself and leaves the lookup to whoever reads the fields.
 */
package app.timeout;

/**
 * The session restart timeout from two settings sources: the primary one first, then the fallback.
 */
public final class TimeoutSettings {
    public final Source primary;
    public final Source fallback;

    public TimeoutSettings(Source primary, Source fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    public interface Source {

        /** The timeout this source sets, or null when it sets none. */
        ec.b_2 timeout();
    }
}
