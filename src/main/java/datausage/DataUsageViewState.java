/*
 * Immutable pair of flags, analytics and crash reporting, for the data usage screen. Equality and
 * hashing use both flags.
 */
package datausage;

public final class DataUsageViewState {

    public final boolean analyticsIsEnabled;
    public final boolean crashlyticsIsEnabled;

    public DataUsageViewState(boolean analyticsIsEnabled, boolean crashlyticsIsEnabled) {
        this.analyticsIsEnabled = analyticsIsEnabled;
        this.crashlyticsIsEnabled = crashlyticsIsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataUsageViewState)) {
            return false;
        } else {
            DataUsageViewState state = (DataUsageViewState) other;
            if (this.analyticsIsEnabled != state.analyticsIsEnabled) {
                return false;
            } else {
                // Two states are equal only when both flags match.
                return this.crashlyticsIsEnabled == state.crashlyticsIsEnabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: analytics true and crashlytics false gives 1 * 31 + 0 = 31; both true gives 32;
        // both false gives 0.
        int result = this.analyticsIsEnabled ? 1 : 0;
        result = result * 31 + (this.crashlyticsIsEnabled ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "DataUsageViewState(analyticsIsEnabled="
                + this.analyticsIsEnabled
                + ", crashlyticsIsEnabled="
                + this.crashlyticsIsEnabled
                + ")";
    }

    /**
     * The no-argument form starts with both flags false.
     */
    public DataUsageViewState() {
        this(false, false);
    }

    // The names the Kotlin observer reads
    public final boolean getAnalyticsEnabled() {
        return this.analyticsIsEnabled;
    }

    public final boolean getCrashlyticsEnabled() {
        return this.crashlyticsIsEnabled;
    }
}
