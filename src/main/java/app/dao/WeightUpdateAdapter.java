/*
 * Supplies the update statement for a WeightRecord and binds its fields, selecting the row by id.
 */
package app.dao;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import app.context.EntityAdapter;
import entity.WeightRecord;
import sqlite.SupportStatement;

public final class WeightUpdateAdapter extends EntityAdapter {
  public WeightUpdateAdapter(final BewetDatabase database) {
    super(database, 0);
  }

  @Override
  public String createQuery() {
    // id appears twice, once in SET, where it is rewritten with the same value, and once in WHERE
    // to select the row; OR ABORT fails the statement on a constraint conflict.
    return "UPDATE OR ABORT `weights` SET `id` = ?,`value` = ?,`weighted_at` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportStatement statement, final Object item)
      {
    final WeightRecord entity = (WeightRecord) item;
    statement.bindLong(1, entity.id);
    statement.bindDouble(2, entity.value);
    // When k2_2.d yields null, NULL is bound into weighted_at.
    final Long _tmp = k2_2.d(entity.weightedAt);
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp);
    }
    statement.bindLong(4, entity.id);
  }
}
