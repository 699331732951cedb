/*
 * Holds the insert statement for reminders. e supplies the four columns from one Reminder in the
 * SQL's column order, with is_postponed as 1 or 0 and fire_at through k2_2.d with a null branch.
 */
package app.dao;

import app.entity.Reminder;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

public final class ReminderInserter extends v1.h_2 {
    @Override
    public final void e(z1.f_2 statement, Object obj) {
        Reminder reminder = (Reminder) obj;
        statement.O(1, reminder.id);
        statement.O(2, reminder.timepointId);
        statement.O(3, reminder.isPostponed ? 1L : 0L);
        Long fireAt = k2_2.d(reminder.fireAt);
        if (fireAt == null) {
            statement.v(4);
        } else {
            statement.O(4, fireAt.longValue());
        }
    }

    public ReminderInserter(BewetDatabase database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // nullif(?, 0) sends NULL in place of an id of 0, while a nonzero id such as 5 passes
        // through unchanged.
        return "INSERT OR ABORT INTO `reminders` (`id`,`timepoint_id`,`is_postponed`,`fire_at`) VALUES (nullif(?, 0),?,?,?)";
    }
}
