/*
 * Holds an unconditional SQL delete that removes all rows from the intakes table.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

public final class IntakeClearer extends v1.a0_2 {
    @Override
    public final String c() {
        return "delete from intakes";
    }

    public IntakeClearer(BewetDatabase database) {
        super(database);
    }
}
