/*
 * Stores and reads notification subscription rows in the notification_subscriptions table through
 * Room. Writes use one insertion adapter, which maps each entity to seven bound columns, or one
 * shared delete statement. Reads build a RoomSQLiteQuery per call and release it once the cursor
 * is done. Every method hands a Callable and its continuation to CoroutinesRoom.execute. Writes
 * request a transaction and wrap their statements in begin, setTransactionSuccessful and end.
 */
package notifications.data2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;

import com.renterio.notifications_impl.domain.models.NotificationSubscriptionFrequency;
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationSubscriptionDao_Impl implements NotificationSubscriptionDao {
  @NonNull
  public final RoomDatabase database;

  @NonNull
  public final NotificationSubscriptions.Converters converters;

  @NonNull
  public final EntityInsertionAdapter<NotificationSubscriptions> insertionAdapter;

  // One compiled DELETE is shared across calls; each acquire must be paired with a release.
  @NonNull
  public final SharedSQLiteStatement deleteAllStatement;

  public NotificationSubscriptionDao_Impl(@NonNull final RoomDatabase database) {
    this.converters = new NotificationSubscriptions.Converters();
    this.database = database;
    // Values are bound by position, so the seven indexes in bind must match the column order in
    // the INSERT; OR REPLACE means a row that conflicts on a unique key is overwritten instead of
    // raising an error.
    this.insertionAdapter = new EntityInsertionAdapter<NotificationSubscriptions>(database) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `notification_subscriptions` (`frequency`,`frequencyEnabled`,`description`,`validFrequencies`,`displayName`,`subscribed`,`notificationType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationSubscriptions entity) {
        // frequency is the only column bound as null when absent; the other text columns go
        // straight to bindString.
        if (entity.getFrequency() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFrequency());
        }
        // Booleans are stored as 1 or 0, and getAll reads any non-zero value back as true.
        final int _tmp = entity.getFrequencyEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, entity.getDescription());
        // The list is stored as the single string the converter returns; getAll parses it back
        // with convertToValidFrequenciesList, so both directions must agree on the format.
        final String _tmp_1 = converters.convertFromValidFrequenciesList(entity.getValidFrequencies());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getDisplayName());
        final int _tmp_2 = entity.getSubscribed() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, entity.getNotificationType());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public final String createQuery() {
        final String _query = "DELETE FROM notification_subscriptions";
        return _query;
      }
    };
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>) () -> {
      // The statement is acquired outside the transaction and released in the outer finally, so it
      // returns to the shared pool even when the delete or commit throws.
      final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
      try {
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this call endTransaction rolls back, so an exception from the delete leaves
          // the table unchanged.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      } finally {
        deleteAllStatement.release(_stmt);
      }
    }, arg0);
  }

  @Override
  public Object insertAll(final List<NotificationSubscriptions> subscriptions,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>) () -> {
      database.beginTransaction();
      try {
        // All entities are written inside one transaction; if any insert throws,
        // setTransactionSuccessful is skipped and none of the list is kept. An empty list commits
        // an empty transaction.
        insertionAdapter.insert(subscriptions);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, arg1);
  }

  @Override
  public Object count(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM notification_subscriptions";
    // The query binds no arguments; CountQueryCallable releases it after running, not this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Read-only, so no transaction is requested; the cancellation signal lets the running query
    // stop when the coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new CountQueryCallable(this, _statement), arg0);
  }

  @Override
  public Object insert(final NotificationSubscriptions subscriptions,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>) () -> {
      database.beginTransaction();
      try {
        insertionAdapter.insert(subscriptions);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, arg1);
  }

  @Override
  public Object getAll(final Continuation<? super List<NotificationSubscriptions>> arg) {
    final String _sql = "SELECT * FROM notification_subscriptions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable<List<NotificationSubscriptions>>) () -> {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        // Column indexes are looked up once by name, so table column order does not matter, but a
        // missing column throws before any row is read.
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfFrequencyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyEnabled");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfValidFrequencies = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrequencies");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
        final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
        // Sized to the row count; an empty table yields an empty list, not null.
        final List<NotificationSubscriptions> _result = new ArrayList<NotificationSubscriptions>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NotificationSubscriptions _item;
          final String _tmpFrequency;
          if (_cursor.isNull(_cursorIndexOfFrequency)) {
            _tmpFrequency = null;
          } else {
            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
          }
          final boolean _tmpFrequencyEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFrequencyEnabled);
          _tmpFrequencyEnabled = _tmp != 0;
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final List<NotificationSubscriptionFrequency> _tmpValidFrequencies;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfValidFrequencies);
          _tmpValidFrequencies = converters.convertToValidFrequenciesList(_tmp_1);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final boolean _tmpSubscribed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
          _tmpSubscribed = _tmp_2 != 0;
          final String _tmpNotificationType;
          _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
          _item = new NotificationSubscriptions(_tmpFrequency,_tmpFrequencyEnabled,_tmpDescription,_tmpValidFrequencies,_tmpDisplayName,_tmpSubscribed,_tmpNotificationType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The query is released after the cursor closes, even if mapping a row throws.
        _cursor.close();
        _statement.release();
      }
    }, arg);
  }
}
