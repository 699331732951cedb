// Stand-in for Play services' ProviderInstaller (not served): the JVM's own security provider is
// already current here, so there is nothing to install.
package security;

import android.content.Context;

import playservices.PlayServicesNotAvailableException;
import playservices.PlayServicesRepairableException;

/**
 * installIfNeeded does nothing and never throws, unlike ProviderInstaller's.
 */
public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {
    }

    /** installIfNeeded */
    public static void installIfNeeded(Context context)
            throws PlayServicesRepairableException, PlayServicesNotAvailableException {
    }
}
