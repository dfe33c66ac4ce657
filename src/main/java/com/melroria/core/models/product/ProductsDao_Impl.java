/*
 * Keeps one Products record in the products table and reads it back. Insert replaces any
 * conflicting row, update rewrites all nine columns of the row with a matching id, and delete
 * clears the table. getProducts returns one row or null when the table is empty. Each write runs
 * in a transaction that commits only if the adapter or statement call finishes without throwing,
 * and booleans are stored as 1 or 0.
 */
package com.melroria.core.models.product;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so writing a Products whose key already exists overwrites that
  // row.
  private final EntityInsertionAdapter<Products> insertionAdapterOfProducts;

  // Used for updates only; it targets the row by id.
  private final EntityDeletionOrUpdateAdapter<Products> updateAdapterOfProducts;

  private final SharedSQLiteStatement preparedStmtOfDeleteProducts;

  public ProductsDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(db) {
      @Override
      protected String createQuery() {
        // Placeholder indexes 1 to 9 in bind follow this column order.
        return "INSERT OR REPLACE INTO `products` (`id`,`sunClubEnrolled`,`txDriverEnrolled`,`sunClubId`,`txDriverId`,`sunClubElectricServiceId`,`txDriverElectricServiceId`,`resultCode`,`resultDisplayText`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Products value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // true is stored as 1 and false as 0. getProducts turns any nonzero value back into true.
        _tmp = value.getSunClubEnrolled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTxDriverEnrolled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getSunClubId());
        stmt.bindString(5, value.getTxDriverId());
        stmt.bindString(6, value.getSunClubElectricServiceId());
        stmt.bindString(7, value.getTxDriverElectricServiceId());
        stmt.bindString(8, value.getResultCode());
        stmt.bindString(9, value.getResultDisplayText());
      }
    };
    this.updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an exception. The id is
        // set to itself and also used in WHERE, so it takes two placeholders, 1 and 10.
        return "UPDATE OR ABORT `products` SET `id` = ?,`sunClubEnrolled` = ?,`txDriverEnrolled` = ?,`sunClubId` = ?,`txDriverId` = ?,`sunClubElectricServiceId` = ?,`txDriverElectricServiceId` = ?,`resultCode` = ?,`resultDisplayText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Products value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getSunClubEnrolled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTxDriverEnrolled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getSunClubId());
        stmt.bindString(5, value.getTxDriverId());
        stmt.bindString(6, value.getSunClubElectricServiceId());
        stmt.bindString(7, value.getTxDriverElectricServiceId());
        stmt.bindString(8, value.getResultCode());
        stmt.bindString(9, value.getResultDisplayText());
        // Index 10 is the WHERE id = ? placeholder. Binding the same id makes the update touch
        // only the row that already has this id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.preparedStmtOfDeleteProducts = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  @Override
  public void insertProducts(final Products products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfProducts.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProducts(final Products products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that count is ignored. When no row has this
      // id, the call does nothing and reports no error.
      updateAdapterOfProducts.handle(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProducts() {
    __db.assertNotSuspendingTransaction();
    // The statement is returned in the outer finally. The transaction is ended first, in the inner
    // finally.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteProducts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteProducts.release(_stmt);
    }
  }

  @Override
  public Products getProducts() {
    // LIMIT 1 has no ORDER BY, so if several rows exist, which one is returned is not fixed by
    // this query.
    final String _sql = "SELECT * FROM products LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSunClubEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "sunClubEnrolled");
      final int _cursorIndexOfTxDriverEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "txDriverEnrolled");
      final int _cursorIndexOfSunClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sunClubId");
      final int _cursorIndexOfTxDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "txDriverId");
      final int _cursorIndexOfSunClubElectricServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sunClubElectricServiceId");
      final int _cursorIndexOfTxDriverElectricServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "txDriverElectricServiceId");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfResultDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultDisplayText");
      final Products _result;
      // With an empty table moveToFirst is false and the method returns null, so callers must
      // handle a missing record.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read with getInt even though bind writes it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpSunClubEnrolled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSunClubEnrolled);
        _tmpSunClubEnrolled = _tmp != 0;
        final boolean _tmpTxDriverEnrolled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTxDriverEnrolled);
        _tmpTxDriverEnrolled = _tmp_1 != 0;
        final String _tmpSunClubId;
        _tmpSunClubId = _cursor.getString(_cursorIndexOfSunClubId);
        final String _tmpTxDriverId;
        _tmpTxDriverId = _cursor.getString(_cursorIndexOfTxDriverId);
        final String _tmpSunClubElectricServiceId;
        _tmpSunClubElectricServiceId = _cursor.getString(_cursorIndexOfSunClubElectricServiceId);
        final String _tmpTxDriverElectricServiceId;
        _tmpTxDriverElectricServiceId = _cursor.getString(_cursorIndexOfTxDriverElectricServiceId);
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpResultDisplayText;
        _tmpResultDisplayText = _cursor.getString(_cursorIndexOfResultDisplayText);
        _result = new Products(_tmpId,_tmpSunClubEnrolled,_tmpTxDriverEnrolled,_tmpSunClubId,_tmpTxDriverId,_tmpSunClubElectricServiceId,_tmpTxDriverElectricServiceId,_tmpResultCode,_tmpResultDisplayText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on both the found and the empty
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, because every column is a number, boolean or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
