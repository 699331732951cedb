/*
 * Supplies the SQL and binding that delete one beverages row by its id.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;
import model.Beverage;
import room.EntityAdapter;
import sqlite.CompiledStatement;

public final class BeverageDeleteAdapter extends EntityAdapter {
    public BeverageDeleteAdapter(final BewetDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `beverages` WHERE `id` = ?";
    }
    
    @Override
    public final void bind(final CompiledStatement statement, final Object entity) {
        // Only id is bound, so a Beverage with stale other fields still deletes its row.
        statement.bindLong(1, ((Beverage) entity).id);
    }
}
