// Stand-in for Play services' GooglePlayServicesNotAvailableException (not served).
package playservices;

public final class PlayServicesNotAvailableException extends Exception {
}
