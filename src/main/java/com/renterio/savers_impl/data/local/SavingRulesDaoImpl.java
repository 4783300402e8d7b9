/*
 * Implements the saving-rules data access on a Room database. Writes go through an INSERT OR
 * REPLACE adapter, so a row that clashes with an existing one on a primary or unique key replaces
 * it; a shared DELETE statement clears the table. Reads are a one-shot count plus two observed
 * queries tied to the saving_rules table, so Room runs them again whenever that table changes.
 * Each write runs inside its own transaction on Room's executor, and the callables read this
 * object's database and converters, so encoding and decoding share one converter instance.
 */
package com.renterio.savers_impl.data.local;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.savers.domain.models.SavingRule;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class SavingRulesDaoImpl implements SavingRulesDao {
  // Also read by the query callables through their dao field.
  public final RoomDatabase database;

  // Built once in the constructor and reused by both insert methods.
  public final EntityInsertionAdapter<SavingRule> insertionAdapter;

  // The same instance encodes values in the insert adapter and decodes them in the query
  // callables, so both directions use one mapping.
  public final SavingRule.Converters converters = new SavingRule.Converters();

  // Compiled lazily and reused through acquire and release; its SQL takes no arguments.
  public final SharedSQLiteStatement deletionAdapter;

  public SavingRulesDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SavingRule>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // The fourteen placeholders are filled by position in bind below, for example position 9
        // is fixedAmount and 14 is config.
        return "INSERT OR REPLACE INTO `saving_rules` (`wholeNumberRoundUp`,`pausedUntil`,`type`,`id`,`createdAt`,`mood`,`userEnabledAt`,`paused`,`fixedAmount`,`monthDay`,`weekDay`,`weekDayOccurrence`,`frequency`,`config`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavingRule entity) {
        // Booleans are stored as integers, true as 1 and false as 0, which the readers turn back
        // with a nonzero test.
        final int _tmp = entity.getWholeNumberRoundUp() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindString(2, entity.getPausedUntil());
        statement.bindString(3, converters.convertFromSavingRuleType(entity.getType()));
        statement.bindString(4, entity.getId());
        statement.bindString(5, entity.getCreatedAt());
        statement.bindString(6, converters.convertFromSavingRuleMood(entity.getMood()));
        statement.bindString(7, entity.getUserEnabledAt());
        final int _tmp_1 = entity.getPaused() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // A null from the converter is written as SQL NULL instead of being passed to bindString.
        final String _tmp_2 = converters.convertFromFixedAmount(entity.getFixedAmount());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // Checked before bindLong unboxes the Integer, so a null month day is stored as NULL
        // rather than throwing.
        if (entity.getMonthDay() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMonthDay());
        }
        if (entity.getWeekDay() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getWeekDay());
        }
        if (entity.getWeekDayOccurrence() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWeekDayOccurrence());
        }
        if (entity.getFrequency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFrequency());
        }
        // The config encodes to text, and a null encoding is stored as NULL.
        final String _tmp_3 = converters.convertFromConfig(entity.getConfig());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
      }
    };
    this.deletionAdapter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        final String _query = "DELETE FROM saving_rules";
        return _query;
      }
    };
  }

  @Override
  public Object insertSavingRule(final SavingRule rule, final Continuation<? super Unit> $completion) {
    // True asks Room to run this block on its transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public final Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction to commit; if insert throws,
        // endTransaction runs without it and the insert is rolled back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(rule);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSavingRules(final List<? extends SavingRule> rules,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public final Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list is written in one transaction, so if one row fails, every row of this
          // call is rolled back.
          insertionAdapter.insert(rules);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFresh(final List<? extends SavingRule> rules,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertFresh body inside withTransaction, so everything it does
    // commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(database, (__cont) -> SavingRulesDao.DefaultImpls.insertFresh(SavingRulesDaoImpl.this, rules, __cont), $completion);
  }

  @Override
  public Object deleteAllSavingRules(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public final Unit call() throws Exception {
        final SharedSQLiteStatement _deleteAdapter = deletionAdapter;
        // The acquired statement is handed back in the outer finally, even if the transaction
        // fails.
        final SupportSQLiteStatement _stmt = _deleteAdapter.acquire();
        try {
          database.beginTransaction();
          try {
            // Deletes every row, since the statement has no WHERE clause.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          _deleteAdapter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object countSavingRules(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM saving_rules";
    // Takes no arguments; ownership passes to CountQuery, which releases the statement after its
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine cancel the running query, and false means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new CountQuery(this, _statement), $completion);
  }

  @Override
  public Flow<List<SavingRule>> observeSavingRules() {
    final String _sql = "SELECT * FROM saving_rules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing saving_rules makes Room run the query again on every change to that table;
    // RuleListQuery keeps the statement and releases it in finalize.
    return CoroutinesRoom.createFlow(database, false, new String[] {"saving_rules"}, new RuleListQuery(this, _statement));
  }

  @Override
  public Flow<SavingRule> observeSavingRulesByKey(final String savingRuleKey) {
    final String _sql = "SELECT * FROM saving_rules WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument indexes start at 1 and match the single placeholder in the SQL.
    int _argIndex = 1;
    // The key is compared with the type column, which holds the converter's text form of a
    // SavingRuleType, so the caller must pass that text form.
    _statement.bindString(_argIndex, savingRuleKey);
    return CoroutinesRoom.createFlow(database, false, new String[] {"saving_rules"}, new RuleQuery(this, _statement));
  }
}
