/*
 * Supplies the insert statement for an Intake and binds its six fields in column order, binding
 * NULL for a date whenever k2_2.d yields null.
 */
package app.dao;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import app.context.EntityAdapter;
import entity.Intake;
import sqlite.SupportStatement;

public final class IntakeInsertAdapter extends EntityAdapter {
  public IntakeInsertAdapter(final BewetDatabase database) {
    super(database, 1);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so the database assigns the id; OR ABORT makes a
    // conflicting insert fail with an error instead of replacing the existing row.
    return "INSERT OR ABORT INTO `intakes` (`id`,`beverage_id`,`amount`,`amount_raw`,`intake_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportStatement statement, final Object item)
      {
    final Intake entity = (Intake) item;
    // The binding order must match the column list in createQuery.
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.beverageId);
    statement.bindDouble(3, entity.amount);
    statement.bindDouble(4, entity.amountRaw);
    final Long _tmp = k2_2.d(entity.intakeAt);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, _tmp);
    }
    final Long _tmp_1 = k2_2.d(entity.updatedAt);
    if (_tmp_1 == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp_1);
    }
  }
}
