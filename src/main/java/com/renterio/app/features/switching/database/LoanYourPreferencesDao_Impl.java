/*
 * Stores and reads one loan-preferences record through Room, with every method suspending by
 * passing its work and the caller's Continuation to CoroutinesRoom.execute. Writes go through an
 * INSERT OR REPLACE adapter that maps each nullable Boolean to 1, 0 or NULL and turns the
 * loan-type list into a string with a shared converter. Reads do the reverse from a cursor. The
 * delete and count methods act on the whole table, but the single-record read only looks at the
 * row whose id is 1.
 */
package com.renterio.app.features.switching.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.app.features.switching.models.LoanYourPreferences;
import com.renterio.app.features.switching.view.models.LoanType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanYourPreferencesDao_Impl implements LoanYourPreferencesDao {
  private final RoomDatabase db;

  // Built once in the constructor and reused by every insert; OR REPLACE means a row that
  // conflicts on a uniqueness constraint is overwritten instead of making the insert fail.
  private final EntityInsertionAdapter<LoanYourPreferences> __insertionAdapterOfLoanYourPreferences;

  // One converter instance serves both bind and read, so the loan-type list is written and parsed
  // by the same object.
  private final LoanYourPreferences.Converters __loanYourPreferencesConverters = new LoanYourPreferences.Converters();

  // Keeps one compiled DELETE statement for reuse; each use must acquire it and then release it,
  // or later deletes cannot get it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLoanYourPreferences;

  public LoanYourPreferencesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLoanYourPreferences = new EntityInsertionAdapter<LoanYourPreferences>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `loanYourPreferencesView` (`id`,`preApprovalOnly`,`excludeLendersFee`,`loanTypes`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanYourPreferences value) {
        // Placeholder indexes follow the column order in the INSERT text: id is 1, preApprovalOnly
        // 2, excludeLendersFee 3, loanTypes 4.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Integer _tmp;
        // A nullable Boolean has three states: true binds 1, false binds 0 and null binds NULL, so
        // preApprovalOnly = true stores 1 at index 2.
        if (value.getPreApprovalOnly() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPreApprovalOnly() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.getExcludeLendersFee() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getExcludeLendersFee() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Whatever the converter returns for the list is stored as text, and a null result is
        // stored as NULL.
        final String _tmp_2 = __loanYourPreferencesConverters.convertFromLoanTypeList(value.getLoanTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteLoanYourPreferences = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loanYourPreferencesView";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LoanYourPreferences loanYourPreferences,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write transaction for CoroutinesRoom; the explicit begin and
    // end below still wrap the insert.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfLoanYourPreferences.insert(loanYourPreferences);
          // Reached only if the insert did not throw; endTransaction in the finally then commits,
          // and without this call it rolls back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLoanYourPreferences(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in the finally after endTransaction,
        // so the shared statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoanYourPreferences.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteLoanYourPreferences.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object countLoanYourPreferences(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM loanYourPreferencesView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A plain read, so the false flag runs it outside a transaction.
    return CoroutinesRoom.execute(db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even on an empty table (value 0), so this branch is the normal
          // path; the null result is only the fallback when no row comes back.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLoanYourPreferences(
      final Continuation<? super LoanYourPreferences> continuation) {
    // Only the row with id 1 is read; rows stored under any other id are never returned here.
    final String _sql = "SELECT * FROM loanYourPreferencesView where id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<LoanYourPreferences>() {
      @Override
      public LoanYourPreferences call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved before checking for a row, so a missing column throws even
          // when the table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreApprovalOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "preApprovalOnly");
          final int _cursorIndexOfExcludeLendersFee = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeLendersFee");
          final int _cursorIndexOfLoanTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "loanTypes");
          final LoanYourPreferences _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpPreApprovalOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPreApprovalOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPreApprovalOnly);
            }
            if (_tmp == null) {
              _tmpPreApprovalOnly = null;
            } else {
              // Any nonzero stored integer reads back as true; for example, 1 gives true and 0
              // gives false.
              _tmpPreApprovalOnly = _tmp != 0;
            }
            final Boolean _tmpExcludeLendersFee;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExcludeLendersFee)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfExcludeLendersFee);
            }
            if (_tmp_1 == null) {
              _tmpExcludeLendersFee = null;
            } else {
              _tmpExcludeLendersFee = _tmp_1 != 0;
            }
            final List<LoanType> _tmpLoanTypes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoanTypes);
            // The raw loanTypes text goes through the same converter instance that wrote it.
            _tmpLoanTypes = __loanYourPreferencesConverters.convertToLoanTypeList(_tmp_2);
            _result = new LoanYourPreferences(_tmpId,_tmpPreApprovalOnly,_tmpExcludeLendersFee,_tmpLoanTypes);
          } else {
            // No row with id 1 yields null, so callers must handle a missing record.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
