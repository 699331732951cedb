/*
 * An immutable value holding five flags for the sync screen: the overall enabled flag plus import
 * and export flags for water and for weight. Equality, hashing and toString all use the five
 * fields in the same order, so two states with equal flags are interchangeable as keys or in
 * comparisons.
 */
package googlefit;

public final class GoogleFitViewState {

    public final boolean isEnabled;

    public final boolean waterImportIsEnabled;

    public final boolean waterExportIsEnabled;

    public final boolean weightImportIsEnabled;

    public final boolean weightExportIsEnabled;

    /**
     * Both the no-argument and the int constructor end in the five-argument one with every flag
     * false.
     */
    public GoogleFitViewState() {
        this(0);
    }

    public GoogleFitViewState(int mask) {
        this(false, false, false, false, false);
    }

    public GoogleFitViewState(boolean isEnabled, boolean waterImportIsEnabled, boolean waterExportIsEnabled,
            boolean weightImportIsEnabled, boolean weightExportIsEnabled) {
        this.isEnabled = isEnabled;
        this.waterImportIsEnabled = waterImportIsEnabled;
        this.waterExportIsEnabled = waterExportIsEnabled;
        this.weightImportIsEnabled = weightImportIsEnabled;
        this.weightExportIsEnabled = weightExportIsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleFitViewState)) {
            return false;
        }
        GoogleFitViewState googleFitViewState = (GoogleFitViewState) other;
        if (this.isEnabled != googleFitViewState.isEnabled) {
            return false;
        }
        if (this.waterImportIsEnabled != googleFitViewState.waterImportIsEnabled) {
            return false;
        }
        if (this.waterExportIsEnabled != googleFitViewState.waterExportIsEnabled) {
            return false;
        }
        if (this.weightImportIsEnabled != googleFitViewState.weightImportIsEnabled) {
            return false;
        }
        if (this.weightExportIsEnabled != googleFitViewState.weightExportIsEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int enabledHash = (this.isEnabled ? 1 : 0) * 31;
        int waterImportHash = (enabledHash + (this.waterImportIsEnabled ? 1 : 0)) * 31;
        int waterExportHash = (waterImportHash + (this.waterExportIsEnabled ? 1 : 0)) * 31;
        int weightImportHash = (waterExportHash + (this.weightImportIsEnabled ? 1 : 0)) * 31;
        return weightImportHash + (this.weightExportIsEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GoogleFitViewState(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", waterImportIsEnabled=");
        sb.append(this.waterImportIsEnabled);
        sb.append(", waterExportIsEnabled=");
        sb.append(this.waterExportIsEnabled);
        sb.append(", weightImportIsEnabled=");
        sb.append(this.weightImportIsEnabled);
        sb.append(", weightExportIsEnabled=");
        sb.append(this.weightExportIsEnabled);
        sb.append(')');
        return sb.toString();
    }
}
