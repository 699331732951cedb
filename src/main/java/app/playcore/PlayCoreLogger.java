/*
 * Writes Play Core debug lines; debug skips all formatting unless the PlayCore tag is loggable at
 * DEBUG.
 */
package app.playcore;

import android.util.Log;

import java.util.Locale;

/**
 * Play Core's log helper: messages under the "PlayCore" tag, prefixed with the client's own tag.
 */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public final void debug(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", format(tag, message, args));
        }
    }

    public static String format(String tag, String message, Object[] args) {
        // With no args the message is used verbatim, so a stray % can't make String.format throw.
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }
}
