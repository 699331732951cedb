/*
 * Supplies the SQL for a shared statement that deletes every row of weights.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

import app.context.SharedStatement;

public final class WeightDeleteAllQuery extends SharedStatement {
  public WeightDeleteAllQuery(final BewetDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "delete from weights";
  }
}
