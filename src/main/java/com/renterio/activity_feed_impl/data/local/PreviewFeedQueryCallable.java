/*
 * Turns one run of the preview feed SELECT into a list of PreviewFeedItem and is the body Room
 * re-runs for each emission of the Flow from observeItems. Each run opens a cursor on the DAO's
 * database, resolves the eleven column indexes by name once, then maps every row, converting four
 * text columns back into enums using the names the insert adapter writes. Any unrecognised enum
 * text throws IllegalArgumentException and ends the run with no partial list. The RoomSQLiteQuery
 * is kept for the callable's whole life and released only in finalize.
 */
package com.renterio.activity_feed_impl.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus;
import com.renterio.activity_feed.domain.models.ActivityType;
import com.renterio.activity_feed.domain.models.Direction;
import com.renterio.activity_feed.domain.models.TriggeredByType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PreviewFeedQueryCallable implements Callable {
    /**
     * Reused by every call, so it has to stay unreleased while the Flow can still re-run.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Used for its database and for activityTypeFromString.
     */
    public final PreviewFeedDaoImpl dao;

    public PreviewFeedQueryCallable(PreviewFeedDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() throws Exception {
        PreviewFeedItem previewFeedItem;
        RoomSQLiteQuery query = this.statement;
        // false asks for no copied cursor, and null passes no cancellation signal.
        Cursor cursorC = DBUtil.query(this.dao.database, query, false, null);
        try {
            // Indexes are looked up by name rather than position, so the column order of SELECT *
            // does not matter; a missing column throws IllegalArgumentException before any row is
            // read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorC, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorC, "createdAt");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorC, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorC, "subtitle");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorC, "detail");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorC, "activityType");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorC, "triggeredBy");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorC, "deeplink");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorC, "transactionAmount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorC, "transactionDirection");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorC, "status");
            // Sized to the row count; an empty table yields an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursorC.getCount());
            while (cursorC.moveToNext()) {
                String string = cursorC.getString(columnIndexOrThrow);
                String string2 = cursorC.getString(columnIndexOrThrow2);
                String string3 = cursorC.getString(columnIndexOrThrow3);
                String string4 = cursorC.getString(columnIndexOrThrow4);
                String string5 = cursorC.getString(columnIndexOrThrow5);
                ActivityType activityTypeActivityTypeFromString = PreviewFeedDaoImpl.activityTypeFromString(this.dao, cursorC.getString(columnIndexOrThrow6));
                String string6 = cursorC.getString(columnIndexOrThrow7);
                TriggeredByType triggeredByType;
                // Switches on the hash first, then equals confirms the match; a different string
                // that shares a case's hash reaches that case and still throws because equals
                // fails, and a null text throws NullPointerException at hashCode.
                switch (string6.hashCode()) {
                    case 63460054:
                        if (string6.equals("BRAIN")) {
                            triggeredByType = TriggeredByType.BRAIN;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string6);
                        }
                    case 2402104:
                        if (string6.equals("NONE")) {
                            triggeredByType = TriggeredByType.NONE;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string6);
                        }
                    case -1143961913:
                        if (string6.equals("SPLITTER")) {
                            triggeredByType = TriggeredByType.SPLITTER;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string6);
                        }
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string6);
                }
                TriggeredByType triggeredByType2 = triggeredByType;
                String string7 = cursorC.getString(columnIndexOrThrow8);
                String string8 = cursorC.getString(columnIndexOrThrow9);
                String string9 = cursorC.getString(columnIndexOrThrow10);

                Direction direction;
                // Accepts only the two names the insert adapter can write; any other text throws.
                switch (string9) {
                    case "NONE":
                        direction = Direction.NONE;
                        break;
                    case "INCOMING":
                        direction = Direction.INCOMING;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string9);
                }
                Direction direction3 = direction;
                String string10 = cursorC.getString(columnIndexOrThrow11);
                ActivityFeedItemStatus activityFeedItemStatus;
                // The same hash-then-equals lookup as triggeredBy, over the six status names.
                switch (string10.hashCode()) {
                    case -1031784143:
                        if (string10.equals("CANCELLED")) {
                            activityFeedItemStatus = ActivityFeedItemStatus.CANCELLED;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                        }
                    case 35394935:
                        if (string10.equals("PENDING")) {
                            activityFeedItemStatus = ActivityFeedItemStatus.PENDING;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                        }
                    case 433141802:
                        if (string10.equals("UNKNOWN")) {
                            activityFeedItemStatus = ActivityFeedItemStatus.UNKNOWN;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                        }
                    case 1350822958:
                        if (string10.equals("DECLINED")) {
                            activityFeedItemStatus = ActivityFeedItemStatus.DECLINED;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                        }
                    case 1383663147:
                        if (string10.equals("COMPLETED")) {
                            activityFeedItemStatus = ActivityFeedItemStatus.COMPLETED;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                        }
                    case 2066319421:
                        if (string10.equals("FAILED")) {
                            activityFeedItemStatus = ActivityFeedItemStatus.FAILED;
                            break;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                        }
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                }
                // Arguments follow the insert column order: id, createdAt, title, subtitle,
                // detail, then activityType through status as bound at positions six to eleven.
                previewFeedItem = new PreviewFeedItem(string, string2, string3, string4, string5, activityTypeActivityTypeFromString, triggeredByType2, string7, string8, direction3, activityFeedItemStatus);
                arrayList.add(previewFeedItem);
            }
            return arrayList;
        } finally {
            // Closed in finally, so a parse failure on a middle row still frees the cursor.
            cursorC.close();
        }
    }

    /**
     * Runs when the garbage collector reclaims this callable, so the query goes back to Room's
     * pool only once nothing holding the Flow can call it again.
     */
    public final void finalize() {
        this.statement.release();
    }
}
