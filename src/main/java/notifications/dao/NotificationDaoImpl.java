/*
 * Implements NotificationDao over a Room table named notification, mapping its id, isVisible and
 * notificationType columns to Notification objects. Writes (insert, deleteAll) run inside an
 * explicit transaction in a Callable handed to CoroutinesRoom.c. Reads (findById, countById,
 * getAll) bind their arguments first, create a cancellation signal and hand a cursor-reading
 * Callable to CoroutinesRoom.b. The insertion adapter and the delete statement are built once in
 * the constructor and reused by every call against the same database.
 */
package notifications.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.notifications.domain.models.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationDaoImpl implements NotificationDao {
    /**
     * Every query and transaction in this class runs against this instance; both adapters are
     * bound to it in the constructor.
     */
    public final RoomDatabase database;

    /**
     * Reused for every insert call; bind fills its placeholders from one Notification per
     * execution.
     */
    public final EntityInsertionAdapter<Notification> insertAdapter;

    /**
     * Shared delete statement that deleteAll acquires and releases around each run instead of
     * rebuilding it.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public NotificationDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Notification>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes a constraint conflict replace the existing row instead of
                // failing the insert; placeholder order must match bind indexes 1 to 3.
                return "INSERT OR REPLACE INTO `notification` (`id`,`isVisible`,`notificationType`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final Notification entity) {
                statement.bindString(1, entity.getId());
                // Visibility is stored as an integer, 1 for true and 0 for false; the readers
                // below map any non-zero value back to true.
                final int _tmp = entity.isVisible() ? 1 : 0;
                statement.bindLong(2, _tmp);
                statement.bindString(3, entity.getNotificationType());
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // No WHERE clause, so each run removes every row in the table.
                return "DELETE FROM notification";
            }
        };
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is taken before the transaction begins and released in the outer
                // finally, so it goes back even when beginTransaction or the delete throws.
                final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.F();
                        // Reached only if the delete did not throw; without this call
                        // endTransaction rolls the delete back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object findById(final String id,
                           final Continuation<? super Notification> $completion) {
        // One bind slot for the id; bind indexes start at 1, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, "SELECT * FROM notification where id=?");
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.b(database, _cancellationSignal, new Callable<Notification>() {
            @Override
            @NonNull
            public Notification call() throws Exception {
                final Cursor _cursor = DBUtil.c(database, _statement, false);
                try {
                    // Columns are located by name rather than position, so the SELECT * mapping
                    // does not depend on the table's column order.
                    final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
                    final int _cursorIndexOfIsVisible = CursorUtil.b(_cursor, "isVisible");
                    final int _cursorIndexOfNotificationType = CursorUtil.b(_cursor, "notificationType");
                    final Notification _result;
                    // Only the first row is read; when no row matches the id, the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final boolean _tmpIsVisible;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
                        // Example: a stored 1 gives true, 0 gives false, and any other non-zero
                        // value also gives true.
                        _tmpIsVisible = _tmp != 0;
                        final String _tmpNotificationType;
                        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                        _result = new Notification(_tmpId, _tmpIsVisible, _tmpNotificationType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally keeps the cursor from leaking when a column read or the
                    // Notification constructor throws.
                    _cursor.close();
                    _statement.f();
                }
            }
        }, $completion);
    }

    @Override
    public Object countById(final String id, final Continuation<? super Integer> $completion) {
        // Same single id bind as findById, but it reports how many rows hold that id instead of
        // loading them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, "SELECT COUNT(*) FROM notification where id=?");
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.b(database, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.c(database, _statement, false);
                try {
                    final Integer _result;
                    // COUNT(*) without GROUP BY yields exactly one row in SQLite, so the zero
                    // fallback only applies if the cursor comes back empty.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        // Column 0 is the only column the COUNT(*) query returns, so it is read by
                        // position.
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.f();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final Notification notification,
                         final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The insert commits only when insertAdapter.insert returns normally; an exception
                // skips setTransactionSuccessful, so endTransaction rolls back.
                database.beginTransaction();
                try {
                    insertAdapter.insert(notification);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<Notification>> $completion) {
        // No bind arguments, so the query is created with zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT * FROM notification");
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.b(database, _cancellationSignal, new Callable<List<Notification>>() {
            @Override
            @NonNull
            public List<Notification> call() throws Exception {
                final Cursor _cursor = DBUtil.c(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
                    final int _cursorIndexOfIsVisible = CursorUtil.b(_cursor, "isVisible");
                    final int _cursorIndexOfNotificationType = CursorUtil.b(_cursor, "notificationType");
                    // Presized to the row count to avoid regrowth; an empty table yields an empty
                    // list rather than null.
                    final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited once; with
                    // no ORDER BY, the query does not define that order.
                    while (_cursor.moveToNext()) {
                        final Notification _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final boolean _tmpIsVisible;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
                        _tmpIsVisible = _tmp != 0;
                        final String _tmpNotificationType;
                        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                        _item = new Notification(_tmpId, _tmpIsVisible, _tmpNotificationType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.f();
                }
            }
        }, $completion);
    }
}
