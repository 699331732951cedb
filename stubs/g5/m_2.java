// Stand-in for the UMP SDK's ConsentForm (not served): consent is not required here, so there is never a
// form to load, and showing one closes it at once.
package g5;

import android.app.Activity;

import app.consent.ConsentManager;
import tasks.Task;

public final class m_2 implements x6.a_2 {
    /** load */
    public void b(x6.f_2 onLoaded, x6.e_2 onFailed) {
        onFailed.b(new f1_2("No available form can be built.", 3).a());
    }

    /** show, from setup */
    public void a(Activity activity, ConsentManager.Listener onDismissed) {
        onDismissed.onConsentAccepted();
    }

    /** show */
    @Override
    public void a(Activity activity, Task.OnFinishedListener onDismissed) {
        // The listener runs at once and no form is shown, where UMP calls it once the user closes
        // the form.
        onDismissed.onFinished();
    }

    /** show, from home */
    public void show(Activity activity, Task.OnFinishedListener onDismissed) {
        onDismissed.onFinished();
    }
}
