/*
 * Saves and reads recurring stock orders in the recurring_orders table of a Room database, turning
 * each SolsaTia into a nine-column row and back. The constructor builds one insert adapter and
 * three reusable delete statements on the same database. Each suspend method wraps its work in a
 * Callable and hands it to CoroutinesRoom.execute, passing true for writes and false for reads.
 * The row-to-object loop is repeated in getAllRecurringOrders and getRecurringOrdersForSymbol, so
 * a column change must be made in both loops and in the insert binding.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption;
import com.renterio.investments_api.stocks.recurringorders.domain.model.AccountType;
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia;
import com.renterio.utilities.Amount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of {@link RecurringOrdersDao}.
 */
public final class RecurringOrdersDaoImpl implements RecurringOrdersDao {
    /**
     * Turns frequency options and amounts into the strings stored in their columns and back again.
     * Both the insert binding and the two read loops use it, so the write and read conversions
     * must stay paired.
     */
    public final SolsaTia.Converters converters = new SolsaTia.Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    /**
     * The three delete statements are compiled once per DAO instance. Every use acquires a
     * statement and then releases it in a finally block, so the same prepared statement can be
     * handed out again.
     */
    public final SharedSQLiteStatement deleteBySymbolAdapter;
    public final SharedSQLiteStatement deleteByIdAdapter;
    public final SharedSQLiteStatement deleteAllAdapter;

