/*
 * Maps EnvironmentalImpacts objects to and from the environmental_impacts table through Room. The
 * constructor builds three reusable pieces on one RoomDatabase: an insert adapter, an update
 * adapter and a shared delete-all statement. Each write method runs one of them in a transaction,
 * and endTransaction rolls that transaction back unless setTransactionSuccessful was reached. The
 * bind path turns customerSince into a nullable Long through one DateConverter, and the read path
 * turns it back through the same converter. getEnvironmentalImpacts returns one row from a LIMIT 1
 * query, or null when the table is empty.
 */
package com.melroria.core.models.impact;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.core.settings.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnvironmentalImpactsDao_Impl implements EnvironmentalImpactsDao {
  // Every statement and transaction here runs against this database, and the constructor binds all
  // three adapters to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EnvironmentalImpacts> __insertionAdapterOfEnvironmentalImpacts;

  // One converter instance serves both bind paths and the read path, so a stored timestamp is
  // written and decoded by the same pair of conversions.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<EnvironmentalImpacts> __updateAdapterOfEnvironmentalImpacts;

  // Delete-all statement compiled once and borrowed for each call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEnvironmentalImpacts;

  public EnvironmentalImpactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnvironmentalImpacts = new EntityInsertionAdapter<EnvironmentalImpacts>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary-key constraint is deleted
        // and the new one is written. Inserting id 3 twice therefore leaves a single row holding
        // the later values.
        return "INSERT OR REPLACE INTO `environmental_impacts` (`id`,`customerSince`,`cumulativeCO2Avoided`,`cumulativeMilesNotDriven`,`cumulativeTrees`,`cumulativeNewspapers`,`resultCode`,`resultDisplayText`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EnvironmentalImpacts value) {
        // Placeholder positions follow the column list: 1 is id, 2 is customerSince, 3 to 6 are
        // the four cumulative counts, and 7 and 8 are the result fields.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCustomerSince());
        // A null from the converter is bound as SQL NULL, but getEnvironmentalImpacts throws on
        // such a row.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getCumulativeCO2Avoided());
        stmt.bindLong(4, value.getCumulativeMilesNotDriven());
        stmt.bindLong(5, value.getCumulativeTrees());
        stmt.bindLong(6, value.getCumulativeNewspapers());
        stmt.bindString(7, value.getResultCode());
        stmt.bindString(8, value.getResultDisplayText());
      }
    };
    this.__updateAdapterOfEnvironmentalImpacts = new EntityDeletionOrUpdateAdapter<EnvironmentalImpacts>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its own changes and
        // throw. The ninth placeholder is the WHERE key.
        return "UPDATE OR ABORT `environmental_impacts` SET `id` = ?,`customerSince` = ?,`cumulativeCO2Avoided` = ?,`cumulativeMilesNotDriven` = ?,`cumulativeTrees` = ?,`cumulativeNewspapers` = ?,`resultCode` = ?,`resultDisplayText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EnvironmentalImpacts value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCustomerSince());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getCumulativeCO2Avoided());
        stmt.bindLong(4, value.getCumulativeMilesNotDriven());
        stmt.bindLong(5, value.getCumulativeTrees());
        stmt.bindLong(6, value.getCumulativeNewspapers());
        stmt.bindString(7, value.getResultCode());
        stmt.bindString(8, value.getResultDisplayText());
        // The id is bound twice: position 1 sets it and position 9 selects the row. An object with
        // id 4 rewrites the row whose id is 4 and keeps its id at 4. If no row has that id,
        // nothing changes.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteEnvironmentalImpacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM environmental_impacts";
        return _query;
      }
    };
  }

  @Override
  public void insertEnvironmentalImpacts(EnvironmentalImpacts environmentalImpacts) {
    // Room's guard that rejects this blocking call when it is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfEnvironmentalImpacts.insert(environmentalImpacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEnvironmentalImpacts(EnvironmentalImpacts environmentalImpacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the update. The changed-row count it produces is not
      // used, so updating an id that does not exist fails silently.
      __updateAdapterOfEnvironmentalImpacts.handle(environmentalImpacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEnvironmentalImpacts() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and returned in the outer finally, so
    // it is released even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnvironmentalImpacts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnvironmentalImpacts.release(_stmt);
    }
  }

  @Override
  public EnvironmentalImpacts getEnvironmentalImpacts() {
    // There is no ORDER BY, so when several rows exist the one returned is whichever SQLite yields
    // first.
    final String _sql = "SELECT * FROM environmental_impacts LIMIT 1";
    // The query takes zero bind arguments. The pooled query object is returned by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws before any value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerSince = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSince");
      final int _cursorIndexOfCumulativeCO2Avoided = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeCO2Avoided");
      final int _cursorIndexOfCumulativeMilesNotDriven = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeMilesNotDriven");
      final int _cursorIndexOfCumulativeTrees = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeTrees");
      final int _cursorIndexOfCumulativeNewspapers = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeNewspapers");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfResultDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultDisplayText");
      final EnvironmentalImpacts _result;
      // An empty table leaves moveToFirst false, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final java.util.Date _tmpCustomerSince;
        final Long _tmp;
        // SQL NULL is passed on as a null Long rather than getLong's 0, so the converter can tell
        // a missing timestamp apart from a zero one.
        if (_cursor.isNull(_cursorIndexOfCustomerSince)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCustomerSince);
        }
        final java.util.Date _tmp_1 = __dateConverter.fromTimestamp(_tmp);
        // customerSince must convert to a Date. When the converter returns null, the whole read
        // throws IllegalStateException and no object is returned.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCustomerSince = _tmp_1;
        }
        final long _tmpCumulativeCO2Avoided;
        _tmpCumulativeCO2Avoided = _cursor.getLong(_cursorIndexOfCumulativeCO2Avoided);
        final int _tmpCumulativeMilesNotDriven;
        _tmpCumulativeMilesNotDriven = _cursor.getInt(_cursorIndexOfCumulativeMilesNotDriven);
        final int _tmpCumulativeTrees;
        _tmpCumulativeTrees = _cursor.getInt(_cursorIndexOfCumulativeTrees);
        final int _tmpCumulativeNewspapers;
        _tmpCumulativeNewspapers = _cursor.getInt(_cursorIndexOfCumulativeNewspapers);
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpResultDisplayText;
        _tmpResultDisplayText = _cursor.getString(_cursorIndexOfResultDisplayText);
        // The constructor arguments follow the table's column order.
        _result = new EnvironmentalImpacts(_tmpId,_tmpCustomerSince,_tmpCumulativeCO2Avoided,_tmpCumulativeMilesNotDriven,_tmpCumulativeTrees,_tmpCumulativeNewspapers,_tmpResultCode,_tmpResultDisplayText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed both when the row maps cleanly and when an
      // exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this class reports no converter classes, even though it creates its
  // own DateConverter field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
