/*
 * Runs the range query prepared by observeBetween each time Room re-evaluates the observed Flow,
 * and produces the list of intakes paired with their beverages. Each call opens a transaction on
 * the DAO's database and collects the beverage ids in a first pass. It loads those ids through the
 * DAO's loadBeveragesById, then rewinds and builds the list. The query object is reused across
 * calls and released only when this callable is finalized.
 */
package app.dao;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.k2_2;

import collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import model.Beverage;
import entity.Intake;
import androidx.room.util.DBUtil;
import intake.IntakeWithBeverage;
import util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class IntakesCallable implements Callable {
  /**
   * Supplies the shared database and the beverage loader.
   */
  public final IntakeDaoImpl dao;

  /**
   * Owned by this callable after construction and kept unreleased between calls, because the Flow
   * may call again.
   */
  public final RoomSQLiteQuery statement;

  public IntakesCallable(IntakeDaoImpl intakeDao, RoomSQLiteQuery sqlStatement) {
    this.dao = intakeDao;
    this.statement = sqlStatement;
  }

  @Override
  public Object call() {
    // The transaction keeps the intake rows and the beverage rows from the same state of the
    // database.
    dao.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.__db, statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBeverageId = CursorUtil.getColumnIndexOrThrow(_cursor, "beverage_id");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfAmountRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_raw");
        final int _cursorIndexOfIntakeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final LongSparseArray<Beverage> _longSparseArray = new LongSparseArray<Beverage>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfBeverageId);
          _longSparseArray.put(_tmpKey, null);
        }
        // Rewinds so that the second moveToNext loop starts at the first row.
        _cursor.moveToPosition(-1);
        dao.loadBeveragesById(_longSparseArray);
        final List<IntakeWithBeverage> _result = new ArrayList<IntakeWithBeverage>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final IntakeWithBeverage _item;
          final Intake _tmpRecord;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpBeverageId;
          _tmpBeverageId = _cursor.getLong(_cursorIndexOfBeverageId);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final double _tmpAmountRaw;
          _tmpAmountRaw = _cursor.getDouble(_cursorIndexOfAmountRaw);
          final Date _tmpIntakeAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfIntakeAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfIntakeAt);
          }
          _tmpIntakeAt = k2_2.c(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = k2_2.c(_tmp_1);
          _tmpRecord = new Intake(_tmpId,_tmpBeverageId,_tmpAmount,_tmpAmountRaw,_tmpIntakeAt,_tmpUpdatedAt);
          final Beverage _tmpBeverage;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfBeverageId);
          // Null when beverages has no row for this id.
          _tmpBeverage = _longSparseArray.get(_tmpKey_1, null);
          _item = new IntakeWithBeverage(_tmpRecord,_tmpBeverage);
          _result.add(_item);
        }
        // Committed only after the list is built; an exception before this point makes
        // endTransaction end the transaction without committing.
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        // Only the cursor is closed here; releasing the statement would break the next re-run.
        _cursor.close();
      }
    } finally {
      dao.__db.endTransaction();
    }
  }

  /**
   * The query is released only when the garbage collector finalizes this callable.
   */
  @Override
  public void finalize() {
    statement.release();
  }
}
