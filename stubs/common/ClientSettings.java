// Stand-in for Play services' ClientSettings under its renamed name (not served).
package common;

/**
 * This class is empty here, while Play services' ClientSettings holds the account and scopes.
 */
public final class ClientSettings {
}
