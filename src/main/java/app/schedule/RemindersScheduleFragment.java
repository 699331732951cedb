/*
 * Fragment that lists the times of reminders whose fireAt is after now, earliest first, one per
 * line. e0 gets the view and reads all reminders from the database on a new thread. It filters and
 * sorts them there, then posts the built text back to the TextView so it is set on the UI thread.
 * An empty result shows the progress_reminders_problem string instead.
 */
package app.schedule;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import app.clicks.NavigableFragment;
import app.entity.Reminder;

import com.evrotor.bewet.R;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.play_billing.k2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The reminders still to come, by time.
 */
public final class RemindersScheduleFragment extends NavigableFragment {

    public RemindersScheduleFragment() {
        super(R.layout.reminders_schedule_fragment);
    }

    @Override
    public final void e0(View view) {
        TextView scheduleText = view.findViewById(R.id.schedule_text);
        // The time format is fetched before the thread starts, because requireContext throws once
        // the fragment is detached.
        java.text.DateFormat format = DateFormat.getTimeFormat(requireContext());
        // The database may not be read on the main thread.
        new Thread(() -> {
            List<Reminder> upcoming = new ArrayList<>();
            // now is taken once, so every reminder is compared with the same instant.
            Date now = new Date();
            for (Object row : k2_2.b(BewetDatabase.class).getValue().reminderDao().getAll()) {
                Reminder reminder = (Reminder) row;
                if (reminder.fireAt.after(now)) {
                    upcoming.add(reminder);
                }
            }
            Collections.sort(upcoming, Comparator.comparing(reminder -> reminder.fireAt));
            StringBuilder text = new StringBuilder();
            for (Reminder reminder : upcoming) {
                text.append(format.format(reminder.fireAt)).append('\n');
            }
            // post runs the setter on the view's UI thread, and trim drops the last newline.
            scheduleText.post(() -> scheduleText.setText(upcoming.isEmpty() ? scheduleText.getContext().getString(R.string.progress_reminders_problem) : text.toString().trim()));
        }).start();
    }
}
