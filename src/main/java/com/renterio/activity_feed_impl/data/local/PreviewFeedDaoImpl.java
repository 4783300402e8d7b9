/*
 * Stores the preview activity feed in the Room table preview_activity_feed and reads it back.
 * Writes go through CoroutinesRoom.execute with a transaction. The insertion adapter turns each
 * PreviewFeedItem into eleven bound strings, writing its four enums as their constant names, and
 * the shared delete statement empties the table. upsertFeedItems wraps storeNewFeed in
 * withTransaction so its steps commit or roll back together. observeItems hands a SELECT to
 * PreviewFeedQueryCallable and returns a Flow that Room re-runs when the table changes;
 * activityTypeFromString is the reverse name mapping that callable uses.
 */
package com.renterio.activity_feed_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus;
import com.renterio.activity_feed.domain.models.ActivityType;
import com.renterio.activity_feed.domain.models.Direction;
import com.renterio.activity_feed.domain.models.TriggeredByType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class PreviewFeedDaoImpl implements PreviewFeedDao {
    /**
     * Shared by every statement and transaction below; PreviewFeedQueryCallable also reads it
     * directly to open its cursor.
     */
    public final RoomDatabase database;
    /**
     * One compiled statement reused across calls, so each use must acquire it and release it
     * afterwards, as clearFeed does.
     */
    public final SharedSQLiteStatement deleteAdapter;
    /**
     * Holds the INSERT OR REPLACE statement and its bind logic; insertFeedItems pushes whole lists
     * through it.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Only builds the two statement objects; no SQL runs against the database until a DAO method
     * uses them.
     */
    public PreviewFeedDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<PreviewFeedItem>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing one on a unique constraint
                // overwrite it instead of failing the insert; bind fills the eleven placeholders
                // in this column order.
                return "INSERT OR REPLACE INTO `preview_activity_feed` (`id`,`createdAt`,`title`,`subtitle`,`detail`,`activityType`,`triggeredBy`,`deeplink`,`transactionAmount`,`transactionDirection`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull PreviewFeedItem previewFeedItem) {
                String strActivityTypeToString;
                String strTriggeredByToString;
                String strDirectionToString;
                String strStatusToString;
                statement.bindString(1, previewFeedItem.getId());
                statement.bindString(2, previewFeedItem.getCreatedAt());
                statement.bindString(3, previewFeedItem.getTitle());
                statement.bindString(4, previewFeedItem.getSubtitle());
                statement.bindString(5, previewFeedItem.getDetail());
                ActivityType activityType = previewFeedItem.getActivityType();
                // Enums are stored by constant name, so ActivityType.CARD becomes the text CARD; a
                // null enum makes the switch throw NullPointerException, and a constant with no
                // case reaches default and aborts the insert.
                switch (activityType) {
                    case DEPOSIT:
                        strActivityTypeToString = "DEPOSIT";
                        break;
                    case WITHDRAWAL:
                        strActivityTypeToString = "WITHDRAWAL";
                        break;
                    case BUY_ORDER:
                        strActivityTypeToString = "BUY_ORDER";
                        break;
                    case SELL_ORDER:
                        strActivityTypeToString = "SELL_ORDER";
                        break;
                    case INTEREST:
                        strActivityTypeToString = "INTEREST";
                        break;
                    case CARD:
                        strActivityTypeToString = "CARD";
                        break;
                    case TRANSFER:
                        strActivityTypeToString = "TRANSFER";
                        break;
                    case TRANSFER_IN:
                        strActivityTypeToString = "TRANSFER_IN";
                        break;
                    case UNKNOWN:
                        strActivityTypeToString = "UNKNOWN";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + activityType);
                }
                statement.bindString(6, strActivityTypeToString);
                TriggeredByType triggeredBy = previewFeedItem.getTriggeredBy();
                // The stored names must match exactly what PreviewFeedQueryCallable parses back,
                // or reading the row later throws.
                switch (triggeredBy) {
                    case NONE:
                        strTriggeredByToString = "NONE";
                        break;
                    case BRAIN:
                        strTriggeredByToString = "BRAIN";
                        break;
                    case SPLITTER:
                        strTriggeredByToString = "SPLITTER";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + triggeredBy);
                }
                statement.bindString(7, strTriggeredByToString);
                statement.bindString(8, previewFeedItem.getDeeplink());
                statement.bindString(9, previewFeedItem.getTransactionAmount());
                Direction transactionDirection = previewFeedItem.getTransactionDirection();
                // Only NONE and INCOMING are written; any other Direction value throws here, so
                // the batch's transaction is never marked successful and rolls back.
                switch (transactionDirection) {
                    case NONE:
                        strDirectionToString = "NONE";
                        break;
                    case INCOMING:
                        strDirectionToString = "INCOMING";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + transactionDirection);
                }
                statement.bindString(10, strDirectionToString);
                ActivityFeedItemStatus status = previewFeedItem.getStatus();
                // Six status names are accepted, the same six the query callable recognises when
                // reading.
                switch (status) {
                    case UNKNOWN:
                        strStatusToString = "UNKNOWN";
                        break;
                    case PENDING:
                        strStatusToString = "PENDING";
                        break;
                    case COMPLETED:
                        strStatusToString = "COMPLETED";
                        break;
                    case DECLINED:
                        strStatusToString = "DECLINED";
                        break;
                    case CANCELLED:
                        strStatusToString = "CANCELLED";
                        break;
                    case FAILED:
                        strStatusToString = "FAILED";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
                }
                statement.bindString(11, strStatusToString);
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // Has no WHERE clause, so it removes every row in the table.
                return "DELETE FROM preview_activity_feed";
            }
        };
    }

    /**
     * Reverse of the ActivityType switch in bind, with exact, case-sensitive matching: card in
     * lower case throws IllegalArgumentException, and a null value throws NullPointerException
     * from the string switch.
     */
    public static ActivityType activityTypeFromString(PreviewFeedDaoImpl dao, String value) {
        switch (value) {
            case "DEPOSIT":
                return ActivityType.DEPOSIT;
            case "WITHDRAWAL":
                return ActivityType.WITHDRAWAL;
            case "BUY_ORDER":
                return ActivityType.BUY_ORDER;
            case "SELL_ORDER":
                return ActivityType.SELL_ORDER;
            case "INTEREST":
                return ActivityType.INTEREST;
            case "CARD":
                return ActivityType.CARD;
            case "TRANSFER":
                return ActivityType.TRANSFER;
            case "TRANSFER_IN":
                return ActivityType.TRANSFER_IN;
            case "UNKNOWN":
                return ActivityType.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    @Override // com.renterio.activity_feed_impl.data.local.PreviewFeedDao
    public Object clearFeed(Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction dispatcher off the caller's
        // thread, and the call suspends until it returns.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public final Unit call() throws Exception {
                // Acquired before the transaction and released in the outer finally, so the
                // statement goes back for reuse even when the delete or the transaction throws.
                SupportSQLiteStatement statement = deleteAdapter.acquire();
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Without this call endTransaction would roll the delete back.
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override // com.renterio.activity_feed_impl.data.local.PreviewFeedDao
    public Object insertFeedItems(final List<PreviewFeedItem> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public final Unit call() throws Exception {
                // All items share one transaction: if bind throws on any item,
                // setTransactionSuccessful is skipped and endTransaction discards the rows already
                // inserted, so a list of three with a bad second item stores none.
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

    @Override // com.renterio.activity_feed_impl.data.local.PreviewFeedDao
    public Object upsertFeedItems(final List<PreviewFeedItem> list, Continuation<? super Unit> continuation) {
        // The stored feed is replaced in one transaction: cleared, then the new items inserted.
        return RoomDatabaseKt.withTransaction(this.database, new kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> c) {
                return storeNewFeed(list, c);
            }
        }, continuation);
    }

    @Override // com.renterio.activity_feed_impl.data.local.PreviewFeedDao
    public Object storeNewFeed(final List<PreviewFeedItem> list, Continuation<? super Unit> continuation) {
        // Delegates to PreviewFeedDao's default implementation, with this DAO as the receiver.
        return PreviewFeedDao.DefaultImpls.storeNewFeed(this, list, continuation);
    }

    @Override // com.renterio.activity_feed_impl.data.local.PreviewFeedDao
    public Flow<List<PreviewFeedItem>> observeItems() {
        // Takes zero bind arguments; the query object then belongs to the callable, which keeps it
        // across re-runs and releases it in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM preview_activity_feed", 0);
        // false runs the query outside a transaction; the table array lists what Room watches, and
        // each invalidation of that table re-runs the callable and emits a fresh list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"preview_activity_feed"}, new PreviewFeedQueryCallable(this, statement));
    }
}
