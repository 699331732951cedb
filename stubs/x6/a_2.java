// Stand-in for the UMP SDK's ConsentForm (not served).
package x6;

import android.app.Activity;

import tasks.Task;

public interface a_2 {
    /** show */
    void a(Activity activity, Task.OnFinishedListener onDismissed);
}
