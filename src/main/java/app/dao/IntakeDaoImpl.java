/*
 * Reads and writes the intakes table through Room and returns each intake either alone or paired
 * with its beverages row. Read methods bind their arguments into a RoomSQLiteQuery and run it
 * either blocking on the caller's thread or through CoroutinesRoom, then map cursor columns into
 * Intake objects. The paired queries work in one transaction: they collect every beverage_id in
 * the result, fill those ids through loadBeveragesById, rewind the cursor and build
 * IntakeWithBeverage values. Writes go through adapter and shared-statement fields built once in
 * the constructor against the same database. Several interface methods only forward to a blocking
 * or suspending variant.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.widget.l1_2;

import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.u;
import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import kotlin.coroutines.Continuation;
import collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import model.Beverage;
import entity.Intake;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import intake.IntakeWithBeverage;
import sqlite.SupportStatement;
import util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class IntakeDaoImpl implements WeightRepository {
  /**
   * Database shared by every method here and read directly by IntakesCallable each time an
   * observed query re-runs; every transaction in this class begins and ends on it.
   */
  public final RoomDatabase __db;

  public final IntakeInsertAdapter __insertAdapterOfIntake;

  public final IntakeDeleter __deleteAdapterOfIntake;

  public final IntakeUpdater __updateAdapterOfIntake;

  /**
   * This field and the two below are used as acquire, bind, execute, release sequences; the
   * statement is handed back in a finally block after endTransaction, so it is returned even when
   * the update throws.
   */
  public final IntakeClearer intakeDeleteAllQuery;

  public final IntakeBeverageDeleter intakeDeleteByIdQuery;

  public final IntakeAmountUpdater intakeUpdateAmountQuery;

  /**
   * Builds every adapter and shared statement from the same database, so writes and reads share
   * its transactions.
   */
  public IntakeDaoImpl(final BewetDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfIntake = new IntakeInsertAdapter(__db);
    this.__deleteAdapterOfIntake = new IntakeDeleter(__db);
    this.__updateAdapterOfIntake = new IntakeUpdater(__db);
    this.intakeDeleteAllQuery = new IntakeClearer(__db);
    this.intakeDeleteByIdQuery = new IntakeBeverageDeleter(__db);
    this.intakeUpdateAmountQuery = new IntakeAmountUpdater(__db);
  }

  /**
   * Suspending lookup by primary key that yields the Intake for that id, or null when no row
   * matches. The false argument runs the Callable without a Room transaction; only one table is
   * read.
   */
  @Override
  public Object findById(final long id, final Continuation<? super Intake> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from intakes where id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets Room interrupt the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Intake>() {
      @Override
      public Intake call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name and a missing column throws, so a schema rename fails here
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBeverageId = CursorUtil.getColumnIndexOrThrow(_cursor, "beverage_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_raw");
          final int _cursorIndexOfIntakeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Intake _result;
          if (_cursor.moveToFirst()) {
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
            // A NULL intake_at is passed on as null instead of calling getLong on it; updated_at
            // below is handled the same way.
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
            _result = new Intake(_tmpId,_tmpBeverageId,_tmpAmount,_tmpAmountRaw,_tmpIntakeAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after its single run, so this Callable must not be
          // executed a second time.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fills in the values of a map whose keys are beverage ids. Callers put each wanted id with a
   * null value; afterwards, ids that exist in beverages map to a Beverage and ids with no row stay
   * null. It queries on the caller's thread and opens no transaction of its own, so callers wrap
   * it together with their intake query.
   */
  public void loadBeveragesById(final LongSparseArray<Beverage> _map) {
    // With no keys there is nothing to look up, and the IN list would be empty.
    if (_map.size() == 0) {
      return;
    }
    // Large key sets are loaded in chunks of 999 bound parameters.
    if (_map.size() > 999) {
      // Worked example: 2500 keys give chunks of 999, 999 and 502. Each chunk is loaded by a
      // recursive call, which takes the direct path because its size is at most 999, and its
      // values are then copied back into _map by key.
      LongSparseArray<Beverage> _tmpInnerMap = new LongSparseArray<Beverage>(999);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _mapSize) {
        // Only the key is copied; the recursive call fills in the value.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadBeveragesById(_tmpInnerMap);
          final int _innerSize = _tmpInnerMap.size();
          for (int _innerIndex = 0; _innerIndex < _innerSize; _innerIndex++) {
            _map.put(_tmpInnerMap.keyAt(_innerIndex), _tmpInnerMap.valueAt(_innerIndex));
          }
          // A new map for each chunk keeps the previous chunk's keys out of the next IN list.
          _tmpInnerMap = new LongSparseArray<Beverage>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk; with exactly 1998 keys, _tmpIndex is 0 here and nothing is
      // left to load.
      if (_tmpIndex > 0) {
        loadBeveragesById(_tmpInnerMap);
        final int _innerSize = _tmpInnerMap.size();
        for (int _innerIndex = 0; _innerIndex < _innerSize; _innerIndex++) {
          _map.put(_tmpInnerMap.keyAt(_innerIndex), _tmpInnerMap.valueAt(_innerIndex));
        }
      }
      return;
    }
    final StringBuilder _stringBuilder = l1_2.a("SELECT `id`,`name`,`icon`,`color`,`percent`,`order_num`,`is_water`,`is_alcohol` FROM `beverages` WHERE `id` IN (");
    final int _inputSize = _map.size();
    u.b(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; the loop below binds positions 1 to n in the map's key order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex_1 = 1;
    for (int _keyIndex = 0; _keyIndex < _map.size(); _keyIndex++) {
      _stmt.bindLong(_argIndex_1, _map.keyAt(_keyIndex));
      _argIndex_1 ++;
    }
    // The reads below take values by position, so they depend on the column order of the SELECT
    // above.
    final Cursor _cursor_1 = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex_3 = CursorUtil.getColumnIndex(_cursor_1, "id");
      // If the result has no id column, the method returns with every value still null.
      if (_itemKeyIndex_3 == -1) {
        return;
      }
      while (_cursor_1.moveToNext()) {
        long _item_17 = _cursor_1.getLong(_itemKeyIndex_3);
        // Compact the map before searching its sorted keys.
        if (_map.garbage) {
          _map.gc();
        }
        // A row is stored only when l_2.h returns a non-negative result for its id over the map's
        // keys and count.
        if (l_2.h(_map.keys, _map.count, _item_17) >= 0) {
          final Beverage _item;
          long _tmpId;
          // Positions 0 to 7 follow the SELECT list; adding or reordering columns there means
          // changing these indexes.
          _tmpId = _cursor_1.getLong(0);
          final String _tmpName_1;
          if (_cursor_1.isNull(1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor_1.getString(1);
          }
          final String _tmpIcon_1;
          if (_cursor_1.isNull(2)) {
            _tmpIcon_1 = null;
          } else {
            _tmpIcon_1 = _cursor_1.getString(2);
          }
          final String _tmpColor_1;
          if (_cursor_1.isNull(3)) {
            _tmpColor_1 = null;
          } else {
            _tmpColor_1 = _cursor_1.getString(3);
          }
          final double _tmpPercent_1;
          _tmpPercent_1 = _cursor_1.getDouble(4);
          final int _tmpOrder_1;
          _tmpOrder_1 = _cursor_1.getInt(5);
          final boolean _tmpIsWater_1;
          final int _tmp_6;
          _tmp_6 = _cursor_1.getInt(6);
          // is_water and is_alcohol are stored as integers; any nonzero value means true.
          _tmpIsWater_1 = _tmp_6 != 0;
          final boolean _tmpIsAlcohol_1;
          final int _tmp_7;
          _tmp_7 = _cursor_1.getInt(7);
          _tmpIsAlcohol_1 = _tmp_7 != 0;
          _item = new Beverage(_tmpId,_tmpName_1,_tmpIcon_1,_tmpColor_1,_tmpPercent_1,_tmpOrder_1,_tmpIsWater_1,_tmpIsAlcohol_1);
          // put overwrites the null placeholder for this id; if an id appeared twice, the later
          // row would win.
          _map.put(_item_17,_item);
        }
      }
    } finally {
      _cursor_1.close();
    }
  }

  /**
   * Suspending query for the newest intake strictly before until, paired with its beverage, or
   * null when there is none. The true argument and beginTransaction keep the intake read and the
   * beverage lookup on the same state of the database.
   */
  @Override
  public Object findLatestBefore(final Date until,
      final Continuation<? super IntakeWithBeverage> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from intakes where intake_at < ? order by intake_at desc limit 1", 1);
    final Long _tmp = k2_2.d(until);
    // If k2_2.d yields null, NULL is bound; an SQL comparison with NULL is never true, so no row
    // matches and the result is null.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<IntakeWithBeverage>() {
      @Override
      public IntakeWithBeverage call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBeverageId = CursorUtil.getColumnIndexOrThrow(_cursor, "beverage_id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfAmountRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_raw");
            final int _cursorIndexOfIntakeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final LongSparseArray<Beverage> _longSparseArray = new LongSparseArray<Beverage>();
            // The first pass only collects beverage ids, and a repeated id collapses to one key.
            // For example, rows that reference beverages 3, 3 and 7 leave keys 3 and 7, so each
            // beverage is loaded once.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfBeverageId);
              _longSparseArray.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            loadBeveragesById(_longSparseArray);
            final IntakeWithBeverage _result;
            if (_cursor.moveToFirst()) {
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
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIntakeAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfIntakeAt);
              }
              _tmpIntakeAt = k2_2.c(_tmp_1);
              final Date _tmpUpdatedAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = k2_2.c(_tmp_2);
              _tmpRecord = new Intake(_tmpId,_tmpBeverageId,_tmpAmount,_tmpAmountRaw,_tmpIntakeAt,_tmpUpdatedAt);
              final Beverage _tmpBeverage;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfBeverageId);
              // Takes the beverage loaded above; when beverages has no row for this id, the pair
              // holds a null beverage instead of failing.
              _tmpBeverage = _longSparseArray.get(_tmpKey_1, null);
              _result = new IntakeWithBeverage(_tmpRecord,_tmpBeverage);
            } else {
              _result = null;
            }
            // Success is marked only after the result is built; an exception before this point
            // makes endTransaction end the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending run of the intakeDeleteAllQuery statement inside a transaction; returns the
   * affected row count reported by executeUpdateDelete.
   */
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportStatement _stmt = intakeDeleteAllQuery.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction, so the shared statement is returned even if
          // ending the transaction throws.
          intakeDeleteAllQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending range query with both bounds inclusive, newest first. For example, from 08:00 to
   * 20:00 includes intakes recorded at exactly 08:00 and at exactly 20:00. Each intake is paired
   * with its beverage inside one transaction.
   */
  @Override
  public Object findBetween(final Date from, final Date to,
      final Continuation<? super List<IntakeWithBeverage>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from intakes where intake_at >= ? and intake_at <= ? order by intake_at desc", 2);
    int _argIndex = 1;
    // When k2_2.d yields null for a bound, NULL is bound and the range matches no rows.
    final Long _tmp = k2_2.d(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = k2_2.d(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<IntakeWithBeverage>>() {
      @Override
      public List<IntakeWithBeverage> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            // This rewind is required: the second pass uses moveToNext, which would return false
            // at once if the cursor were still past the last row.
            _cursor.moveToPosition(-1);
            loadBeveragesById(_longSparseArray);
            // Sized from the row count, which equals the number of items added in the loop below.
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
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIntakeAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfIntakeAt);
              }
              _tmpIntakeAt = k2_2.c(_tmp_1);
              final Date _tmpUpdatedAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = k2_2.c(_tmp_2);
              _tmpRecord = new Intake(_tmpId,_tmpBeverageId,_tmpAmount,_tmpAmountRaw,_tmpIntakeAt,_tmpUpdatedAt);
              final Beverage _tmpBeverage;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfBeverageId);
              _tmpBeverage = _longSparseArray.get(_tmpKey_1, null);
              _item = new IntakeWithBeverage(_tmpRecord,_tmpBeverage);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking form of findLatestBefore that uses the same strict less-than, so an intake recorded
   * exactly at the given time is excluded. For example, intakes at 10:00 and 12:00 with at = 12:00
   * return the 10:00 one.
   */
  @Override
  public IntakeWithBeverage findAt(final Date at) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from intakes where intake_at < ? order by intake_at desc limit 1", 1);
    final Long _tmp = k2_2.d(at);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // Room rejects this call on the main thread unless main-thread queries were allowed when the
    // database was built.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
        _cursor.moveToPosition(-1);
        loadBeveragesById(_longSparseArray);
        final IntakeWithBeverage _result;
        if (_cursor.moveToFirst()) {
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
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIntakeAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfIntakeAt);
          }
          _tmpIntakeAt = k2_2.c(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = k2_2.c(_tmp_2);
          _tmpRecord = new Intake(_tmpId,_tmpBeverageId,_tmpAmount,_tmpAmountRaw,_tmpIntakeAt,_tmpUpdatedAt);
          final Beverage _tmpBeverage;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfBeverageId);
          _tmpBeverage = _longSparseArray.get(_tmpKey_1, null);
          _result = new IntakeWithBeverage(_tmpRecord,_tmpBeverage);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flow over the inclusive range, newest first. Room runs the IntakesCallable again
   * whenever the beverages or intakes table changes, so editing either an intake or its beverage
   * emits a new list.
   */
  @Override
  public Flow observeBetween(final Date from, final Date to) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from intakes where intake_at >= ? and intake_at <= ? order by intake_at desc", 2);
    int _argIndex = 1;
    final Long _tmp = k2_2.d(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = k2_2.d(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The query object is not released here because IntakesCallable runs it again on every
    // emission; it is released in IntakesCallable's finalize.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"beverages","intakes"}, new IntakesCallable(this,_statement));
  }

  /**
   * Suspending run of intakeUpdateAmountQuery inside a transaction; returns the affected row
   * count.
   */
  @Override
  public Object updateValue(final long id, final double value,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportStatement _stmt = intakeUpdateAmountQuery.acquire();
        int _argIndex = 1;
        // value goes to parameter 1 and id to parameter 2; this order must match the placeholders
        // of the statement that intakeUpdateAmountQuery creates.
        _stmt.bindDouble(_argIndex, value);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Parameters are bound before the transaction starts, and the statement is executed only
        // inside it.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          intakeUpdateAmountQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking counterpart of findBetween, with the same inclusive bounds and descending order; it
   * returns an ArrayList and must run off the main thread.
   */
  @Override
  public ArrayList findBetweenNow(final Date from, final Date to) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from intakes where intake_at >= ? and intake_at <= ? order by intake_at desc", 2);
    int _argIndex = 1;
    final Long _tmp = k2_2.d(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = k2_2.d(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
        // The rewind is needed for the moveToNext loop that builds the list.
        _cursor.moveToPosition(-1);
        loadBeveragesById(_longSparseArray);
        final ArrayList<IntakeWithBeverage> _result = new ArrayList<IntakeWithBeverage>(_cursor.getCount());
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
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIntakeAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfIntakeAt);
          }
          _tmpIntakeAt = k2_2.c(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = k2_2.c(_tmp_3);
          _tmpRecord = new Intake(_tmpId,_tmpBeverageId,_tmpAmount,_tmpAmountRaw,_tmpIntakeAt,_tmpUpdatedAt);
          final Beverage _tmpBeverage;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfBeverageId);
          _tmpBeverage = _longSparseArray.get(_tmpKey_1, null);
          _item = new IntakeWithBeverage(_tmpRecord,_tmpBeverage);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert inside a transaction; returns the row id from insertAndReturnId. A record
   * whose id is 0 lets the database choose the id, through the nullif in IntakeInsertAdapter.
   */
  @Override
  public Object insertIntake(final Intake record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertAdapterOfIntake.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking counterpart of insertIntake; it must run off the main thread.
   */
  @Override
  public long insertIntakeBlocking(final Intake record) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result =  __insertAdapterOfIntake.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending update through the update adapter inside a transaction; returns the Integer given
   * by handle.
   */
  @Override
  public Object updateIntake(final Intake record, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result =  __updateAdapterOfIntake.handle(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending run of intakeDeleteByIdQuery with id as its only parameter; returns the affected
   * row count.
   */
  @Override
  public Object deleteById(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportStatement _stmt = intakeDeleteByIdQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          intakeDeleteByIdQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending delete of the given record through the delete adapter inside a transaction; returns
   * the Integer given by handle.
   */
  @Override
  public Object deleteIntake(final Intake record,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result =  __deleteAdapterOfIntake.handle(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking sum of amount over the same inclusive range as findBetween. No transaction is opened,
   * because a single statement reads a single table.
   */
  @Override
  public double totalBetween(final Date from, final Date to) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select sum(amount) from intakes where intake_at >= ? and intake_at <= ?", 2);
    int _argIndex = 1;
    final Long _tmp = k2_2.d(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = k2_2.d(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An aggregate query always yields one row, and SQL SUM over no matching rows is NULL rather
      // than 0, so the 0.0 branch runs only for an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Forwards to findAt, so the same strict before-time rule applies.
   */
  @Override
  public IntakeWithBeverage getCurrentAt(final Date atTime) {
    return findAt(atTime);
  }

  /**
   * Forwards to findBetweenNow, with afterDate as the inclusive lower bound and beforeDate as the
   * inclusive upper bound.
   */
  @Override
  public ArrayList getCurrentBetween(final Date afterDate, final Date beforeDate) {
    return findBetweenNow(afterDate, beforeDate);
  }

  /**
   * Forwards to totalBetween; both bounds are inclusive, so an intake recorded exactly at
   * eveningBegin is counted.
   */
  @Override
  public double currentTotalBetween(final Date afternoonBegin, final Date eveningBegin) {
    return totalBetween(afternoonBegin, eveningBegin);
  }

  /**
   * Forwards to insertIntakeBlocking and returns the new row id.
   */
  @Override
  public long addIntakeNow(final Intake intake) {
    return insertIntakeBlocking(intake);
  }

  /**
   * Forwards to insertIntake.
   */
  @Override
  public Object addIntake(final Intake item, final Continuation<? super Long> $completion) {
    return insertIntake(item, $completion);
  }
}
