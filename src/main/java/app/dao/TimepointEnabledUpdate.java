/*
 * Holds the two-placeholder update setting is_enabled for one timepoint id; callers bind the flag
 * first, the id second.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;
import room.SharedSQLiteStatement;

public final class TimepointEnabledUpdate extends SharedSQLiteStatement {
    public TimepointEnabledUpdate(final BewetDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update timepoints set is_enabled = ? where id = ?";
    }
}
