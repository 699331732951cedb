/*
 * Binds a Timepoint to an INSERT into the timepoints table, writing each boolean as 1 or 0 in
 * placeholder order. The id goes through nullif(?, 0). An id of 0 becomes NULL, so SQLite assigns
 * a fresh row id. Any other id is inserted as given, and OR ABORT fails the statement if that id
 * already exists.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

import model.Timepoint;
import room.EntityAdapter;
import sqlite.CompiledStatement;

public final class TimepointInsertAdapter extends EntityAdapter {
    public TimepointInsertAdapter(final BewetDatabase database) {
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `timepoints` (`id`,`time`,`is_enabled`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final CompiledStatement statement, final Object entity) {
        final Timepoint timepoint = (Timepoint) entity;
        // Placeholders count from 1, and the ten binds follow the column list exactly. A new
        // column needs a bind at the matching place.
        statement.bindLong(1, timepoint.id);
        statement.bindLong(2, timepoint.time);
        statement.bindLong(3, timepoint.isEnabled ? 1L : 0L);
        statement.bindLong(4, timepoint.monday ? 1L : 0L);
        statement.bindLong(5, timepoint.tuesday ? 1L : 0L);
        statement.bindLong(6, timepoint.wednesday ? 1L : 0L);
        statement.bindLong(7, timepoint.thursday ? 1L : 0L);
        statement.bindLong(8, timepoint.friday ? 1L : 0L);
        statement.bindLong(9, timepoint.saturday ? 1L : 0L);
        statement.bindLong(10, timepoint.sunday ? 1L : 0L);
    }
}
