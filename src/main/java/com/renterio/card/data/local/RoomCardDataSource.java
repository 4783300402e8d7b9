package com.renterio.card.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.C_2;
import androidx.room.H_2;
import androidx.room.j_2;
import androidx.room.o_2;
import androidx.room.x_2;

import com.renterio.cardApi.domain.models.Card;
import com.renterio.cardApi.domain.models.CardStatus;
import com.renterio.cardApi.domain.models.CardType;
import com.renterio.utilities.Amount;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import roomutil.CursorColumns;
import roomutil.QueryUtil;

import sqlite.SqlStatement;

/**
 * Room-backed CardDao. Enums are stored as their constant names and Amount goes through
 * Card.Converters, so the write and read mappings below must change together.
 */
public final class RoomCardDataSource implements CardDao {
    public final H_2 __deleteAdapterOfCard;
    public final o_2 __insertAdapterOfCard;
    public final x_2 __db;
    /**
     * One converter serves both directions. Output of convertFromAmount must be readable by
     * convertToAmount.
     */
    public final Card.Converters converter = new Card.Converters();

    public RoomCardDataSource(@NonNull x_2 database) {
        this.__db = database;
        // Binds a Card to the insert statement. Parameter indexes 1 to 7 follow the column order
        // in createQuery; reordering one without the other stores values in the wrong columns.
        this.__insertAdapterOfCard = new o_2(database) {
            @Override // androidx.room.o_2
            public final void bind(@NonNull SqlStatement statement, @NonNull Object object) {
                Card entity = (Card) object;
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getAccountId());
                statement.bindString(3, entity.getNameOnCard());
                CardType type = entity.getType();
                String typeValue;
                // The explicit mapping keeps stored text independent of enum ordinals. A new
                // CardType constant needs a case here and in findCardById, or the write or the
                // read throws.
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
                String availableBalance = RoomCardDataSource.this.converter.convertFromAmount(entity.getAvailableBalance());
                statement.bindString(5, availableBalance);
                CardStatus status = entity.getStatus();
                // UNKNOWN is preset, so the UNKNOWN case can go straight to binding.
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
                // replacingCardId is optional. It is stored as SQL NULL and read back as null.
                if (entity.getReplacingCardId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getReplacingCardId());
                }
            }

            @Override // androidx.room.o_2
            @NonNull
            public final String createQuery() {
                // OR REPLACE means an insert that conflicts with an existing row on a unique or
                // primary key overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `card` (`id`,`accountId`,`nameOnCard`,`type`,`availableBalance`,`status`,`replacingCardId`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapterOfCard = new H_2(database) {
            @Override // androidx.room.H_2
            @NonNull
            public final String createQuery() {
                // Removes every card row; there is no filter.
                return "DELETE FROM card";
            }
        };
    }

    @Override // com.renterio.card.data.local.CardDao
    public Object count(Continuation<? super Integer> continuation) {
        // The query has no bound parameters.
        final C_2 query = C_2.e(0, "SELECT COUNT(*) FROM card");
        return j_2.b(this.__db, QueryUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() throws Exception {
                Cursor cursor = QueryUtil.query(RoomCardDataSource.this.__db, query, false);
                try {
                    // COUNT(*) always yields one row; the zero fallback covers a cursor that has
                    // none.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    // Runs after the cursor is closed, even when reading throws.
                    query.f();
                }
            }
        }, continuation);
    }

    @Override // com.renterio.card.data.local.CardDao
    public Object insert(final Card card, Continuation<? super Unit> continuation) {
        return j_2.c(this.__db, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns, so an insert
                // that throws is rolled back by endTransaction.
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
        // The id is bound as parameter 1 rather than concatenated into the SQL.
        final C_2 query = C_2.e(1, "SELECT * FROM card where id=?");
        query.q0(1, str);
        return j_2.b(this.__db, QueryUtil.createCancellationSignal(), new Callable<Card>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Card call() throws Exception {
                Cursor cursor = QueryUtil.query(RoomCardDataSource.this.__db, query, false);
                try {
                    // Columns are found by name, so table column order does not matter. A missing
                    // column throws before any row is read.
                    int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                    int accountIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "accountId");
                    int nameOnCardIndex = CursorColumns.getColumnIndexOrThrow(cursor, "nameOnCard");
                    int typeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "type");
                    int availableBalanceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "availableBalance");
                    int statusIndex = CursorColumns.getColumnIndexOrThrow(cursor, "status");
                    int replacingCardIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "replacingCardId");
                    Card card;
                    // Only the first row is read; no row yields null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String accountId = cursor.getString(accountIdIndex);
                        String nameOnCard = cursor.getString(nameOnCardIndex);
                        String typeValue = cursor.getString(typeIndex);
                        CardType type;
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
                                // A stored type outside the three known names throws instead of
                                // becoming UNKNOWN.
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeValue));
                        }
                        Amount availableBalance = RoomCardDataSource.this.converter.convertToAmount(cursor.getString(availableBalanceIndex));
                        String statusValue = cursor.getString(statusIndex);
                        CardStatus status;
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
                                // A stored status outside the five known names throws as well.
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(statusValue));
                        }
                        String replacingCardId = null;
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
                    query.f();
                }
            }
        }, continuation);
    }

    @Override // com.renterio.card.data.local.CardDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return j_2.c(this.__db, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is returned even when the delete or the commit throws.
                SqlStatement statement = RoomCardDataSource.this.__deleteAdapterOfCard.acquire();
                try {
                    RoomCardDataSource.this.__db.beginTransaction();
                    try {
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
