// Stand-in for the UMP SDK's ConsentInformation (com.google.android.ump, not served).
package x6;

import android.app.Activity;

import consent.ConsentChecker;
import consent.ConsentRequest;
import consent.ConsentState;

public interface b_2 extends ConsentChecker, ConsentState {
    /** canRequestAds */
    boolean a();

    /** getConsentStatus: 0 unknown, 1 not required, 2 required, 3 obtained */
    int c();

    /** requestConsentInfoUpdate */
    void requestUpdate(Activity activity, ConsentRequest parameters, b_3 onSuccess, a_2 onFailure);

    /** OnConsentInfoUpdateFailureListener */
    interface a_2 {
        void f(d_2 formError);
    }

    /** OnConsentInfoUpdateSuccessListener */
    interface b_3 {
        void g();
    }
}
