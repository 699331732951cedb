/*
 * Coroutine body that collects ReminderViewModel.state for RemindersSettingsFragment and writes
 * each ReminderState into the binding. It sets the switches, chooses which rows are visible, and
 * sets the texts for interval, period, weekdays, vibration pattern, sound and notification.
 * collect on a StateFlow never completes, so invoke ends only when its coroutine is cancelled.
 */
package app.reminders

import android.text.format.DateFormat
import android.view.View
import app.utils.ReminderNotifier
import com.evrotor.bewet.R
import kotlinx.coroutines.CoroutineScope
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/** Shows the reminder settings on the screen's rows whenever they change. */
class TestNotificationSender(private val fragment: RemindersSettingsFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().state.collect { state ->
            val binding = fragment.getBinding()
            binding.isEnabledSwitch.isChecked = state.isEnabled
            binding.ignoreDailyTargetSwitch.isChecked = state.ignoreTarget
            binding.ignoreIntakesSwitch.isChecked = state.ignoreIntakes
            binding.automodeIsEnabledSwitch.isChecked = state.automode
            binding.vibrationSwitch.isChecked = state.vibrate
            binding.soundIsEnabledSwitch.isChecked = state.soundIsEnabled
            binding.soundAsAlarmSwitch.isChecked = state.soundAsAlarm

            // Auto mode shows its interval, period and weekdays; otherwise the custom times row
            val auto = if (state.automode) View.VISIBLE else View.GONE
            binding.automodeIntervalLayout.visibility = auto
            binding.automodePeriodLayout.visibility = auto
            binding.automodeWeekdaysLayout.visibility = auto
            binding.timepointsLayout.visibility = if (state.automode) View.GONE else View.VISIBLE
            binding.vibrationPatternLayout.visibility = if (state.vibrate) View.VISIBLE else View.GONE
            binding.soundNameLayout.visibility = if (state.soundIsEnabled) View.VISIBLE else View.GONE
            binding.soundAsAlarmLayout.visibility = if (state.soundIsEnabled) View.VISIBLE else View.GONE

            val intervals = intArrayOf(R.string.interval_value_30min, R.string.interval_value_1, R.string.interval_value_1_5,
                R.string.interval_value_2, R.string.interval_value_2_5, R.string.interval_value_3)
            // The interval is counted in half hours: 30 min gives index 0, and 90 min (5,400,000
            // ms) gives 3 − 1 = 2, the 1.5 h string. Values between steps round down, and anything
            // under 30 min or from 3.5 h on leaves the text empty.
            val index = (state.interval / TimeUnit.MINUTES.toMillis(30)).toInt() - 1
            binding.automodeIntervalText.text = if (index in intervals.indices) fragment.getString(intervals[index]) else ""
            val timeFormat = DateFormat.getTimeFormat(fragment.requireContext())
            // Both HHMM values go through ReminderNotifier.toTodayTime and are then formatted with
            // the device's time format, so the 12/24-hour setting is followed.
            binding.automodePeriodText.text = timeFormat.format(ReminderNotifier.toTodayTime(state.dayStartTime)) +
                " – " + timeFormat.format(ReminderNotifier.toTodayTime(state.time))
            val names = DateFormatSymbols.getInstance().shortWeekdays
            val days = listOf("mon" to Calendar.MONDAY, "tue" to Calendar.TUESDAY, "wed" to Calendar.WEDNESDAY,
                "thu" to Calendar.THURSDAY, "fri" to Calendar.FRIDAY, "sat" to Calendar.SATURDAY, "sun" to Calendar.SUNDAY)
            // Days are matched by substring in daysOfWeek and listed Monday first whatever order
            // the string holds, so "wed,mon" shows Mon, Wed. Calendar's day constants index
            // shortWeekdays, whose slot 0 is empty.
            binding.automodeWeekdaysText.text = days.filter { state.daysOfWeek.contains(it.first) }.joinToString(", ") { names[it.second] }

            val patterns = intArrayOf(R.string.controller_reminders__vibrate_type__one_short, R.string.controller_reminders__vibrate_type__two_short,
                R.string.controller_reminders__vibrate_type__three_short, R.string.controller_reminders__vibrate_type__one_long,
                R.string.controller_reminders__vibrate_type__two_long, R.string.controller_reminders__vibrate_type__three_long)
            // The ordinal indexes the array directly, so an ordinal of 6 or more throws
            // ArrayIndexOutOfBoundsException, unlike the sound lookup below.
            binding.vibrationPatternText.text = fragment.getString(patterns[state.vibrateType.ordinal])
            val sounds = intArrayOf(R.string.sound_name_drop, R.string.sound_name_pouring, R.string.sound_name_bubbles, R.string.sound_name_system)
            // Ordinals 0 to 3 map to the built-in sound names, and any higher ordinal shows the
            // custom-sound label.
            binding.soundNameText.text = fragment.getString(sounds.getOrElse(state.sound.ordinal) { R.string.sound_name_custom })

            // A null custom title or message falls back to the default notification strings.
            binding.notificationTitleText.text = state.customTitle ?: fragment.getString(R.string.notification_remind__title)
            binding.notificationMessageText.text = state.customMessage ?: fragment.getString(R.string.notification_remind__message)
        }
    }
}
