/*
 * Holds the SQL that deletes every intake row whose beverage_id matches the single parameter.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

public final class IntakeBeverageDeleter extends v1.a0_2 {
    @Override
    public final String c() {
        return "delete from intakes where beverage_id = ?";
    }

    public IntakeBeverageDeleter(BewetDatabase database) {
        super(database);
    }
}
