/*
 * Holds a full-row update for reminders keyed by id. e fills placeholders 1 to 4 with the new
 * column values and 5 with the id again for the WHERE clause.
 */
package app.dao;

import app.entity.Reminder;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

public final class ReminderUpdater extends v1.h_2 {
    @Override
    public final void e(z1.f_2 statement, Object obj) {
        Reminder reminder = (Reminder) obj;
        statement.O(1, reminder.id);
        statement.O(2, reminder.timepointId);
        // The boolean becomes 1L or 0L, matching the nonzero test ReminderDaoImpl uses when
        // reading is_postponed back.
        statement.O(3, reminder.isPostponed ? 1L : 0L);
        Long fireAt = k2_2.d(reminder.fireAt);
        if (fireAt == null) {
            statement.v(4);
        } else {
            statement.O(4, fireAt.longValue());
        }
        statement.O(5, reminder.id);
    }

    public ReminderUpdater(BewetDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `reminders` SET `id` = ?,`timepoint_id` = ?,`is_postponed` = ?,`fire_at` = ? WHERE `id` = ?";
    }
}
