/*
 * Completion listener whose onFinished does nothing and keeps no state.
 */
package datausage;

import tasks.Task.OnFinishedListener;

public final class NoOpDismissListener implements OnFinishedListener {

    @Override
    public final void onFinished() {
    }
}
