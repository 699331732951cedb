// Stand-in for the UMP SDK's ConsentInformation (com.google.android.ump, not served), as the developer screen names it.
package consent;

public interface ConsentState {
    void reset();
}
