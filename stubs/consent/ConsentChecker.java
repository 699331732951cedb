// Stand-in for the UMP SDK's ConsentInformation (com.google.android.ump, not served), as the ads code names it.
package consent;

public interface ConsentChecker {
    /** canRequestAds */
    boolean allowsAds();
}
