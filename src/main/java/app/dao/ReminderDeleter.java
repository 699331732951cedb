/*
 * Holds the delete-by-id statement for reminders; e gives the Reminder's id with index 1, the
 * SQL's only placeholder, and needs obj to be a Reminder.
 */
package app.dao;

import app.entity.Reminder;

import com.evrotor.bewet.database.BewetDatabase;

public final class ReminderDeleter extends v1.h_2 {
    @Override
    public final void e(z1.f_2 statement, Object obj) {
        statement.O(1, ((Reminder) obj).id);
    }

    public ReminderDeleter(BewetDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `reminders` WHERE `id` = ?";
    }
}
