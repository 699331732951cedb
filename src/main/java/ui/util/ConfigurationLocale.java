/*
 * Returns the configuration's primary locale: from the locale list on API 24 and later, and from
 * the single locale field before that.
 */
package ui.util;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class ConfigurationLocale {

    public static final Locale getCurrentLocale(final Configuration self) {
        final Locale locale;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleHelper.firstLocale(self.getLocales());
        } else {
            locale = self.locale;
        }
        return locale;
    }
}
