/*
 * Blocking Room access to the lost-money screen table, run on the caller's thread, and each method
 * first checks that it is not called inside a suspending Room transaction. Inserts turn the tile
 * list and the savings amount into text through a shared converter and bind four columns. The read
 * turns that text back into objects and throws if the table is empty. Callers can check the row
 * count before reading to avoid that exception.
 */
package com.renterio.app.features.switching.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen;
import com.renterio.app.features.switching.models.lostmoney.LostMoneyTile;
import com.renterio.utilities.Amount;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LostMoneyDao_Impl implements LostMoneyDao {
  private final RoomDatabase db;

  // Reused for every insert; its OR REPLACE text means a row whose list matches an existing
  // primary key overwrites that row.
  private final EntityInsertionAdapter<LostMoneyScreen> __insertionAdapterOfLostMoneyScreen;

  // Converts the tile list and the savings amount both ways; the same instance is used for writes
  // and reads.
  private final LostMoneyScreen.Converters __lostMoneyScreenConverters = new LostMoneyScreen.Converters();

  // One compiled DELETE reused across calls; each call must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLostMoneyScreen;

  public LostMoneyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLostMoneyScreen = new EntityInsertionAdapter<LostMoneyScreen>(__db) {
      @Override
      public String createQuery() {
        // The database schema makes list the primary key, so saving a screen with the same
        // serialized list replaces the old row, while a different list adds a second row.
        return "INSERT OR REPLACE INTO `lostmoneyscreen` (`list`,`potentialSavingsAmountPeriod`,`potentialSavingsAmountDescription`,`potentialSavingsAmount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LostMoneyScreen value) {
        // Every column is declared NOT NULL in the table, so a null bound at any index here makes
        // SQLite reject the insert.
        final String _tmp = __lostMoneyScreenConverters.convertFromLostMoneyTileList(value.getList());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getPotentialSavingsAmountPeriod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPotentialSavingsAmountPeriod());
        }
        if (value.getPotentialSavingsAmountDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPotentialSavingsAmountDescription());
        }
        final String _tmp_1 = __lostMoneyScreenConverters.convertFromPotentialSavingsAmount(value.getPotentialSavingsAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteLostMoneyScreen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lostmoneyscreen";
        return _query;
      }
    };
  }

  @Override
  public void insertLostMoneyScreen(final LostMoneyScreen screen) {
    // Guards against calling this blocking method from within a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfLostMoneyScreen.insert(screen);
      // Commits only when the insert returned normally; an exception leaves the transaction
      // unmarked and endTransaction rolls it back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteLostMoneyScreen() {
    db.assertNotSuspendingTransaction();
    // Released in the finally after endTransaction, so the statement goes back to the pool even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLostMoneyScreen.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteLostMoneyScreen.release(_stmt);
    }
  }

  @Override
  public LostMoneyScreen getLostMoneyScreen() {
    // There is no WHERE or ORDER BY, so if several rows exist, the one the cursor returns first is
    // used.
    final String _sql = "SELECT * FROM lostmoneyscreen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Resolving indexes before moveToFirst means a missing column throws even on an empty table.
      final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
      final int _cursorIndexOfPotentialSavingsAmountPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "potentialSavingsAmountPeriod");
      final int _cursorIndexOfPotentialSavingsAmountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "potentialSavingsAmountDescription");
      final int _cursorIndexOfPotentialSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "potentialSavingsAmount");
      final LostMoneyScreen _result;
      if (_cursor.moveToFirst()) {
        final List<LostMoneyTile> _tmpList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfList);
        _tmpList = __lostMoneyScreenConverters.convertToLostMoneyTileList(_tmp);
        final String _tmpPotentialSavingsAmountPeriod;
        _tmpPotentialSavingsAmountPeriod = _cursor.getString(_cursorIndexOfPotentialSavingsAmountPeriod);
        final String _tmpPotentialSavingsAmountDescription;
        _tmpPotentialSavingsAmountDescription = _cursor.getString(_cursorIndexOfPotentialSavingsAmountDescription);
        final Amount _tmpPotentialSavingsAmount;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPotentialSavingsAmount);
        _tmpPotentialSavingsAmount = __lostMoneyScreenConverters.convertToPotentialSavingsAmount(_tmp_1);
        _result = new LostMoneyScreen(_tmpList,_tmpPotentialSavingsAmountPeriod,_tmpPotentialSavingsAmountDescription,_tmpPotentialSavingsAmount);
      } else {
        // An empty table is an error here rather than a null result, since the return type is
        // non-null.
        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen>.");
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countLostMoneyScreenRows() {
    final String _sql = "SELECT COUNT(*) FROM lostmoneyscreen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) returns one row, so this is the normal path; the 0 fallback only covers a
        // cursor with no row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
