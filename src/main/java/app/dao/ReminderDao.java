/*
 * Declares blocking reminder operations, plus a Flow of the next reminder after a given date.
 */
package app.dao;

import app.entity.Reminder;

import java.util.ArrayList;
import java.util.Date;

public interface ReminderDao {
    int delete(Reminder reminder);
    Reminder findById(long reminderId);
    ArrayList getAll();
    long insert(Reminder reminder);
    kotlinx.coroutines.flow.Flow observeNextAfter(Date date);
}
