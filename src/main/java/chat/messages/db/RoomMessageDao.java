/*
 * Implements MessageDao on a Room database. Clear and insert run inside transactions on Room's
 * coroutine executor, count runs a one-shot COUNT query, and getAll builds a Flow that re-queries
 * the messages table whenever it changes. Insert binds each Message field as text, mapping enums
 * to their names and content through a shared converter. MessageRowsCallable performs the opposite
 * mapping when it reads rows back, so both sides must agree on these strings.
 */
package chat.messages.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.renterio.chat.domain.models.Message;
import com.renterio.chat.domain.models.MessageDirection;
import com.renterio.chat.domain.models.MessageType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class RoomMessageDao implements MessageDao {
    /**
     * Shared with MessageRowsCallable, which queries through it.
     */
    public final RoomDatabase database;
    /**
     * Prepared insert reused for each entity; its query replaces an existing row that conflicts on
     * a primary or unique key.
     */
    public final EntityInsertionAdapter<Message> insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;
    /**
     * Encodes and decodes message content; MessageRowsCallable reads it too, so both directions
     * use the same instance.
     */
    public final Message.Converters _Converters = new Message.Converters();

    public RoomMessageDao(@NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<Message>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Column order here fixes the bind indexes 1 to 5 used in bind.
                return "INSERT OR REPLACE INTO `messages` (`direction`,`createdAt`,`id`,`messageType`,`messageContent`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Message entity) {
                MessageDirection enumCheckMessageDirection1 = entity.getDirection();
                String _tmp;
                // The enum is written by name, e.g. OUTBOUND is stored as the text OUTBOUND, which
                // is what the reader's switch expects; a null direction throws from this switch.
                switch(enumCheckMessageDirection1) {
                    case INBOUND: {
                        _tmp = "INBOUND";
                        break;
                    }
                    case OUTBOUND: {
                        _tmp = "OUTBOUND";
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumCheckMessageDirection1);
                    }
                }
                statement.bindString(1, _tmp);
                // Timestamps and ids are kept as text, exactly as the model holds them.
                statement.bindString(2, entity.getCreatedAt());
                statement.bindString(3, entity.getId());
                MessageType enumCheckMessageType1 = entity.getMessageType();
                String _tmp1;
                switch(enumCheckMessageType1) {
                    case POSTBACK: {
                        _tmp1 = "POSTBACK";
                        break;
                    }
                    case TEXT: {
                        _tmp1 = "TEXT";
                        break;
                    }
                    case ATTACHMENT: {
                        _tmp1 = "ATTACHMENT";
                        break;
                    }
                    case QUICK_REPLY: {
                        _tmp1 = "QUICK_REPLY";
                        break;
                    }
                    case IMAGE: {
                        _tmp1 = "IMAGE";
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumCheckMessageType1);
                    }
                }
                statement.bindString(4, _tmp1);
                // Content becomes a single text column through the converter.
                final String _tmp2 = _Converters.convertFromMessageContent(entity.getMessageContent());
                statement.bindString(5, _tmp2);
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM messages";
            }
        };
    }

    @Override
    public Object clear(@NotNull final Continuation<? super Unit> continuation) {
        // Passing true runs the work in a transaction context on Room's transaction executor.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared DELETE statement is acquired for this call and handed back in the
                // outer finally, even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(@NotNull final List<Message> list,
            @NotNull final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // One transaction wraps the whole list, so either all messages are stored or, on a
                // failure, none are; an empty list commits nothing.
                database.beginTransaction();
                try {
                    insertAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object count(@NotNull final Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM messages";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) returns one row; the zero fallback covers a cursor with no rows.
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
                    // Unlike getAll, this query runs once, so it is released right after use.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @NotNull
    @Override
    public Flow<List<Message>> getAll() {
        // There are no arguments to bind, so the query is acquired with zero parameters.
        final String _sql = "SELECT * FROM messages";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching the messages table makes the Flow run MessageRowsCallable again after each
        // change to it; the callable keeps and reuses the query.
        return CoroutinesRoom.createFlow(database, false, new String[] {"messages"}, new MessageRowsCallable(this, _statement));
    }
}
