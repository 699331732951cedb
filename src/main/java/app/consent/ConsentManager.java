/*
 * Holds only the Listener interface. The private constructor means the class is never
 * instantiated.
 */
package app.consent;

/**
 * Consent form callbacks.
 */
public final class ConsentManager {
    private ConsentManager() {
    }

    // Called when the consent form is dismissed
    public interface Listener {
        void onConsentAccepted();
    }
}
