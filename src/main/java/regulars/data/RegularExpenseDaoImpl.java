/*
 * Stores and reads regular expense records in the SQLite table regulars through Room. Each
 * operation becomes a Kotlin suspend call by passing a Callable and the caller's Continuation to
 * CoroutinesRoom.execute. Writes run inside transactions, and reads carry a cancellation signal so
 * that cancelling the coroutine can stop the query. Rows map to RegularExpense through one shared
 * converter object: InsertAdapter turns entity fields into column strings, and getById and getAll
 * turn them back, using the same thirteen-column layout. The insert adapter and both delete
 * statements are built once in the constructor and reused on every call.
 */
package regulars.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.regulars.domain.models.Category;
import com.renterio.regulars.domain.models.RegularExpense;
import com.renterio.regulars.domain.models.RegularExpenseTransaction;
import com.renterio.regulars.domain.models.RegularityEnum;
import com.renterio.utilities.Amount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

public final class RegularExpenseDaoImpl implements RegularExpenseDao {
  /**
   * Database that every query and transaction runs against; it is also handed to the three
   * statement helpers so they compile against the same connection.
   */
  public final RoomDatabase __db;

  public final InsertAdapter __insertAdapter;

  /**
   * Converts Amount, RegularityEnum, Category and RegularExpenseTransaction values to and from the
   * strings stored in columns; InsertAdapter.bind writes with it and both read methods parse with
   * it, so the two directions must stay symmetric.
   */
  public final RegularExpense.Converters __converters = new RegularExpense.Converters();

  /**
   * Compiled statement reused across deleteById calls via acquire and release instead of being
   * recompiled each time.
   */
  public final DeleteByIdQuery __deleteById;

  public final DeleteAllQuery __deleteAll;

