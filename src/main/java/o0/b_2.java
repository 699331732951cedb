/*
 * Static pass-through to Html.fromHtml with flags, an overload that needs API 24 or later.
 */
package o0;

import android.text.Html;
import android.text.Spanned;

/**
 * HtmlCompat.fromHtml from API 24 on.
 */
public final class b_2 {
    private b_2() {
    }

    public static Spanned a(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
