/*
 * Holds a parameterised SQL update that sets intakes.amount to amount_raw times a factor, for one
 * beverage id.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

public final class IntakeAmountUpdater extends v1.a0_2 {
    @Override
    public final String c() {
        return "update intakes set amount = amount_raw * ? where beverage_id = ?";
    }

    public IntakeAmountUpdater(BewetDatabase database) {
        super(database);
    }
}
