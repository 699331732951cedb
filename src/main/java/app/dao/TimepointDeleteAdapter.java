/*
 * Deletes one timepoints row by id. Only the id is bound, so the other fields do not matter, and
 * an id that matches no row deletes nothing.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

import model.Timepoint;
import room.EntityAdapter;
import sqlite.CompiledStatement;

public final class TimepointDeleteAdapter extends EntityAdapter {
    public TimepointDeleteAdapter(final BewetDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `timepoints` WHERE `id` = ?";
    }

    @Override
    public final void bind(final CompiledStatement statement, final Object entity) {
        statement.bindLong(1, ((Timepoint) entity).id);
    }
}
