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

import lambdas.TransactionBlock;
import s4.k_2;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of {@link RecurringOrdersDao}.
 */
public final class RecurringOrdersDaoImpl implements RecurringOrdersDao {
    /**
     * One Converters instance serves both directions, so the strings written for frequencyOption
     * and amount on insert must be ones convertToFrequencyOption and convertToAmount accept when
     * reading.
     */
    public final SolsaTia.Converters converters = new SolsaTia.Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteBySymbolAdapter;
    public final SharedSQLiteStatement deleteByIdAdapter;
    public final SharedSQLiteStatement deleteAllAdapter;

    public RecurringOrdersDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means an order that clashes with a stored row on a unique key
        // overwrites that row instead of failing.
        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(@NonNull k_2 statement, @NonNull Object entity) {
                SolsaTia order = (SolsaTia) entity;
                // Parameter positions 1 to 9 follow the column list in createQuery; reordering one
                // side without the other stores values in the wrong columns.
                statement.q0(1, order.getOrderId());
                statement.q0(2, order.getSymbol());
                statement.q0(3, converters.convertFromFrequencyOption(order.getFrequencyOption()));
                statement.q0(4, order.getAccountName());
                Amount amount = order.getAmount();
                statement.q0(5, converters.convertFromAmount(amount));
                AccountType accountType = order.getAccountType();
                String accountTypeValue;
                // AccountType is stored by its constant name. These strings must match those
                // parsed in both read methods and the POCKET default added by the migration. A new
                // constant needs a case here, or inserting it throws IllegalArgumentException. A
                // null accountType throws NullPointerException at the switch.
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
                statement.q0(6, accountTypeValue);
                // accountImageUrl is the only field checked for null, matching the one nullable
                // column the migration adds.
                if (order.getAccountImageUrl() == null) {
                    statement.S0(7);
                } else {
                    statement.q0(7, order.getAccountImageUrl());
                }
                statement.q0(8, order.getProductLogoUrl());
                statement.q0(9, order.getProductName());
            }

            @Override
            @NonNull
            public final String createQuery() {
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
                // The shared statement is returned in the outer finally, so it is released even
                // when the transaction fails.
                k_2 statement = deleteAllAdapter.acquire();
                Unit result;
                try {
                    // endTransaction commits only after setTransactionSuccessful. If the delete
                    // throws, the transaction is rolled back and the exception reaches the caller.
                    database.beginTransaction();
                    try {
                        statement.F();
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
        return CoroutinesRoom.c(database, callable, continuation);
    }

    @Override
    public final Object getAllRecurringOrders(Continuation<? super List<SolsaTia>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, "SELECT * FROM recurring_orders");
        CancellationSignal signal = p4.b_2.a();
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                Cursor cursor = p4.b_2.c(database, query, false);
                try {
                    int orderIdIndex = p4.a_2.b(cursor, "orderId");
                    int symbolIndex = p4.a_2.b(cursor, "symbol");
                    int frequencyOptionIndex = p4.a_2.b(cursor, "frequencyOption");
                    int accountNameIndex = p4.a_2.b(cursor, "accountName");
                    int amountIndex = p4.a_2.b(cursor, "amount");
                    int accountTypeIndex = p4.a_2.b(cursor, "accountType");
                    int accountImageUrlIndex = p4.a_2.b(cursor, "accountImageUrl");
                    int productLogoUrlIndex = p4.a_2.b(cursor, "productLogoUrl");
                    int productNameIndex = p4.a_2.b(cursor, "productName");
                    // An empty table yields an empty list, never null.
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
                        // Any stored accountType other than POCKET or INSTITUTION throws
                        // IllegalArgumentException, which aborts the whole read rather than
                        // skipping that row.
                        if (accountTypeValue.equals("POCKET")) {
                            accountType = AccountType.POCKET;
                        } else if (accountTypeValue.equals("INSTITUTION")) {
                            accountType = AccountType.INSTITUTION;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                    .concat(accountTypeValue));
                        }
                        // Only accountImageUrl may be null; the other columns are read without a
                        // null check.
                        String accountImageUrl =
                                cursor.isNull(accountImageUrlIndex) ? null : cursor.getString(accountImageUrlIndex);
                        String productLogoUrl = cursor.getString(productLogoUrlIndex);
                        String productName = cursor.getString(productNameIndex);
                        list.add(new SolsaTia(orderId, symbol, frequencyOption, accountName, amount,
                                accountType, accountImageUrl, productLogoUrl, productName));
                    }
                    return list;
                } finally {
                    // The cursor and the query are both released here even on failure, so each
                    // query object serves a single run of this callable.
                    cursor.close();
                    query.release();
                }
            }
        };
        return CoroutinesRoom.b(database, signal, callable, continuation);
    }

    @Override
    public final Object insertRecurringOrders(List<SolsaTia> orders, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // All orders are written in one transaction. If any row fails, none of the list is
                // stored.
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
        return CoroutinesRoom.c(database, callable, continuation);
    }

    @Override
    public final Object storeRecurringOrdersForSymbol(String symbol, List<SolsaTia> orders,
            Continuation<? super Unit> continuation) {
        // The store block runs inside a single database transaction.
        TransactionBlock block = new TransactionBlock(5, this, symbol, orders);
        return RoomDatabaseKt.a(database, block, continuation);
    }

    @Override
    public final Object deleteRecurringOrdersForSymbol(String symbol, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // Same acquire, transaction and release pattern as deleteAllRecurringOrders, with
                // the symbol as the only parameter.
                k_2 statement = deleteBySymbolAdapter.acquire();
                statement.q0(1, symbol);
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        statement.F();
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
        return CoroutinesRoom.c(database, callable, continuation);
    }

    @Override
    public final Object getRecurringOrdersForSymbol(String symbol,
            Continuation<? super List<SolsaTia>> continuation) {
        // The query has one argument slot, filled with the symbol at position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "SELECT * FROM recurring_orders WHERE symbol = ?");
        query.q0(1, symbol);
        CancellationSignal signal = p4.b_2.a();
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                Cursor cursor = p4.b_2.c(database, query, false);
                try {
                    int orderIdIndex = p4.a_2.b(cursor, "orderId");
                    int symbolIndex = p4.a_2.b(cursor, "symbol");
                    int frequencyOptionIndex = p4.a_2.b(cursor, "frequencyOption");
                    int accountNameIndex = p4.a_2.b(cursor, "accountName");
                    int amountIndex = p4.a_2.b(cursor, "amount");
                    int accountTypeIndex = p4.a_2.b(cursor, "accountType");
                    int accountImageUrlIndex = p4.a_2.b(cursor, "accountImageUrl");
                    int productLogoUrlIndex = p4.a_2.b(cursor, "productLogoUrl");
                    int productNameIndex = p4.a_2.b(cursor, "productName");
                    List<SolsaTia> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String orderId = cursor.getString(orderIdIndex);
                        // Named apart from the symbol parameter. Because the query filters on
                        // symbol, it always equals that parameter.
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
        return CoroutinesRoom.b(database, signal, callable, continuation);
    }

    @Override
    public final Object deleteSolsaTia(String orderId, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // Deleting an orderId that is not stored changes no rows and is not reported as an
                // error.
                k_2 statement = deleteByIdAdapter.acquire();
                statement.q0(1, orderId);
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        statement.F();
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
        return CoroutinesRoom.c(database, callable, continuation);
    }
}
