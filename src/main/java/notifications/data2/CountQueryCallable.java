/*
 * Counts the rows of notification_subscriptions for NotificationSubscriptionDao_Impl.count, which
 * builds the query and hands it here for CoroutinesRoom to run.
 */
package notifications.data2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs the row count query of notification_subscriptions and releases the query afterwards.
 */
public final class CountQueryCallable implements Callable<Integer> {
  public final NotificationSubscriptionDao_Impl dao;

  /**
   * Owned by this callable: call releases it, so an instance can run only once.
   */
  public final RoomSQLiteQuery _statement;

  public CountQueryCallable(final NotificationSubscriptionDao_Impl dao,
      final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  @NonNull
  public Integer call() throws Exception {
    final RoomDatabase database = dao.database;
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) without GROUP BY yields one row; the zero fallback only covers a cursor that has
      // no rows.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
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
