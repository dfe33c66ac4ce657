/*
 * Stores and reads payment methods in the payment_methods table through Room's RoomDatabase. The
 * constructor builds two reusable pieces on the same database: an insertion adapter that maps each
 * PaymentMethod field to one of fourteen placeholders, and a shared delete-all statement. Both
 * writes run in a transaction that commits only once setTransactionSuccessful is reached. The read
 * maps each cursor row back into a PaymentMethod, turning stored strings into the card-type and
 * payment-type enums through the two converter fields.
 */
package com.melroria.core.models.payment.methods;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  // Every adapter, shared statement and query in this class runs against this database, and
  // transactions are opened and closed on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentMethod> insertionAdapterOfPaymentMethod;

  // Both converters work in both directions: typeToString feeds bind when writing and stringToType
  // feeds getPaymentMethods when reading, so a change to one direction must keep the other in
  // step.
  private final CreditCardTypeConverter creditCardTypeConverter = new CreditCardTypeConverter();

  private final PaymentTypeConverter paymentTypeConverter = new PaymentTypeConverter();

  // Compiled once and borrowed per call through acquire and release, so concurrent callers do not
  // share one statement object at the same moment.
  private final SharedSQLiteStatement preparedStmtOfDeletePaymentMethods;

  public PaymentMethodDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique or primary key is deleted and
        // the new one written instead of the insert failing. The column order here fixes
        // placeholder indexes 1 to 14 in bind.
        return "INSERT OR REPLACE INTO `payment_methods` (`token`,`isActive`,`isRegisteredWithAutoPay`,`creditCardExpMonth`,`creditCardExpYear`,`creditCardType`,`nameOnAccount`,`type`,`nickname`,`billingZip`,`routingNumber`,`onlineId`,`activationDate`,`expirationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        // Indexes follow the column order in createQuery. Only indexes 6, 8 and 12 have a null
        // check; every other field goes straight to bindString.
        stmt.bindString(1, value.getToken());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The read path treats any
        // nonzero value as true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRegisteredWithAutoPay() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getCreditCardExpMonth());
        stmt.bindString(5, value.getCreditCardExpYear());
        // A null from the converter is written as SQL NULL. On read, NULL in this column raises
        // IllegalStateException, so stored card types must convert to a non-null string.
        final String _tmp_2 = creditCardTypeConverter.typeToString(value.getCreditCardType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        stmt.bindString(7, value.getNameOnAccount());
        final String _tmp_3 = paymentTypeConverter.typeToString(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        stmt.bindString(9, value.getNickname());
        stmt.bindString(10, value.getBillingZip());
        stmt.bindString(11, value.getRoutingNumber());
        // onlineId is the one field that may be null both when written and when read back.
        if (value.getOnlineId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOnlineId());
        }
        stmt.bindString(13, value.getActivationDate());
        stmt.bindString(14, value.getExpirationDate());
      }
    };
    this.preparedStmtOfDeletePaymentMethods = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_methods";
        return _query;
      }
    };
  }

  @Override
  public void insertPaymentMethod(final PaymentMethod paymentMethod) {
    // endTransaction in the finally block commits only if setTransactionSuccessful ran. An
    // exception from insert therefore rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfPaymentMethod.insert(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentMethods() {
    __db.assertNotSuspendingTransaction();
    // The outer try returns the borrowed statement even if beginTransaction or the delete throws.
    // The inner try ends the transaction before the statement is released.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeletePaymentMethods.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. The returned count of deleted rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      preparedStmtOfDeletePaymentMethods.release(_stmt);
    }
  }

  @Override
  public List<PaymentMethod> getPaymentMethods() {
    // Rows are returned sorted by token in ascending order.
    final String _sql = "SELECT * FROM payment_methods ORDER BY token ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in the finally block below, including when
    // a row fails to convert.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, for example after a schema change.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsRegisteredWithAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredWithAutoPay");
      final int _cursorIndexOfCreditCardExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardExpMonth");
      final int _cursorIndexOfCreditCardExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardExpYear");
      final int _cursorIndexOfCreditCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardType");
      final int _cursorIndexOfNameOnAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOnAccount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBillingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "billingZip");
      final int _cursorIndexOfRoutingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "routingNumber");
      final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
      final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentMethod _item;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final boolean _tmpIsActive;
        final int _tmp;
        // Any nonzero integer reads as true, so a stored 2 would give isActive true.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final boolean _tmpIsRegisteredWithAutoPay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegisteredWithAutoPay);
        _tmpIsRegisteredWithAutoPay = _tmp_1 != 0;
        final String _tmpCreditCardExpMonth;
        _tmpCreditCardExpMonth = _cursor.getString(_cursorIndexOfCreditCardExpMonth);
        final String _tmpCreditCardExpYear;
        _tmpCreditCardExpYear = _cursor.getString(_cursorIndexOfCreditCardExpYear);
        final CreditCardType _tmpCreditCardType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreditCardType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreditCardType);
        }
        // A NULL column, or a string the converter maps to null, throws. The exception leaves the
        // loop, so the caller gets no partial list.
        final CreditCardType _tmp_3 = _tmp_2 == null ? null : creditCardTypeConverter.stringToType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.melroria.core.models.payment.methods.CreditCardType', but it was NULL.");
        } else {
          _tmpCreditCardType = _tmp_3;
        }
        final String _tmpNameOnAccount;
        _tmpNameOnAccount = _cursor.getString(_cursorIndexOfNameOnAccount);
        final PaymentMethodType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        // Same rule as for the card type: a missing or unconvertible payment type fails the whole
        // read.
        final PaymentMethodType _tmp_5 = _tmp_4 == null ? null : paymentTypeConverter.stringToType(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.melroria.core.models.payment.methods.PaymentMethodType', but it was NULL.");
        } else {
          _tmpType = _tmp_5;
        }
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpBillingZip;
        _tmpBillingZip = _cursor.getString(_cursorIndexOfBillingZip);
        final String _tmpRoutingNumber;
        _tmpRoutingNumber = _cursor.getString(_cursorIndexOfRoutingNumber);
        final String _tmpOnlineId;
        if (_cursor.isNull(_cursorIndexOfOnlineId)) {
          _tmpOnlineId = null;
        } else {
          _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
        }
        final String _tmpActivationDate;
        _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        // Arguments are passed in the same order as the table columns and must match
        // PaymentMethod's constructor order.
        _item = new PaymentMethod(_tmpToken,_tmpIsActive,_tmpIsRegisteredWithAutoPay,_tmpCreditCardExpMonth,_tmpCreditCardExpYear,_tmpCreditCardType,_tmpNameOnAccount,_tmpType,_tmpNickname,_tmpBillingZip,_tmpRoutingNumber,_tmpOnlineId,_tmpActivationDate,_tmpExpirationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means the database builder has to supply no converters for this DAO; both
  // converters are created as fields here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
