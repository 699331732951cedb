// Stand-in for the UMP SDK's OnConsentFormLoadFailureListener (not served).
package x6;

public interface e_2 {
    void b(d_2 formError);
}
