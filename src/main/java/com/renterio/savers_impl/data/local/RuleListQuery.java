/*
 * Turns every row of a saving-rules query into a SavingRule and returns them as a list; the DAO
 * hands an instance to an observed query, which calls it again on each change. Each call looks up
 * the column indexes by name, then reads fourteen columns per row: booleans stored as 0/1
 * integers, plain strings, nullable integers and strings, and type, mood, fixed amount and config
 * decoded through the DAO's converters. The cursor is closed after every call, but the statement
 * stays bound until finalization, so the same instance can run many times.
 */
package com.renterio.savers_impl.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.savers.domain.models.SaverConfig;
import com.renterio.savers.domain.models.SavingRule;
import com.renterio.savers.domain.models.SavingRuleMood;
import com.renterio.savers.domain.models.SavingRuleType;
import com.renterio.utilities.Amount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RuleListQuery implements Callable<List<SavingRule>> {
  /**
   * Source of both the database to query and the converters that decode the stored text columns.
   */
  public final SavingRulesDaoImpl dao;

  /**
   * Owned by this instance from construction on and read again on every call.
   */
  public final RoomSQLiteQuery statement;

  public RuleListQuery(final SavingRulesDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  @NonNull
  public final List<SavingRule> call() throws Exception {
    // False tells DBUtil not to copy the cursor into memory, and the null signal means this read
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(dao.database, this.statement, false, null);
    try {
      // Indexes are resolved by name, so column order in the table does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfWholeNumberRoundUp = CursorUtil.getColumnIndexOrThrow(_cursor, "wholeNumberRoundUp");
      final int _cursorIndexOfPausedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "pausedUntil");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfUserEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "userEnabledAt");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
      final int _cursorIndexOfFixedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedAmount");
      final int _cursorIndexOfMonthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "monthDay");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDay");
      final int _cursorIndexOfWeekDayOccurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDayOccurrence");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      // Presized to the row count; a query with no rows gives an empty list, never null.
      final List<SavingRule> _result = new ArrayList<SavingRule>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final SavingRule _item_1;
        final boolean _tmpWholeNumberRoundUp;
        // Any nonzero value reads as true, for example 1 gives true and 0 gives false; a NULL
        // reads as 0 and so as false.
        _tmpWholeNumberRoundUp = _cursor.getInt(_cursorIndexOfWholeNumberRoundUp) != 0;
        final String _tmpPausedUntil;
        // Read with no isNull check, so a NULL column comes through as a null String.
        _tmpPausedUntil = _cursor.getString(_cursorIndexOfPausedUntil);
        final SavingRuleType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        // The stored text is decoded by the same converter the insert adapter uses to encode it.
        _tmpType = dao.converters.convertToSavingRuleType(_tmp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final SavingRuleMood _tmpMood;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMood);
        _tmpMood = dao.converters.convertToSavingRuleMood(_tmp_1);
        final String _tmpUserEnabledAt;
        _tmpUserEnabledAt = _cursor.getString(_cursorIndexOfUserEnabledAt);
        final boolean _tmpPaused;
        _tmpPaused = _cursor.getInt(_cursorIndexOfPaused) != 0;
        final Amount _tmpFixedAmount;
        final String _tmp_2;
        // Nullable columns are tested with isNull first, so a missing fixed amount reaches the
        // converter as null.
        if (_cursor.isNull(_cursorIndexOfFixedAmount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFixedAmount);
        }
        _tmpFixedAmount = dao.converters.convertToFixedAmount(_tmp_2);
        final Integer _tmpMonthDay;
        if (_cursor.isNull(_cursorIndexOfMonthDay)) {
          _tmpMonthDay = null;
        } else {
          // Without the isNull test, getInt would turn NULL into 0 and a missing month day could
          // not be told apart from a stored 0.
          _tmpMonthDay = _cursor.getInt(_cursorIndexOfMonthDay);
        }
        final Integer _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
        }
        final String _tmpWeekDayOccurrence;
        if (_cursor.isNull(_cursorIndexOfWeekDayOccurrence)) {
          _tmpWeekDayOccurrence = null;
        } else {
          _tmpWeekDayOccurrence = _cursor.getString(_cursorIndexOfWeekDayOccurrence);
        }
        final String _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
        }
        final SaverConfig _tmpConfig;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfConfig);
        }
        // The config converter receives null when the column is NULL.
        _tmpConfig = dao.converters.convertToConfig(_tmp_3);
        // The argument order matches the column order of the DAO's INSERT statement, so a column
        // added to one must be added to the other.
        _item_1 = new SavingRule(_tmpWholeNumberRoundUp,_tmpPausedUntil,_tmpType,_tmpId,_tmpCreatedAt,_tmpMood,_tmpUserEnabledAt,_tmpPaused,_tmpFixedAmount,_tmpMonthDay,_tmpWeekDay,_tmpWeekDayOccurrence,_tmpFrequency,_tmpConfig);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on success and on exception; the statement is kept for the next run.
      _cursor.close();
    }
  }

  // The query is re-run on every emission, so it is released only once this callable is collected.
  @Override
  public final void finalize() {
    this.statement.release();
  }
}
