/*
 * Room-backed CardDao that stores Card rows in the card table. Writes go through a reusable insert
 * adapter that maps each Card field to a column, storing enums as their names and the balance
 * through Card.Converters; reads map the columns back the same way. Each method runs its work in a
 * Callable through CoroutinesRoom.execute, which resumes the given Continuation with the result.
 * insert and deleteAll wrap their statement in a transaction, while count and findCardById acquire
 * a pooled query and release it when done.
 */
package com.renterio.card.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.cardApi.domain.models.Card;
import com.renterio.cardApi.domain.models.CardStatus;
import com.renterio.cardApi.domain.models.CardType;
import com.renterio.utilities.Amount;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomCardDataSource implements CardDao {
    /**
     * Shared DELETE statement that is acquired and released on each deleteAll call so it can be
     * reused.
     */
    public final SharedSQLiteStatement __deleteAdapterOfCard;
    /**
     * Binds a Card into the INSERT OR REPLACE statement; this one adapter serves every insert.
     */
    public final EntityInsertionAdapter<Card> __insertAdapterOfCard;
    public final RoomDatabase __db;
    /**
     * Converts Amount to and from its stored string. bind and findCardById both use this instance,
     * so values are read back through the matching pair of methods.
     */
    public final Card.Converters converter = new Card.Converters();

    /**
     * Both adapters are built once here against the given database; nothing touches the database
     * until a DAO method runs.
     */
    public RoomCardDataSource(@NonNull RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfCard = new EntityInsertionAdapter<Card>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Card entity) {
                // Placeholders are 1-based and follow the column order in createQuery, from id at
                // 1 to replacingCardId at 7. Reordering one side without the other writes values
                // into the wrong columns.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getAccountId());
                statement.bindString(3, entity.getNameOnCard());
                CardType type = entity.getType();
                String typeValue;
                // Types are stored as their names. A null type throws NullPointerException at the
                // switch, and a constant not listed here throws IllegalArgumentException before
                // the row is written.
                switch (type) {
                    case PHYSICAL:
                        typeValue = "PHYSICAL";
                        break;
                    case VIRTUAL:
                        typeValue = "VIRTUAL";
                        break;
                    case UNKNOWN:
                        typeValue = "UNKNOWN";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
                }
                statement.bindString(4, typeValue);
                // The balance is stored at column 5 in the converter's string form.
                String availableBalance = RoomCardDataSource.this.converter.convertFromAmount(entity.getAvailableBalance());
                statement.bindString(5, availableBalance);
                CardStatus status = entity.getStatus();
                // Starts as UNKNOWN so that the UNKNOWN case can simply break and keep it; every
                // other unlisted constant throws.
                String statusValue = "UNKNOWN";
                switch (status) {
                    case INACTIVE:
                        statusValue = "INACTIVE";
                        break;
                    case ACTIVE:
                        statusValue = "ACTIVE";
                        break;
                    case FROZEN:
                        statusValue = "FROZEN";
                        break;
                    case CANCELLED:
                        statusValue = "CANCELLED";
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
                }
                statement.bindString(6, statusValue);
                // replacingCardId is optional: null becomes SQL NULL, which findCardById turns
                // back into null.
                if (entity.getReplacingCardId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getReplacingCardId());
                }
            }

            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public final String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing one on a unique key
                // replace that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `card` (`id`,`accountId`,`nameOnCard`,`type`,`availableBalance`,`status`,`replacingCardId`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapterOfCard = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public final String createQuery() {
                // Removes every card row.
                return "DELETE FROM card";
            }
        };
    }

    @Override // com.renterio.card.data.local.CardDao
    public Object count(Continuation<? super Integer> continuation) {
        // The query has no placeholders, hence an argument count of 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM card", 0);
        // false runs the read outside a transaction, and the cancellation signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(RoomCardDataSource.this.__db, query, false, null);
                try {
                    // COUNT(*) returns one row, so the 0 fallback covers only a cursor that has no
                    // first row.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // The cursor is closed and the query released on success and on exception
                    // alike. release returns the query object to Room's pool, so it must not be
                    // used afterwards.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.renterio.card.data.local.CardDao
    public Object insert(final Card card, Continuation<? super Unit> continuation) {
        // true runs this write in a transaction context; no cancellation signal is passed here.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is never reached and
                // endTransaction rolls the insert back.
                RoomCardDataSource.this.__db.beginTransaction();
                try {
                    RoomCardDataSource.this.__insertAdapterOfCard.insert(card);
                    RoomCardDataSource.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomCardDataSource.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renterio.card.data.local.CardDao
    public Object findCardById(String str, Continuation<? super Card> continuation) {
        // One placeholder for the id, bound before the Callable runs.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM card where id=?", 1);
        query.bindString(1, str);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Card>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Card call() throws Exception {
                Cursor cursor = DBUtil.query(RoomCardDataSource.this.__db, query, false, null);
                try {
                    // Column indexes are looked up by name, so the table's column order does not
                    // matter; a missing column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                    int nameOnCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameOnCard");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int availableBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availableBalance");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int replacingCardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replacingCardId");
                    Card card;
                    // Only the first matching row is read; when there is no row the result is
                    // null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String accountId = cursor.getString(accountIdIndex);
                        String nameOnCard = cursor.getString(nameOnCardIndex);
                        String typeValue = cursor.getString(typeIndex);
                        CardType type;
                        // The stored text must match an enum name exactly, so "VIRTUAL" maps to
                        // CardType.VIRTUAL, while any other value, such as "virtual", throws.
                        switch (typeValue) {
                            case "PHYSICAL":
                                type = CardType.PHYSICAL;
                                break;
                            case "VIRTUAL":
                                type = CardType.VIRTUAL;
                                break;
                            case "UNKNOWN":
                                type = CardType.UNKNOWN;
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeValue));
                        }
                        Amount availableBalance = RoomCardDataSource.this.converter.convertToAmount(cursor.getString(availableBalanceIndex));
                        String statusValue = cursor.getString(statusIndex);
                        CardStatus status;
                        // Same exact-name rule for status; all five stored names written by bind
                        // are accepted here.
                        switch (statusValue) {
                            case "ACTIVE":
                                status = CardStatus.ACTIVE;
                                break;
                            case "FROZEN":
                                status = CardStatus.FROZEN;
                                break;
                            case "CANCELLED":
                                status = CardStatus.CANCELLED;
                                break;
                            case "INACTIVE":
                                status = CardStatus.INACTIVE;
                                break;
                            case "UNKNOWN":
                                status = CardStatus.UNKNOWN;
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(statusValue));
                        }
                        String replacingCardId = null;
                        // A NULL column leaves replacingCardId null instead of calling getString.
                        if (!cursor.isNull(replacingCardIdIndex)) {
                            replacingCardId = cursor.getString(replacingCardIdIndex);
                        }
                        card = new Card(id, accountId, nameOnCard, type, availableBalance, status, replacingCardId);
                    } else {
                        card = null;
                    }
                    return card;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.renterio.card.data.local.CardDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it returns to the adapter even if the transaction code throws.
                SupportSQLiteStatement statement = RoomCardDataSource.this.__deleteAdapterOfCard.acquire();
                try {
                    RoomCardDataSource.this.__db.beginTransaction();
                    try {
                        // Deletes all rows in one statement; the count of affected rows is
                        // discarded.
                        statement.executeUpdateDelete();
                        RoomCardDataSource.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RoomCardDataSource.this.__db.endTransaction();
                    }
                } finally {
                    RoomCardDataSource.this.__deleteAdapterOfCard.release(statement);
                }
            }
        }, continuation);
    }
}
