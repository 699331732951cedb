/*
 * setEnabled passes its Boolean straight to a8.g_2.a().c, with no null check and no other work.
 */
package data;

import reporting.ReportingClient;

/**
 * The data usage screen's reporting client: the crash-report switch turns Crashlytics collection
 * on or off.
 */
public final class DataRepository implements ReportingClient {
    @Override
    public void setEnabled(Boolean enabled) {
        a8.g_2.a().c(enabled);
    }
}
