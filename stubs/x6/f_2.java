// Stand-in for the UMP SDK's OnConsentFormLoadSuccessListener (not served).
package x6;

public interface f_2 {
    void a(g5.m_2 consentForm);
}
