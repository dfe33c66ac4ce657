/*
 * Maps Balance objects to and from the balance table through Room. It follows the same pattern of
 * insert adapter, update adapter and shared delete-all statement, each write running in its own
 * transaction. The three dates go through one DateConverter as nullable Longs, and
 * isEnrolledAutoPay is stored as 1 or 0. getBalance reads one row with LIMIT 1. On that read,
 * lastPaymentDate and recentPendingPayDate must be present, while dueDate may come back null.
 */
package com.melroria.core.models.payment.balance;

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
public final class BalanceDao_Impl implements BalanceDao {
  // Every statement and transaction here runs against this database, and the constructor binds all
  // three adapters to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Balance> __insertionAdapterOfBalance;

  // One converter instance encodes all three date columns on write and decodes them on read.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<Balance> __updateAdapterOfBalance;

  // Delete-all statement compiled once and borrowed for each call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBalance;

  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<Balance>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that collides on a unique or primary-key constraint before
        // writing. Inserting id 1 twice therefore keeps only the later balance.
        return "INSERT OR REPLACE INTO `balance` (`id`,`currentBalance`,`lastPaymentDate`,`recentPendingPayDate`,`pastDueAmount`,`dueDate`,`creditAmount`,`balanceWithCredit`,`isEnrolledAutoPay`,`resultCode`,`resultDisplayText`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Balance value) {
        // Positions follow the column list. Amounts are bound as doubles at 2, 5, 7 and 8. Dates
        // go to 3, 4 and 6. The flag goes to 9 and the result fields to 10 and 11.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getCurrentBalance());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getLastPaymentDate());
        // Each date is bound as SQL NULL when the converter gives null. The reader rejects a NULL
        // at 3 or 4 but accepts one at 6.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getRecentPendingPayDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindDouble(5, value.getPastDueAmount());
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getDueDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        stmt.bindDouble(7, value.getCreditAmount());
        stmt.bindDouble(8, value.getBalanceWithCredit());
        final int _tmp_3;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp_3 = value.isEnrolledAutoPay() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindString(10, value.getResultCode());
        stmt.bindString(11, value.getResultDisplayText());
      }
    };
    this.__updateAdapterOfBalance = new EntityDeletionOrUpdateAdapter<Balance>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its changes and throw.
        // The twelfth placeholder is the WHERE key.
        return "UPDATE OR ABORT `balance` SET `id` = ?,`currentBalance` = ?,`lastPaymentDate` = ?,`recentPendingPayDate` = ?,`pastDueAmount` = ?,`dueDate` = ?,`creditAmount` = ?,`balanceWithCredit` = ?,`isEnrolledAutoPay` = ?,`resultCode` = ?,`resultDisplayText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Balance value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getCurrentBalance());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getLastPaymentDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getRecentPendingPayDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindDouble(5, value.getPastDueAmount());
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getDueDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        stmt.bindDouble(7, value.getCreditAmount());
        stmt.bindDouble(8, value.getBalanceWithCredit());
        final int _tmp_3;
        _tmp_3 = value.isEnrolledAutoPay() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindString(10, value.getResultCode());
        stmt.bindString(11, value.getResultDisplayText());
        // The id fills both position 1 and the WHERE key, so an object with id 2 rewrites the row
        // with id 2. If no row has that id, the update changes nothing.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every balance row is removed.
        final String _query = "DELETE FROM balance";
        return _query;
      }
    };
  }

  @Override
  public void insertBalance(Balance balance) {
    // Room's guard that rejects this blocking call when it is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      __insertionAdapterOfBalance.insert(balance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBalance(Balance balance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is not used, so updating an id that does not exist fails
      // silently.
      __updateAdapterOfBalance.handle(balance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBalance() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed outside the transaction and released in the outer finally, so it
    // returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBalance.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBalance.release(_stmt);
    }
  }

  @Override
  public Balance getBalance() {
    // There is no ORDER BY, so when several rows exist the one returned is whichever SQLite yields
    // first.
    final String _sql = "SELECT * FROM balance LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws before any value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
      final int _cursorIndexOfLastPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPaymentDate");
      final int _cursorIndexOfRecentPendingPayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recentPendingPayDate");
      final int _cursorIndexOfPastDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDueAmount");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
      final int _cursorIndexOfBalanceWithCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceWithCredit");
      final int _cursorIndexOfIsEnrolledAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnrolledAutoPay");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfResultDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultDisplayText");
      final Balance _result;
      // An empty table makes moveToFirst false, and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpCurrentBalance;
        _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        final java.util.Date _tmpLastPaymentDate;
        final Long _tmp;
        // A NULL column becomes a null Long rather than getLong's 0, so the converter can tell a
        // missing date from a zero timestamp.
        if (_cursor.isNull(_cursorIndexOfLastPaymentDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastPaymentDate);
        }
        final java.util.Date _tmp_1 = __dateConverter.fromTimestamp(_tmp);
        // lastPaymentDate is required. When the converter returns null, the read throws
        // IllegalStateException and no Balance is returned.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpLastPaymentDate = _tmp_1;
        }
        final java.util.Date _tmpRecentPendingPayDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRecentPendingPayDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfRecentPendingPayDate);
        }
        final java.util.Date _tmp_3 = __dateConverter.fromTimestamp(_tmp_2);
        // recentPendingPayDate is checked in the same way and throws when its conversion yields
        // null.
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpRecentPendingPayDate = _tmp_3;
        }
        final double _tmpPastDueAmount;
        _tmpPastDueAmount = _cursor.getDouble(_cursorIndexOfPastDueAmount);
        final java.util.Date _tmpDueDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        // dueDate is passed through unchecked, so a NULL column can reach the Balance constructor
        // as a null Date.
        _tmpDueDate = __dateConverter.fromTimestamp(_tmp_4);
        final double _tmpCreditAmount;
        _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
        final double _tmpBalanceWithCredit;
        _tmpBalanceWithCredit = _cursor.getDouble(_cursorIndexOfBalanceWithCredit);
        final boolean _tmpIsEnrolledAutoPay;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnrolledAutoPay);
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        _tmpIsEnrolledAutoPay = _tmp_5 != 0;
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpResultDisplayText;
        _tmpResultDisplayText = _cursor.getString(_cursorIndexOfResultDisplayText);
        // The constructor arguments follow the table's column order.
        _result = new Balance(_tmpId,_tmpCurrentBalance,_tmpLastPaymentDate,_tmpRecentPendingPayDate,_tmpPastDueAmount,_tmpDueDate,_tmpCreditAmount,_tmpBalanceWithCredit,_tmpIsEnrolledAutoPay,_tmpResultCode,_tmpResultDisplayText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed both when mapping succeeds and when an exception
      // is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter classes are reported for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
