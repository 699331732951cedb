// Stand-in for the UMP SDK's ConsentInformation implementation (not served): consent is "not required",
// so ads may be requested, and neither a consent form nor a privacy options form is needed.
package g5;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import consent.ConsentRequest;

public final class i1_2 implements x6.b_2 {
    public final Store a;
    public final o1_2 b = new o1_2();
    public final PrivacyOptions c = new PrivacyOptions();
    public final Object d = new Object();
    /** whether the stored privacy options requirement is read; it is never stored here */
    public boolean f;
    public x6.c_2 h;
    /**
     * Starts at 1, so a() is true before any update, where UMP starts a fresh install at 0.
     */
    private int status = 1;
    private boolean updateCalled;
    private boolean retryInProgress;

    public i1_2(Context application) {
        this.a = new Store(application);
    }

    @Override
    public synchronized boolean a() {
        return status == 1 || status == 3;
    }

    @Override
    public boolean allowsAds() {
        return a();
    }

    @Override
    public synchronized int c() {
        return status;
    }

    /** getPrivacyOptionsRequirementStatus: 1, not required */
    public int e() {
        return 1;
    }

    /** sets whether a retried update is running */
    public synchronized void f(boolean inProgress) {
        retryInProgress = inProgress;
    }

    /** whether requestConsentInfoUpdate was called */
    public synchronized boolean g() {
        return updateCalled;
    }

    /** whether a retried update is running */
    public synchronized boolean h() {
        return retryInProgress;
    }

    @Override
    public void requestUpdate(Activity activity, ConsentRequest parameters, x6.b_2.b_3 onSuccess, x6.b_2.a_2 onFailure) {
        synchronized (this) {
            h = parameters;
            updateCalled = true;
            status = 1;
        }
        onSuccess.g();
    }

    @Override
    public synchronized void reset() {
        status = 0;
        updateCalled = false;
    }

    /** the SDK's preferences */
    public static final class Store {
        public final SharedPreferences b;

        Store(Context application) {
            this.b = application.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
        }
    }

    /** the privacy options form, of which there is none */
    public static final class PrivacyOptions {
        public final java.util.concurrent.atomic.AtomicReference<Object> c = new java.util.concurrent.atomic.AtomicReference<>();
    }
}
