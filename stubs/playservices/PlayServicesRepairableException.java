// Stand-in for Play services' GooglePlayServicesRepairableException (not served).
package playservices;

public final class PlayServicesRepairableException extends Exception {
    public final int statusCode;

    public PlayServicesRepairableException(int statusCode) {
        this.statusCode = statusCode;
    }
}
