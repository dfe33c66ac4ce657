/*
 * Stores one AccountDetails record in the account_details table of a Room database and reads it
 * back. The constructor builds three reusable statements on the shared database: an
 * insert-or-replace, an update keyed on id, and a delete of every row. The insert and update bind
 * methods put each field into a numbered placeholder, and two converter fields turn the contract
 * list and the LocalDateTime into text columns and back. Each write runs in its own transaction
 * that commits only if the statement finishes without throwing. The read takes at most one row and
 * rebuilds the object field by field, returning null when the table is empty.
 */
package com.melroria.core.models.account.details;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.core.settings.LocalDateTimeConverter;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDetailsDao_Impl implements AccountDetailsDao {
  // Database shared by every statement here; each write method opens and closes its transactions
  // on it.
  private final RoomDatabase __db;

  // Insert statement whose bind method fills all 42 placeholders in the column order of its SQL.
  private final EntityInsertionAdapter<AccountDetails> __insertionAdapterOfAccountDetails;

  // Turns the contract list into text for column 27 on write and back into a list on read. Its two
  // methods must stay inverses of each other, or a round trip through the table changes the
  // contracts.
  private final ContractTypeConverter __contractTypeConverter = new ContractTypeConverter();

  // Converts currentDateTime to text and back; its text may be null, which both the bind and read
  // paths allow for.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Update statement keyed on id; its bind method fills 43 placeholders, the last one for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<AccountDetails> __updateAdapterOfAccountDetails;

  // Shared delete statement; acquire and release let one compiled statement be reused across
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountDetails;

  // Builds the three statements once, so each DAO call only binds values and runs them.
  public AccountDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDetails = new EntityInsertionAdapter<AccountDetails>(__db) {
      @Override
      protected String createQuery() {
        // On a conflict with an existing row, OR REPLACE deletes that row and inserts this one, so
        // inserting twice with the same id leaves one row holding the newer values. The column
        // list here and the bind indexes below must keep the same order: column 1 is id and column
        // 42 is resultDisplayText.
        return "INSERT OR REPLACE INTO `account_details` (`id`,`businessPartnerNumber`,`accountStatus`,`aptNumber`,`city`,`country`,`email`,`fullName`,`firstName`,`lastName`,`phone`,`phoneType`,`phoneAreaCode`,`phoneNumberPart1`,`phoneNumberPart2`,`poBox`,`state`,`streetName`,`streetNumber`,`zipCode`,`bankAccountsAllowed`,`creditCardsAllowed`,`invoiceNumber`,`strAutoPayFlag`,`autoPay`,`isPaperlessEnrolled`,`contracts`,`accountCheckDigit`,`retroAmbEligibleFlag`,`isResidential`,`currentDateTime`,`billingAddressString`,`billingStreetName`,`billingStreetNumber`,`billingCity`,`billingState`,`billingCountry`,`billingZipCode`,`billingAptNumber`,`billingPoBox`,`resultCode`,`resultDisplayText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountDetails value) {
        // SQLite binding indexes start at 1, so index n is the nth placeholder in the SQL above.
        stmt.bindLong(1, value.getId());
        // Only column 31 has a null branch, so every other string getter is expected to return a
        // value here.
        stmt.bindString(2, value.getBusinessPartnerNumber());
        stmt.bindString(3, value.getAccountStatus());
        stmt.bindString(4, value.getAptNumber());
        stmt.bindString(5, value.getCity());
        stmt.bindString(6, value.getCountry());
        stmt.bindString(7, value.getEmail());
        stmt.bindString(8, value.getFullName());
        stmt.bindString(9, value.getFirstName());
        stmt.bindString(10, value.getLastName());
        stmt.bindString(11, value.getPhone());
        stmt.bindString(12, value.getPhoneType());
        stmt.bindString(13, value.getPhoneAreaCode());
        stmt.bindString(14, value.getPhoneNumberPart1());
        stmt.bindString(15, value.getPhoneNumberPart2());
        stmt.bindString(16, value.getPoBox());
        stmt.bindString(17, value.getState());
        stmt.bindString(18, value.getStreetName());
        stmt.bindString(19, value.getStreetNumber());
        stmt.bindString(20, value.getZipCode());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The read path turns any
        // nonzero value back into true.
        _tmp = value.getBankAccountsAllowed() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCreditCardsAllowed() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        stmt.bindString(23, value.getInvoiceNumber());
        stmt.bindString(24, value.getStrAutoPayFlag());
        final int _tmp_2;
        _tmp_2 = value.getAutoPay() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPaperlessEnrolled() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        // The whole contract list goes into one text column, so it cannot be queried per contract
        // in SQL.
        final String _tmp_4 = __contractTypeConverter.listToString(value.getContracts());
        stmt.bindString(27, _tmp_4);
        stmt.bindString(28, value.getAccountCheckDigit());
        final int _tmp_5;
        _tmp_5 = value.getRetroAmbEligibleFlag() ? 1 : 0;
        stmt.bindLong(29, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isResidential() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        // The one nullable column: when the converter returns null, SQL NULL is bound instead of a
        // string.
        final String _tmp_7 = __localDateTimeConverter.dateToString(value.getCurrentDateTime());
        if (_tmp_7 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_7);
        }
        // Billing address fields take columns 32 to 40, kept apart from the service address fields
        // in columns 4 to 20.
        stmt.bindString(32, value.getBillingAddressString());
        stmt.bindString(33, value.getBillingStreetName());
        stmt.bindString(34, value.getBillingStreetNumber());
        stmt.bindString(35, value.getBillingCity());
        stmt.bindString(36, value.getBillingState());
        stmt.bindString(37, value.getBillingCountry());
        stmt.bindString(38, value.getBillingZipCode());
        stmt.bindString(39, value.getBillingAptNumber());
        stmt.bindString(40, value.getBillingPoBox());
        stmt.bindString(41, value.getResultCode());
        stmt.bindString(42, value.getResultDisplayText());
      }
    };
    // Unlike the insert, OR ABORT makes a constraint conflict throw. The transaction is then left
    // unmarked and the change is rolled back.
    this.__updateAdapterOfAccountDetails = new EntityDeletionOrUpdateAdapter<AccountDetails>(__db) {
      @Override
      protected String createQuery() {
        // The SET list writes id as well. Because both id placeholders receive the same value, the
        // row keeps its id.
        return "UPDATE OR ABORT `account_details` SET `id` = ?,`businessPartnerNumber` = ?,`accountStatus` = ?,`aptNumber` = ?,`city` = ?,`country` = ?,`email` = ?,`fullName` = ?,`firstName` = ?,`lastName` = ?,`phone` = ?,`phoneType` = ?,`phoneAreaCode` = ?,`phoneNumberPart1` = ?,`phoneNumberPart2` = ?,`poBox` = ?,`state` = ?,`streetName` = ?,`streetNumber` = ?,`zipCode` = ?,`bankAccountsAllowed` = ?,`creditCardsAllowed` = ?,`invoiceNumber` = ?,`strAutoPayFlag` = ?,`autoPay` = ?,`isPaperlessEnrolled` = ?,`contracts` = ?,`accountCheckDigit` = ?,`retroAmbEligibleFlag` = ?,`isResidential` = ?,`currentDateTime` = ?,`billingAddressString` = ?,`billingStreetName` = ?,`billingStreetNumber` = ?,`billingCity` = ?,`billingState` = ?,`billingCountry` = ?,`billingZipCode` = ?,`billingAptNumber` = ?,`billingPoBox` = ?,`resultCode` = ?,`resultDisplayText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountDetails value) {
        // Indexes 1 to 42 mirror the insert bind exactly, so both bind methods must change
        // together when a column is added or reordered.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBusinessPartnerNumber());
        stmt.bindString(3, value.getAccountStatus());
        stmt.bindString(4, value.getAptNumber());
        stmt.bindString(5, value.getCity());
        stmt.bindString(6, value.getCountry());
        stmt.bindString(7, value.getEmail());
        stmt.bindString(8, value.getFullName());
        stmt.bindString(9, value.getFirstName());
        stmt.bindString(10, value.getLastName());
        stmt.bindString(11, value.getPhone());
        stmt.bindString(12, value.getPhoneType());
        stmt.bindString(13, value.getPhoneAreaCode());
        stmt.bindString(14, value.getPhoneNumberPart1());
        stmt.bindString(15, value.getPhoneNumberPart2());
        stmt.bindString(16, value.getPoBox());
        stmt.bindString(17, value.getState());
        stmt.bindString(18, value.getStreetName());
        stmt.bindString(19, value.getStreetNumber());
        stmt.bindString(20, value.getZipCode());
        final int _tmp;
        _tmp = value.getBankAccountsAllowed() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCreditCardsAllowed() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        stmt.bindString(23, value.getInvoiceNumber());
        stmt.bindString(24, value.getStrAutoPayFlag());
        final int _tmp_2;
        _tmp_2 = value.getAutoPay() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPaperlessEnrolled() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final String _tmp_4 = __contractTypeConverter.listToString(value.getContracts());
        stmt.bindString(27, _tmp_4);
        stmt.bindString(28, value.getAccountCheckDigit());
        final int _tmp_5;
        _tmp_5 = value.getRetroAmbEligibleFlag() ? 1 : 0;
        stmt.bindLong(29, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isResidential() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        final String _tmp_7 = __localDateTimeConverter.dateToString(value.getCurrentDateTime());
        if (_tmp_7 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_7);
        }
        stmt.bindString(32, value.getBillingAddressString());
        stmt.bindString(33, value.getBillingStreetName());
        stmt.bindString(34, value.getBillingStreetNumber());
        stmt.bindString(35, value.getBillingCity());
        stmt.bindString(36, value.getBillingState());
        stmt.bindString(37, value.getBillingCountry());
        stmt.bindString(38, value.getBillingZipCode());
        stmt.bindString(39, value.getBillingAptNumber());
        stmt.bindString(40, value.getBillingPoBox());
        stmt.bindString(41, value.getResultCode());
        stmt.bindString(42, value.getResultDisplayText());
        // Fills the WHERE clause with the same id bound at index 1. For example, an object with id
        // 5 runs SET id = 5 … WHERE id = 5. If no row has id 5, nothing is updated and no error is
        // raised.
        stmt.bindLong(43, value.getId());
      }
    };
    // No WHERE clause, so running this clears the whole table.
    this.__preparedStmtOfDeleteAccountDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement takes no parameters, so the caller binds nothing before executing it.
        final String _query = "DELETE FROM account_details";
        return _query;
      }
    };
  }

  // Inserts the record or replaces the one with the same key, inside its own transaction.
  @Override
  public void insertAccountDetails(final AccountDetails accountDetails) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountDetails.insert(accountDetails);
      // Marks the transaction for commit. If insert throws first, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing only when it was marked successful above.
      __db.endTransaction();
    }
  }

  // Updates the stored row whose id matches the given record. The number of rows changed is not
  // reported to the caller.
  @Override
  public void updateAccountDetails(final AccountDetails accountDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update; the affected-row count it yields is discarded
      // here.
      __updateAdapterOfAccountDetails.handle(accountDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every stored account record inside one transaction.
  @Override
  public void deleteAccountDetails() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction starts and handed back in
    // the outer finally. This happens even if beginning or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row; the deleted-row count is ignored, so an already empty table is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAccountDetails.release(_stmt);
    }
  }

  // Returns the first row as an AccountDetails object, or null when the table holds no rows.
  @Override
  public AccountDetails getAccountDetails() {
    // LIMIT 1 with no ORDER BY: if the table ever holds several rows, whichever one SQLite yields
    // first is returned.
    final String _sql = "SELECT * FROM account_details LIMIT 1";
    // Zero arguments, since the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading. A missing column throws here
      // instead of being read from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBusinessPartnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPartnerNumber");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
      final int _cursorIndexOfAptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aptNumber");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfPhoneAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneAreaCode");
      final int _cursorIndexOfPhoneNumberPart1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberPart1");
      final int _cursorIndexOfPhoneNumberPart2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberPart2");
      final int _cursorIndexOfPoBox = CursorUtil.getColumnIndexOrThrow(_cursor, "poBox");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNumber");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfBankAccountsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccountsAllowed");
      final int _cursorIndexOfCreditCardsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardsAllowed");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
      final int _cursorIndexOfStrAutoPayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "strAutoPayFlag");
      final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPay");
      final int _cursorIndexOfIsPaperlessEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaperlessEnrolled");
      final int _cursorIndexOfContracts = CursorUtil.getColumnIndexOrThrow(_cursor, "contracts");
      final int _cursorIndexOfAccountCheckDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCheckDigit");
      final int _cursorIndexOfRetroAmbEligibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "retroAmbEligibleFlag");
      final int _cursorIndexOfIsResidential = CursorUtil.getColumnIndexOrThrow(_cursor, "isResidential");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfBillingAddressString = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddressString");
      final int _cursorIndexOfBillingStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStreetName");
      final int _cursorIndexOfBillingStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStreetNumber");
      final int _cursorIndexOfBillingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "billingCity");
      final int _cursorIndexOfBillingState = CursorUtil.getColumnIndexOrThrow(_cursor, "billingState");
      final int _cursorIndexOfBillingCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "billingCountry");
      final int _cursorIndexOfBillingZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billingZipCode");
      final int _cursorIndexOfBillingAptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAptNumber");
      final int _cursorIndexOfBillingPoBox = CursorUtil.getColumnIndexOrThrow(_cursor, "billingPoBox");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfResultDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultDisplayText");
      final AccountDetails _result;
      // moveToFirst is false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read with getInt, while both bind methods write it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBusinessPartnerNumber;
        _tmpBusinessPartnerNumber = _cursor.getString(_cursorIndexOfBusinessPartnerNumber);
        final String _tmpAccountStatus;
        _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
        final String _tmpAptNumber;
        _tmpAptNumber = _cursor.getString(_cursorIndexOfAptNumber);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpPhoneType;
        _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
        final String _tmpPhoneAreaCode;
        _tmpPhoneAreaCode = _cursor.getString(_cursorIndexOfPhoneAreaCode);
        final String _tmpPhoneNumberPart1;
        _tmpPhoneNumberPart1 = _cursor.getString(_cursorIndexOfPhoneNumberPart1);
        final String _tmpPhoneNumberPart2;
        _tmpPhoneNumberPart2 = _cursor.getString(_cursorIndexOfPhoneNumberPart2);
        final String _tmpPoBox;
        _tmpPoBox = _cursor.getString(_cursorIndexOfPoBox);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpStreetName;
        _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
        final String _tmpStreetNumber;
        _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final boolean _tmpBankAccountsAllowed;
        final int _tmp;
        // Any nonzero stored value reads as true: a stored 1 gives true and a stored 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfBankAccountsAllowed);
        _tmpBankAccountsAllowed = _tmp != 0;
        final boolean _tmpCreditCardsAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCreditCardsAllowed);
        _tmpCreditCardsAllowed = _tmp_1 != 0;
        final String _tmpInvoiceNumber;
        _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
        final String _tmpStrAutoPayFlag;
        _tmpStrAutoPayFlag = _cursor.getString(_cursorIndexOfStrAutoPayFlag);
        final boolean _tmpAutoPay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoPay);
        _tmpAutoPay = _tmp_2 != 0;
        final boolean _tmpIsPaperlessEnrolled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaperlessEnrolled);
        _tmpIsPaperlessEnrolled = _tmp_3 != 0;
        final List<Contract> _tmpContracts;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfContracts);
        // Rebuilds the list from the same text the bind methods wrote with listToString.
        _tmpContracts = __contractTypeConverter.stringToList(_tmp_4);
        final String _tmpAccountCheckDigit;
        _tmpAccountCheckDigit = _cursor.getString(_cursorIndexOfAccountCheckDigit);
        final boolean _tmpRetroAmbEligibleFlag;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRetroAmbEligibleFlag);
        _tmpRetroAmbEligibleFlag = _tmp_5 != 0;
        final boolean _tmpIsResidential;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsResidential);
        _tmpIsResidential = _tmp_6 != 0;
        final String _tmp_7;
        // An explicit isNull check passes a stored NULL on to the converter as null, rather than
        // reading it as a string.
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        final LocalDateTime _tmpCurrentDateTime;
        // The converter receives null whenever column 31 was NULL, so it must accept null input.
        _tmpCurrentDateTime = __localDateTimeConverter.dateFromString(_tmp_7);
        final String _tmpBillingAddressString;
        _tmpBillingAddressString = _cursor.getString(_cursorIndexOfBillingAddressString);
        final String _tmpBillingStreetName;
        _tmpBillingStreetName = _cursor.getString(_cursorIndexOfBillingStreetName);
        final String _tmpBillingStreetNumber;
        _tmpBillingStreetNumber = _cursor.getString(_cursorIndexOfBillingStreetNumber);
        final String _tmpBillingCity;
        _tmpBillingCity = _cursor.getString(_cursorIndexOfBillingCity);
        final String _tmpBillingState;
        _tmpBillingState = _cursor.getString(_cursorIndexOfBillingState);
        final String _tmpBillingCountry;
        _tmpBillingCountry = _cursor.getString(_cursorIndexOfBillingCountry);
        final String _tmpBillingZipCode;
        _tmpBillingZipCode = _cursor.getString(_cursorIndexOfBillingZipCode);
        final String _tmpBillingAptNumber;
        _tmpBillingAptNumber = _cursor.getString(_cursorIndexOfBillingAptNumber);
        final String _tmpBillingPoBox;
        _tmpBillingPoBox = _cursor.getString(_cursorIndexOfBillingPoBox);
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpResultDisplayText;
        _tmpResultDisplayText = _cursor.getString(_cursorIndexOfResultDisplayText);
        // Arguments follow the AccountDetails constructor's parameter order, which here matches
        // the column order of the insert SQL.
        _result = new AccountDetails(_tmpId,_tmpBusinessPartnerNumber,_tmpAccountStatus,_tmpAptNumber,_tmpCity,_tmpCountry,_tmpEmail,_tmpFullName,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpPhoneType,_tmpPhoneAreaCode,_tmpPhoneNumberPart1,_tmpPhoneNumberPart2,_tmpPoBox,_tmpState,_tmpStreetName,_tmpStreetNumber,_tmpZipCode,_tmpBankAccountsAllowed,_tmpCreditCardsAllowed,_tmpInvoiceNumber,_tmpStrAutoPayFlag,_tmpAutoPay,_tmpIsPaperlessEnrolled,_tmpContracts,_tmpAccountCheckDigit,_tmpRetroAmbEligibleFlag,_tmpIsResidential,_tmpCurrentDateTime,_tmpBillingAddressString,_tmpBillingStreetName,_tmpBillingStreetNumber,_tmpBillingCity,_tmpBillingState,_tmpBillingCountry,_tmpBillingZipCode,_tmpBillingAptNumber,_tmpBillingPoBox,_tmpResultCode,_tmpResultDisplayText);
      } else {
        // Empty table: callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is always closed and the query object
      // always returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the two converters used here are created in this class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
