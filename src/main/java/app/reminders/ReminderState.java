/*
 * Immutable snapshot of the reminder settings, built in one pass from a ReminderStore. Most values
 * come from the store's typed preferences, and the rest are read straight from its
 * SharedPreferences by key. ReminderViewModel makes a new instance on each change, so the fields
 * never change after construction.
 */
package app.reminders;

import android.content.SharedPreferences;

import app.settings2.Carbonation;
import app.settings2.ServingSize;
import app.settings3.ReminderStore;

/**
 * What the reminder settings screen shows, read from the reminders store. Times are HHMM.
 */
public final class ReminderState {
    public final boolean isEnabled;
    public final boolean ignoreTarget;
    public final boolean ignoreIntakes;
    public final boolean automode;
    public final long interval;
    public final int dayStartTime;
    // The day's end time
    public final int time;
    public final String daysOfWeek;
    public final boolean vibrate;
    public final ServingSize vibrateType;
    public final boolean soundIsEnabled;
    public final Carbonation sound;
    public final boolean soundAsAlarm;
    public final String customTitle;
    public final String customMessage;

    public ReminderState(ReminderStore settings) {
        SharedPreferences prefs = settings.store.prefs;
        // The Boolean and enum casts throw ClassCastException if a preference returns another
        // type, and unboxing a null Boolean throws NullPointerException.
        isEnabled = (Boolean) settings.enabledPref().get();
        // Keys without a typed preference use defaults here: ignore-intakes and auto mode read as
        // on, and the rest as off, until written.
        ignoreTarget = prefs.getBoolean("is_ignore_target", false);
        ignoreIntakes = prefs.getBoolean("is_ignore_intakes", true);
        automode = prefs.getBoolean("automode_is_enabled", true);
        // The settings screen reads this as milliseconds and counts it in half hours.
        interval = settings.intervalPref().get();
        dayStartTime = settings.startTimePref().get();
        time = settings.endTimePref().get();
        daysOfWeek = settings.weekdaysPref().get();
        vibrate = (Boolean) settings.vibrationEnabledPref().get();
        vibrateType = (ServingSize) settings.vibrationPatternPref().get();
        soundIsEnabled = (Boolean) settings.soundEnabledPref().get();
        sound = (Carbonation) settings.soundNamePref().get();
        // Title and message stay null when never set; the screen then shows its default strings.
        soundAsAlarm = prefs.getBoolean("sound_as_alarm", false);
        customTitle = prefs.getString("notification_title", null);
        customMessage = prefs.getString("notification_message", null);
    }
}
