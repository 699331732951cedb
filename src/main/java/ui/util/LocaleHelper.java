/*
 * Returns the first, highest-priority locale in an Android LocaleList.
 */
package ui.util;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {

    public static Locale firstLocale(final LocaleList localeList) {
        final Locale locale = localeList.get(0);
        return locale;
    }
}