  /**
   * Builds the helpers eagerly, so each later call only acquires an already prepared statement.
   */
  public RegularExpenseDaoImpl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapter = new InsertAdapter(db);
    this.__deleteById = new DeleteByIdQuery(db);
    this.__deleteAll = new DeleteAllQuery(db);
  }

  @Override
  public Object insertAll(final List<RegularExpense> regularExpense,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the Callable as a transaction-bound write; the explicit begin
    // and end below nest inside that.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if every row inserts, so an exception on any
        // element makes endTransaction roll back the whole list; an empty list commits nothing.
        __db.beginTransaction();
        try {
          // The adapter's INSERT OR REPLACE means a row that collides on a uniqueness constraint
          // is overwritten rather than failing the batch.
          __insertAdapter.insert(regularExpense);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final RegularExpense regularExpense,
      final Continuation<? super Unit> continuation) {
    // Same transaction pattern as insertAll, applied to a single entity.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertAdapter.insert(regularExpense);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String id, final Continuation<? super RegularExpense> continuation) {
    final String _sql = "SELECT * FROM regulars where id=?";
    // Borrows a pooled query sized for one bound argument; it must be released after the cursor is
    // done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets coroutine cancellation interrupt the running SQLite query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that does not need to run in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RegularExpense>() {
      @Override
      public RegularExpense call() throws Exception {
        final RoomDatabase _db = __db;
        final RoomSQLiteQuery _queryStatementSource = _statement;
        final Cursor _cursor = DBUtil.query(_db, _queryStatementSource, false, null);
        try {
          // Column positions are resolved by name once, so the mapping does not depend on the
          // column order SELECT * returns; a missing column throws here before any row is read.
          final int _cursorIndexOfAverageAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "averageAmount");
          final int _cursorIndexOfRegularity = CursorUtil.getColumnIndexOrThrow(_cursor, "regularity");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfForecastAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastAmount");
          final int _cursorIndexOfForecastAmountDate = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastAmountDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPotentialAnnualSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "potentialAnnualSavings");
          final int _cursorIndexOfRecommendationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationId");
          final int _cursorIndexOfRecommendationSwitchType = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSwitchType");
          final int _cursorIndexOfSixMonthTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sixMonthTotal");
          final int _cursorIndexOfExternalAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAccountId");
          final int _cursorIndexOfHighestTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "highestTransaction");
          final RegularExpense _result;
          // moveToFirst is false when no row has this id, in which case the method yields null; if
          // several rows matched, only the first would be mapped.
          if (_cursor.moveToFirst()) {
            final Amount _tmpAverageAmount;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAverageAmount);
            final Amount _tmp_1 = __converters.convertToAmount(_tmp);
            // averageAmount must convert to a non-null Amount; a NULL or unparseable stored value
            // throws and aborts the whole lookup.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.renterio.utilities.Amount', but it was NULL.");
            } else {
              _tmpAverageAmount = _tmp_1;
            }
            final RegularityEnum _tmpRegularity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRegularity);
            // Regularity and category go to their converters with no null check, so whatever the
            // converter returns for a NULL column ends up in the entity.
            _tmpRegularity = __converters.convertToRegularityEnum(_tmp_2);
            final Category _tmpCategory;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = __converters.convertToCategory(_tmp_3);
            final Amount _tmpForecastAmount;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfForecastAmount);
            final Amount _tmp_5 = __converters.convertToAmount(_tmp_4);
            // forecastAmount is required in the same way as averageAmount.
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.renterio.utilities.Amount', but it was NULL.");
            } else {
              _tmpForecastAmount = _tmp_5;
            }
            final String _tmpForecastAmountDate;
            // These three text columns are read directly, without isNull checks or conversion.
            _tmpForecastAmountDate = _cursor.getString(_cursorIndexOfForecastAmountDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Amount _tmpPotentialAnnualSavings;
            final String _tmp_6;
            // Optional columns are tested with isNull first, so the converter never sees null and
            // a NULL column stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfPotentialAnnualSavings)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPotentialAnnualSavings);
            }
            if (_tmp_6 == null) {
              _tmpPotentialAnnualSavings = null;
            } else {
              _tmpPotentialAnnualSavings = __converters.convertToAmount(_tmp_6);
            }
            final String _tmpRecommendationId;
            if (_cursor.isNull(_cursorIndexOfRecommendationId)) {
              _tmpRecommendationId = null;
            } else {
              _tmpRecommendationId = _cursor.getString(_cursorIndexOfRecommendationId);
            }
            final String _tmpRecommendationSwitchType;
            if (_cursor.isNull(_cursorIndexOfRecommendationSwitchType)) {
              _tmpRecommendationSwitchType = null;
            } else {
              _tmpRecommendationSwitchType = _cursor.getString(_cursorIndexOfRecommendationSwitchType);
            }
            final Amount _tmpSixMonthTotal;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSixMonthTotal)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSixMonthTotal);
            }
            if (_tmp_7 == null) {
              _tmpSixMonthTotal = null;
            } else {
              _tmpSixMonthTotal = __converters.convertToAmount(_tmp_7);
            }
            final String _tmpExternalAccountId;
            if (_cursor.isNull(_cursorIndexOfExternalAccountId)) {
              _tmpExternalAccountId = null;
            } else {
              _tmpExternalAccountId = _cursor.getString(_cursorIndexOfExternalAccountId);
            }
            final RegularExpenseTransaction _tmpHighestTransaction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighestTransaction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHighestTransaction);
            }
            if (_tmp_8 == null) {
              _tmpHighestTransaction = null;
            } else {
              _tmpHighestTransaction = __converters.convertToRegularExpenseTransaction(_tmp_8);
            }
            // Argument order must match the RegularExpense constructor exactly, since many
            // neighbouring arguments share the same type and a swap would compile.
            _result = new RegularExpense(_tmpAverageAmount,_tmpRegularity,_tmpCategory,_tmpForecastAmount,_tmpForecastAmountDate,_tmpId,_tmpLabel,_tmpPotentialAnnualSavings,_tmpRecommendationId,_tmpRecommendationSwitchType,_tmpSixMonthTotal,_tmpExternalAccountId,_tmpHighestTransaction);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally happens on success, on a
          // null result and on exceptions alike; _statement must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<RegularExpense>> continuation) {
    final String _sql = "SELECT * FROM regulars";
    // Zero bound arguments, so the query is acquired with a size of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularExpense>>() {
      @Override
      public List<RegularExpense> call() throws Exception {
        final RoomDatabase _db = __db;
        final RoomSQLiteQuery _queryStatementSource = _statement;
        final Cursor _cursor = DBUtil.query(_db, _queryStatementSource, false, null);
        try {
          final int _cursorIndexOfAverageAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "averageAmount");
          final int _cursorIndexOfRegularity = CursorUtil.getColumnIndexOrThrow(_cursor, "regularity");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfForecastAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastAmount");
          final int _cursorIndexOfForecastAmountDate = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastAmountDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPotentialAnnualSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "potentialAnnualSavings");
          final int _cursorIndexOfRecommendationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationId");
          final int _cursorIndexOfRecommendationSwitchType = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSwitchType");
          final int _cursorIndexOfSixMonthTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sixMonthTotal");
          final int _cursorIndexOfExternalAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAccountId");
          final int _cursorIndexOfHighestTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "highestTransaction");
          // The list is pre-sized to the cursor's row count to avoid regrowth while filling it.
          final List<RegularExpense> _result = new ArrayList<RegularExpense>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty table yields an empty list rather
          // than null.
          while (_cursor.moveToNext()) {
            final RegularExpense _item;
            final Amount _tmpAverageAmount;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAverageAmount);
            final Amount _tmp_1 = __converters.convertToAmount(_tmp);
            if (_tmp_1 == null) {
              // A single row with an unusable averageAmount throws and discards every row already
              // mapped.
              throw new IllegalStateException("Expected NON-NULL 'com.renterio.utilities.Amount', but it was NULL.");
            } else {
              _tmpAverageAmount = _tmp_1;
            }
            final RegularityEnum _tmpRegularity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRegularity);
            _tmpRegularity = __converters.convertToRegularityEnum(_tmp_2);
            final Category _tmpCategory;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = __converters.convertToCategory(_tmp_3);
            final Amount _tmpForecastAmount;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfForecastAmount);
            final Amount _tmp_5 = __converters.convertToAmount(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.renterio.utilities.Amount', but it was NULL.");
            } else {
              _tmpForecastAmount = _tmp_5;
            }
            final String _tmpForecastAmountDate;
            _tmpForecastAmountDate = _cursor.getString(_cursorIndexOfForecastAmountDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Amount _tmpPotentialAnnualSavings;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPotentialAnnualSavings)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPotentialAnnualSavings);
            }
            if (_tmp_6 == null) {
              _tmpPotentialAnnualSavings = null;
            } else {
              _tmpPotentialAnnualSavings = __converters.convertToAmount(_tmp_6);
            }
            final String _tmpRecommendationId;
            if (_cursor.isNull(_cursorIndexOfRecommendationId)) {
              _tmpRecommendationId = null;
            } else {
              _tmpRecommendationId = _cursor.getString(_cursorIndexOfRecommendationId);
            }
            final String _tmpRecommendationSwitchType;
            if (_cursor.isNull(_cursorIndexOfRecommendationSwitchType)) {
              _tmpRecommendationSwitchType = null;
            } else {
              _tmpRecommendationSwitchType = _cursor.getString(_cursorIndexOfRecommendationSwitchType);
            }
            final Amount _tmpSixMonthTotal;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSixMonthTotal)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSixMonthTotal);
            }
            if (_tmp_7 == null) {
              _tmpSixMonthTotal = null;
            } else {
              _tmpSixMonthTotal = __converters.convertToAmount(_tmp_7);
            }
            final String _tmpExternalAccountId;
            if (_cursor.isNull(_cursorIndexOfExternalAccountId)) {
              _tmpExternalAccountId = null;
            } else {
              _tmpExternalAccountId = _cursor.getString(_cursorIndexOfExternalAccountId);
            }
            final RegularExpenseTransaction _tmpHighestTransaction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighestTransaction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHighestTransaction);
            }
            if (_tmp_8 == null) {
              _tmpHighestTransaction = null;
            } else {
              _tmpHighestTransaction = __converters.convertToRegularExpenseTransaction(_tmp_8);
            }
            // Each row is mapped with the same field rules as getById, so changes to the column
            // layout must be made in both methods and in InsertAdapter.bind.
            _item = new RegularExpense(_tmpAverageAmount,_tmpRegularity,_tmpCategory,_tmpForecastAmount,_tmpForecastAmountDate,_tmpId,_tmpLabel,_tmpPotentialAnnualSavings,_tmpRecommendationId,_tmpRecommendationSwitchType,_tmpSixMonthTotal,_tmpExternalAccountId,_tmpHighestTransaction);
            _result.add(_item);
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // true runs the delete as a transaction-bound write, as with the inserts.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __deleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The returned count of deleted rows is discarded, so callers cannot tell whether the
            // table was already empty.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound to the single placeholder in DeleteByIdQuery; an id that matches no row
        // deletes nothing and raises no error.
        final SupportSQLiteStatement _stmt = __deleteById.acquire();
        _stmt.bindString(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing returns the statement to the shared helper so the next deleteById can reuse
          // it.
          __deleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // COUNT(*) always returns exactly one row, so the result is the number of rows in regulars, 0
    // for an empty table.
    final String _sql = "SELECT COUNT(*) FROM regulars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The fallback of 0 only applies if the cursor comes back with no rows at all.
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Inner rather than static so that bind can reach the outer __converters instance.
   */
  class InsertAdapter extends EntityInsertionAdapter<RegularExpense> {
    InsertAdapter(RoomDatabase dataSource) {
        super(dataSource);
    }

    @Override
    @NonNull
    public String createQuery() {
        // Thirteen columns and thirteen placeholders; bind fills positions 1 to 13 in this same
        // order, so adding or moving a column means changing both lists together.
        return "INSERT OR REPLACE INTO `regulars` (`averageAmount`,`regularity`,`category`,`forecastAmount`,`forecastAmountDate`,`id`,`label`,`potentialAnnualSavings`,`recommendationId`,`recommendationSwitchType`,`sixMonthTotal`,`externalAccountId`,`highestTransaction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement,
                     RegularExpense entity) {
      // The first seven positions are bound as strings unconditionally, which matches the read
      // side treating averageAmount and forecastAmount as required.
      final String _tmp;
      _tmp = __converters.convertFromAmount(entity.getAverageAmount());
      statement.bindString(1, _tmp);
      final String _tmp_1;
      _tmp_1 = __converters.convertFromRegularityEnum(entity.getRegularity());
      statement.bindString(2, _tmp_1);
      final String _tmp_2;
      _tmp_2 = __converters.convertFromCategory(entity.getCategory());
      statement.bindString(3, _tmp_2);
      final String _tmp_3;
      _tmp_3 = __converters.convertFromAmount(entity.getForecastAmount());
      statement.bindString(4, _tmp_3);
      statement.bindString(5, entity.getForecastAmountDate());
      statement.bindString(6, entity.getId());
      statement.bindString(7, entity.getLabel());
      final String _tmp_4;
      // The converter is called even when the Amount is absent, and a null result is bound as
      // NULL, so getAll and getById read it back as null.
      _tmp_4 = __converters.convertFromAmount(entity.getPotentialAnnualSavings());
      if (_tmp_4 == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, _tmp_4);
      }
      // The getter is checked first and then called again to bind the value.
      if (entity.getRecommendationId() == null) {
        statement.bindNull(9);
      } else {
        statement.bindString(9, entity.getRecommendationId());
      }
      if (entity.getRecommendationSwitchType() == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, entity.getRecommendationSwitchType());
      }
      final String _tmp_5;
      _tmp_5 = __converters.convertFromAmount(entity.getSixMonthTotal());
      if (_tmp_5 == null) {
        statement.bindNull(11);
      } else {
        statement.bindString(11, _tmp_5);
      }
      if (entity.getExternalAccountId() == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, entity.getExternalAccountId());
      }
      final String _tmp_6;
      // highestTransaction is serialised to a single string column; when the converter returns
      // null, the column is set to NULL.
      _tmp_6 = __converters.convertFromRegularExpenseTransaction(entity.getHighestTransaction());
      if (_tmp_6 == null) {
        statement.bindNull(13);
      } else {
        statement.bindString(13, _tmp_6);
      }
    }
  }

  /**
   * Single-placeholder delete whose argument deleteById binds on each call.
   */
  class DeleteByIdQuery extends SharedSQLiteStatement {
    DeleteByIdQuery(RoomDatabase dataSource) {
      super(dataSource);
    }

    @Override
    @NonNull
    public String createQuery() {
      final String query = "DELETE FROM regulars where id=?";
      return query;
    }
  }

  /**
   * Has no WHERE clause, so executing it empties the regulars table.
   */
  class DeleteAllQuery extends SharedSQLiteStatement {
    DeleteAllQuery(RoomDatabase dataSource) {
      super(dataSource);
    }

    @Override
    @NonNull
    public String createQuery() {
      final String query = "DELETE FROM regulars";
      return query;
    }
  }
}
