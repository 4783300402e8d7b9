/*
 * Runs a single-value count query against the DAO's database and returns the first column of the
 * first row as an integer, or 0 when the cursor has no rows. The finally block closes the cursor
 * and releases the statement even when reading throws, so an instance cannot be called a second
 * time.
 */
package com.renterio.savers_impl.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class CountQuery implements Callable<Integer> {
  public final SavingRulesDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public CountQuery(final SavingRulesDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  @NonNull
  public final Integer call() throws Exception {
    final RoomSQLiteQuery _statement = this.statement;
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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