    public RecurringOrdersDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
                // The adapter receives plain Objects, so any item in the inserted list that is not
                // a SolsaTia throws ClassCastException.
                SolsaTia order = (SolsaTia) entity;
                // Placeholders are one-based and follow the column order in createQuery: 1
                // orderId, 2 symbol, 3 frequencyOption, 4 accountName, 5 amount, 6 accountType, 7
                // accountImageUrl, 8 productLogoUrl, 9 productName.
                statement.bindString(1, order.getOrderId());
                statement.bindString(2, order.getSymbol());
                statement.bindString(3, converters.convertFromFrequencyOption(order.getFrequencyOption()));
                statement.bindString(4, order.getAccountName());
                Amount amount = order.getAmount();
                statement.bindString(5, converters.convertFromAmount(amount));
                AccountType accountType = order.getAccountType();
                String accountTypeValue;
                // The account type is stored as its constant name, which the read loops match back
                // exactly. Any constant other than POCKET or INSTITUTION throws
                // IllegalArgumentException, and a null account type makes the switch throw
                // NullPointerException; either one stops the insert.
                switch (accountType) {
                    case POCKET:
                        accountTypeValue = "POCKET";
                        break;
                    case INSTITUTION:
                        accountTypeValue = "INSTITUTION";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                                + accountType);
                }
                statement.bindString(6, accountTypeValue);
                // accountImageUrl is the only column written as SQL NULL, which matches its
                // DEFAULT NULL definition in RecurringOrdersMigration1To2.
                if (order.getAccountImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, order.getAccountImageUrl());
                }
                // The logo URL and product name are bound with no null check, since their columns
                // are NOT NULL.
                statement.bindString(8, order.getProductLogoUrl());
                statement.bindString(9, order.getProductName());
            }

            @Override
            @NonNull
            public final String createQuery() {
                // OR REPLACE means an incoming row that conflicts with a stored row on a unique
                // key replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `recurring_orders` (`orderId`,`symbol`,`frequencyOption`,`accountName`,`amount`,`accountType`,`accountImageUrl`,`productLogoUrl`,`productName`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteBySymbolAdapter = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM recurring_orders WHERE symbol = ?";
            }
        };
        deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM recurring_orders WHERE orderId = ?";
            }
        };
        deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM recurring_orders";
            }
        };
    }

    @Override
    public final Object deleteAllRecurringOrders(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // The acquired statement is released in the outer finally block, even if the
                // transaction throws.
                SupportSQLiteStatement statement = deleteAllAdapter.acquire();
                Unit result;
                try {
                    // setTransactionSuccessful is reached only when the delete succeeds. Otherwise
                    // endTransaction rolls the work back, and the exception reaches the caller.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllAdapter.release(statement);
                }
                return result;
            }
        };
        // Passing true marks this call as a write that Room runs as a transaction.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object getAllRecurringOrders(Continuation<? super List<SolsaTia>> continuation) {
        // The query takes no arguments. It is released in the callable's finally block, so each
        // call acquires a new query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_orders", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the table lacks a column, for example in a
                    // database that has not been migrated to version 2.
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int frequencyOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequencyOption");
                    int accountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int accountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                    int accountImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountImageUrl");
                    int productLogoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productLogoUrl");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    // The list is sized to the cursor's row count. An empty table gives an empty
                    // list.
                    List<SolsaTia> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String orderId = cursor.getString(orderIdIndex);
                        String symbol = cursor.getString(symbolIndex);
                        FrequencyOption frequencyOption =
                                converters.convertToFrequencyOption(cursor.getString(frequencyOptionIndex));
                        String accountName = cursor.getString(accountNameIndex);
                        Amount amount = converters.convertToAmount(cursor.getString(amountIndex));
                        String accountTypeValue = cursor.getString(accountTypeIndex);
                        AccountType accountType;
                        // This reverses the name mapping in the insert binding. Any other stored
                        // text throws, and no list is returned. Rows added before migration 1 to 2
                        // read as POCKET because of that column's default value.
                        if (accountTypeValue.equals("POCKET")) {
                            accountType = AccountType.POCKET;
                        } else if (accountTypeValue.equals("INSTITUTION")) {
                            accountType = AccountType.INSTITUTION;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                    .concat(accountTypeValue));
                        }
                        // The isNull check returns SQL NULL as a Java null instead of reading it
                        // as a string.
                        String accountImageUrl =
                                cursor.isNull(accountImageUrlIndex) ? null : cursor.getString(accountImageUrlIndex);
                        // Rows migrated from version 1 hold empty strings here, from the column
                        // defaults.
                        String productLogoUrl = cursor.getString(productLogoUrlIndex);
                        String productName = cursor.getString(productNameIndex);
                        list.add(new SolsaTia(orderId, symbol, frequencyOption, accountName, amount,
                                accountType, accountImageUrl, productLogoUrl, productName));
                    }
                    return list;
                } finally {
                    // The cursor is closed and the query released however the loop ends, including
                    // when a mapping exception is thrown.
                    cursor.close();
                    query.release();
                }
            }
        };
        // Passing false runs the read outside a transaction. The signal gives CoroutinesRoom a
        // handle to cancel when the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object insertRecurringOrders(List<SolsaTia> orders, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // The whole list is inserted inside one transaction, so a failure on any row rolls
                // back the entire batch. An empty list commits an empty transaction.
                database.beginTransaction();
                try {
                    insertAdapter.insert(orders);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * The body is the interface's DefaultImpls version of this method, called with this DAO. Any
     * DAO calls it makes therefore land on the methods here and run inside the withTransaction
     * scope.
     */
    @Override
    public final Object storeRecurringOrdersForSymbol(String symbol, List<SolsaTia> orders,
            Continuation<? super Unit> continuation) {
        // The store block runs inside a single database transaction.
        return RoomDatabaseKt.withTransaction(database, (__cont) -> RecurringOrdersDao.DefaultImpls.storeRecurringOrdersForSymbol(RecurringOrdersDaoImpl.this, symbol, orders, __cont), continuation);
    }

    @Override
    public final Object deleteRecurringOrdersForSymbol(String symbol, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // The symbol is bound to the first placeholder before the transaction starts.
                SupportSQLiteStatement statement = deleteBySymbolAdapter.acquire();
                statement.bindString(1, symbol);
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        // Every row with a matching symbol is removed. When no row matches, the
                        // table is unchanged and the result is still Unit.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteBySymbolAdapter.release(statement);
                }
                return result;
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object getRecurringOrdersForSymbol(String symbol,
            Continuation<? super List<SolsaTia>> continuation) {
        // The single placeholder is bound here, outside the callable, so the query is ready before
        // Room runs it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_orders WHERE symbol = ?", 1);
        query.bindString(1, symbol);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int frequencyOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequencyOption");
                    int accountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int accountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                    int accountImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountImageUrl");
                    int productLogoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productLogoUrl");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    List<SolsaTia> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String orderId = cursor.getString(orderIdIndex);
                        // Because of the WHERE clause, this value equals the symbol argument for
                        // every row returned.
                        String orderSymbol = cursor.getString(symbolIndex);
                        FrequencyOption frequencyOption =
                                converters.convertToFrequencyOption(cursor.getString(frequencyOptionIndex));
                        String accountName = cursor.getString(accountNameIndex);
                        Amount amount = converters.convertToAmount(cursor.getString(amountIndex));
                        String accountTypeValue = cursor.getString(accountTypeIndex);
                        AccountType accountType;
                        if (accountTypeValue.equals("POCKET")) {
                            accountType = AccountType.POCKET;
                        } else if (accountTypeValue.equals("INSTITUTION")) {
                            accountType = AccountType.INSTITUTION;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                    .concat(accountTypeValue));
                        }
                        String accountImageUrl =
                                cursor.isNull(accountImageUrlIndex) ? null : cursor.getString(accountImageUrlIndex);
                        String productLogoUrl = cursor.getString(productLogoUrlIndex);
                        String productName = cursor.getString(productNameIndex);
                        list.add(new SolsaTia(orderId, orderSymbol, frequencyOption, accountName, amount,
                                accountType, accountImageUrl, productLogoUrl, productName));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        };
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object deleteSolsaTia(String orderId, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // At most the rows with this orderId are deleted. An id that is not stored leaves
                // the table unchanged and still completes with Unit.
                SupportSQLiteStatement statement = deleteByIdAdapter.acquire();
                statement.bindString(1, orderId);
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByIdAdapter.release(statement);
                }
                return result;
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
