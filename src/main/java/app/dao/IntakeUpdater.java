/*
 * Holds a full-row update for intakes keyed by id. e supplies all seven placeholders in order from
 * one Intake, giving the id twice: as the new value at 1 and as the WHERE key at 7.
 */
package app.dao;

import entity.Intake;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

public final class IntakeUpdater extends v1.h_2 {
    @Override
    public final void e(z1.f_2 statement, Object obj) {
        Intake intake = (Intake) obj;
        statement.O(1, intake.id);
        statement.O(2, intake.beverageId);
        statement.x(3, intake.amount);
        statement.x(4, intake.amountRaw);
        // Timestamps go through k2_2.d, and a null result takes the v branch, so longValue() is
        // never called on null.
        Long intakeAt = k2_2.d(intake.intakeAt);
        if (intakeAt == null) {
            statement.v(5);
        } else {
            statement.O(5, intakeAt.longValue());
        }
        Long updatedAt = k2_2.d(intake.updatedAt);
        if (updatedAt == null) {
            statement.v(6);
        } else {
            statement.O(6, updatedAt.longValue());
        }
        statement.O(7, intake.id);
    }

    public IntakeUpdater(BewetDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR ABORT makes SQLite abort this statement on a constraint conflict, such as setting an
        // id another row already has.
        return "UPDATE OR ABORT `intakes` SET `id` = ?,`beverage_id` = ?,`amount` = ?,`amount_raw` = ?,`intake_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }
}
