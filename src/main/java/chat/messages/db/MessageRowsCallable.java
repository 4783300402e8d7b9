/*
 * Turns every row of a messages query into Message objects, for use as the body of a Room Flow
 * that re-runs it when the table changes. RoomMessageDao supplies the database and the content
 * converter. The query it is given runs on each call and is released only in finalize, so one
 * instance can serve many emissions.
 */
package chat.messages.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.chat.domain.models.Message;
import com.renterio.chat.domain.models.MessageContent;
import com.renterio.chat.domain.models.MessageDirection;
import com.renterio.chat.domain.models.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageRowsCallable implements Callable<List<Message>> {
    public final RoomMessageDao repository;
    public final RoomSQLiteQuery query;

    public MessageRowsCallable(RoomMessageDao repository, RoomSQLiteQuery query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    @NonNull
    public List<Message> call() throws Exception {
        // Runs the query with no cancellation signal and without copying the cursor; the finally
        // block closes the cursor even when a row fails to convert.
        final Cursor _cursor = DBUtil.query(repository.database, query, false, null);
        try {
            // Column indexes are looked up once by name, so column order in the table does not
            // matter; a missing column throws before any row is read.
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
            // Sized to the row count so the list need not grow; an empty table yields an empty
            // list.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Message _item;
                final MessageDirection _tmpDirection;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDirection);
                // Direction is stored as the enum's name, and any other text, such as a lowercase
                // value, throws and aborts the whole read; a null value also throws here, since
                // switching on a null String fails.
                switch (_tmp) {
                    case "INBOUND": {
                        _tmpDirection = MessageDirection.INBOUND;
                        break;
                    }
                    case "OUTBOUND": {
                        _tmpDirection = MessageDirection.OUTBOUND;
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                }
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final MessageType _tmpMessageType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                // Same name-based mapping for the five message types; an unknown name fails the
                // whole read instead of skipping the row.
                switch (_tmp_1) {
                    case "POSTBACK": {
                        _tmpMessageType = MessageType.POSTBACK;
                        break;
                    }
                    case "TEXT": {
                        _tmpMessageType = MessageType.TEXT;
                        break;
                    }
                    case "ATTACHMENT": {
                        _tmpMessageType = MessageType.ATTACHMENT;
                        break;
                    }
                    case "QUICK_REPLY": {
                        _tmpMessageType = MessageType.QUICK_REPLY;
                        break;
                    }
                    case "IMAGE": {
                        _tmpMessageType = MessageType.IMAGE;
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
                    }
                }
                final MessageContent _tmpMessageContent;
                // Content is stored as text and decoded by the DAO's converter, the same instance
                // the insert path uses in the other direction.
                _tmpMessageContent = repository._Converters.convertToMessageContent(_cursor.getString(_cursorIndexOfMessageContent));
                _item = new Message(_tmpDirection,_tmpCreatedAt,_tmpId,_tmpMessageType,_tmpMessageContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The query is reused on every emission, so it is only released when this callable is collected.
    @Override
    public void finalize() {
        query.release();
    }
}
