/*
 * Reads at most one saving rule from a bound query and returns it, or null when the query yields
 * no rows; the DAO uses it for an observed lookup filtered by type. Column indexes are resolved by
 * name and only the first row is decoded, so if several rows match, the rest are ignored. Decoding
 * follows the list query: 0/1 integers become booleans, nullable columns are tested with isNull,
 * and type, mood, fixed amount and config go through the DAO's converters. The cursor is closed on
 * each call, while the statement keeps its bound argument until finalization, so every call
 * repeats the same lookup.
 */
package com.renterio.savers_impl.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.renterio.savers.domain.models.SaverConfig;
import com.renterio.savers.domain.models.SavingRule;
import com.renterio.savers.domain.models.SavingRuleMood;
import com.renterio.savers.domain.models.SavingRuleType;
import com.renterio.utilities.Amount;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RuleQuery implements Callable<SavingRule> {
  /**
   * Provides the database to query and the converters for the encoded columns.
   */
  public final SavingRulesDaoImpl dao;

  /**
   * Arrives with its type argument already bound, so each call repeats the same lookup without
   * rebinding.
   */
  public final RoomSQLiteQuery statement;

  public RuleQuery(final SavingRulesDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * No NonNull annotation here because an empty result returns null.
   */
  @Override
  public final SavingRule call() throws Exception {
    // False skips copying the cursor into memory, and the null signal makes this read
    // uncancellable.
    final Cursor _cursor = DBUtil.query(dao.database, this.statement, false, null);
    try {
      // A missing column throws here, before moveToFirst is reached.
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
      final SavingRule _result;
      // moveToFirst returns false when the query matched nothing, which leads to the null result
      // below.
      if (_cursor.moveToFirst()) {
        final boolean _tmpWholeNumberRoundUp;
        // Nonzero means true, so 1 gives true; a NULL reads as 0 and gives false.
        _tmpWholeNumberRoundUp = _cursor.getInt(_cursorIndexOfWholeNumberRoundUp) != 0;
        final String _tmpPausedUntil;
        _tmpPausedUntil = _cursor.getString(_cursorIndexOfPausedUntil);
        final SavingRuleType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        // The converter reverses the encoding the insert adapter wrote into the type column.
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
        // Testing isNull first hands the converter a real null instead of reading an empty value.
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
          // Boxed into Integer so that a NULL month day stays null rather than 0.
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
        // A NULL config column reaches the converter as null.
        _tmpConfig = dao.converters.convertToConfig(_tmp_3);
        // Same argument order as the column list of the DAO's INSERT, matching the list query.
        _result = new SavingRule(_tmpWholeNumberRoundUp,_tmpPausedUntil,_tmpType,_tmpId,_tmpCreatedAt,_tmpMood,_tmpUserEnabledAt,_tmpPaused,_tmpFixedAmount,_tmpMonthDay,_tmpWeekDay,_tmpWeekDayOccurrence,_tmpFrequency,_tmpConfig);
      } else {
        // No row matched the bound type.
        _result = null;
      }
      return _result;
    } finally {
      // Closed even when decoding throws; the statement is kept for later calls.
      _cursor.close();
    }
  }

  // The query is re-run on every emission, so it is released only once this callable is collected.
  @Override
  public final void finalize() {
    this.statement.release();
  }
}
