/*
 * Immutable snapshot of the settings screen's values; MoreOnClickListener reads its locale to
 * check the current language. Equality and hashing cover all seven fields, so two snapshots with
 * the same values compare equal.
 */
package app.more;

import app.settings2.PowerMode;
import app.settings2.UnitSystem;

import wb.i_2;

public final class MoreViewState {
    public final int firstDayOfWeek;
    public final boolean isPremium;
    public final String locale;
    public final PowerMode nightMode;
    public final String installationId;
    public final UnitSystem unitSystem;
    public final String feedbackEmail;

    public MoreViewState() {
        this(0);
    }

    /**
     * The int argument is ignored. Every call yields the defaults: no locale, PowerMode.AUTO,
     * first day 0, metric units, not premium, and no installation id or feedback email.
     */
    public MoreViewState(int i) {
        this(null, PowerMode.AUTO, 0, UnitSystem.METRIC, false, null, null);
    }

    public MoreViewState(String locale, PowerMode nightMode, int firstDayOfWeek, UnitSystem unitSystem,
            boolean isPremium, String installationId, String feedbackEmail) {
        // The three String fields may be null, as the default constructor and the null-aware
        // equals and hashCode show.
        i_2.e(nightMode, "nightMode");
        i_2.e(unitSystem, "unitSystem");
        this.locale = locale;
        this.nightMode = nightMode;
        this.firstDayOfWeek = firstDayOfWeek;
        this.unitSystem = unitSystem;
        this.isPremium = isPremium;
        this.installationId = installationId;
        this.feedbackEmail = feedbackEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreViewState)) {
            return false;
        }
        MoreViewState moreViewState = (MoreViewState) obj;
        // Enum fields are compared with ==, which suffices because each constant is a single
        // instance.
        return i_2.a(this.locale, moreViewState.locale) && this.nightMode == moreViewState.nightMode && this.firstDayOfWeek == moreViewState.firstDayOfWeek && this.unitSystem == moreViewState.unitSystem && this.isPremium == moreViewState.isPremium && i_2.a(this.installationId, moreViewState.installationId) && i_2.a(this.feedbackEmail, moreViewState.feedbackEmail);
    }

    public final int hashCode() {
        String localeValue = this.locale;
        // Folds the fields in constructor order, multiplying by 31 between each. With a null
        // locale the first term is 0, isPremium adds 1 or 0 before the next multiply, and a null
        // installationId or feedbackEmail contributes 0.
        int result = (this.unitSystem.hashCode() + ((((this.nightMode.hashCode() + ((localeValue == null ? 0 : localeValue.hashCode()) * 31)) * 31) + this.firstDayOfWeek) * 31)) * 31;
        int premium = this.isPremium ? 1 : 0;
        int withPremium = (result + premium) * 31;
        String installation = this.installationId;
        int withInstallation = (withPremium + (installation == null ? 0 : installation.hashCode())) * 31;
        String email = this.feedbackEmail;
        return withInstallation + (email != null ? email.hashCode() : 0);
    }

    public final String toString() {
        return "MoreViewState(locale=" + this.locale + ", nightMode=" + this.nightMode + ", firstDayOfWeek=" + this.firstDayOfWeek + ", unitSystem=" + this.unitSystem + ", isPremium=" + this.isPremium + ", installationId=" + this.installationId + ", feedbackEmail=" + this.feedbackEmail + ")";
    }
}
