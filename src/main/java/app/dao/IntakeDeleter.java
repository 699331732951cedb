/*
 * Holds the delete-by-id statement for intakes; e gives the Intake's id with index 1, the SQL's
 * only placeholder, and any obj that is not an Intake fails the cast.
 */
package app.dao;

import entity.Intake;

import com.evrotor.bewet.database.BewetDatabase;

public final class IntakeDeleter extends v1.h_2 {
    @Override
    public final void e(z1.f_2 statement, Object obj) {
        statement.O(1, ((Intake) obj).id);
    }

    public IntakeDeleter(BewetDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `intakes` WHERE `id` = ?";
    }
}
