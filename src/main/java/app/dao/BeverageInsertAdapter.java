/*
 * Supplies the insert SQL and binds each Beverage field to its placeholder, following the column
 * order listed in that SQL.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;
import model.Beverage;
import room.EntityAdapter;
import sqlite.CompiledStatement;

public final class BeverageInsertAdapter extends EntityAdapter {
    public BeverageInsertAdapter(final BewetDatabase database) {
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unsaved Beverage with id 0 never stores 0
        // as its key; OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `beverages` (`id`,`name`,`icon`,`color`,`percent`,`order_num`,`is_water`,`is_alcohol`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(final CompiledStatement statement, final Object entity) {
        final Beverage beverage = (Beverage) entity;
        statement.bindLong(1, beverage.id);
        final String name = beverage.name;
        if (name == null) {
            statement.bindNull(2);
        }
        else {
            // String binds take the value first and the index second, the reverse of bindNull and
            // the numeric binds.
            statement.bindString(name, 2);
        }
        final String icon = beverage.icon;
        if (icon == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(icon, 3);
        }
        final String color = beverage.color;
        if (color == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(color, 4);
        }
        statement.bindDouble(5, beverage.percent);
        statement.bindLong(6, beverage.orderNum);
        // Booleans are stored as 1 or 0, matching the nonzero checks used when rows are read back.
        statement.bindLong(7, beverage.isWater ? 1L : 0L);
        statement.bindLong(8, beverage.isAlcohol ? 1L : 0L);
    }
}
