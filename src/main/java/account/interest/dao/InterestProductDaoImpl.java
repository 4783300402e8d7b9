/*
 * Room DAO implementation that stores interest products in the interest_products table and runs
 * every operation through CoroutinesRoom.execute. Writes use a reusable insertion adapter or a
 * shared DELETE statement inside explicit transactions, and run with the transaction flag set.
 * Reads acquire a pooled query per call, pass a cancellation signal, and release the query after
 * closing the cursor. InterestType values are stored as text through the same Account.Converters
 * instance on write and on read, so both directions must agree on the encoding.
 */
package account.interest.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.account.domain.models.Account;
import com.renterio.account.domain.models.InterestProduct;
import com.renterio.account.domain.models.InterestType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InterestProductDaoImpl implements InterestProductDao {
    /**
     * Compiled DELETE statement that is reused; every acquire must be matched by release, which
     * clearAll does in a finally block.
     */
    public final SharedSQLiteStatement clearAdapter;
    /**
     * Shared by bind and getAll, so the text a type is written as is the text it is read back
     * from.
     */
    public final Account.Converters converters = new Account.Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<InterestProduct> insertionAdapter;

    public InterestProductDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Builds the INSERT statement once and binds each product into it on every insert call.
        this.insertionAdapter = new EntityInsertionAdapter<InterestProduct>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public final String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a product with id 0 is inserted
                // without an explicit id value, and OR REPLACE overwrites a conflicting row
                // instead of failing.
                return "INSERT OR REPLACE INTO `interest_products` (`id`,`type`,`rate`,`noticeDays`,`displayName`,`providerName`,`lowestPlanName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull InterestProduct interestProduct) {
                InterestProduct interestProduct2 = interestProduct;
                supportSQLiteStatement.bindLong(1, (long) interestProduct2.getId());
                // The type is written as the text produced by the converters, the same form that
                // convertToInterestType reads back in getAll.
                supportSQLiteStatement.bindString(2, InterestProductDaoImpl.this.converters.convertFromInterestType(interestProduct2.getType()));
                supportSQLiteStatement.bindDouble(3, interestProduct2.getRate());
                supportSQLiteStatement.bindLong(4, (long) interestProduct2.getNoticeDays());
                supportSQLiteStatement.bindString(5, interestProduct2.getDisplayName());
                supportSQLiteStatement.bindString(6, interestProduct2.getProviderName());
                supportSQLiteStatement.bindString(7, interestProduct2.getLowestPlanName());
            }
        };
        // Table-wide delete with no bound arguments, so the compiled statement can be reused
        // without rebinding.
        this.clearAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public final String createQuery() {
                return "DELETE FROM interest_products";
            }
        };
    }

    @Override // account.interest.dao.InterestProductDao
    public Object insert(InterestProduct interestProduct, Continuation<? super Unit> continuation) {
        // The second argument, true, tells Room to run the callable as a transaction; the callable
        // also opens its own.
        return CoroutinesRoom.execute(this.database, true, new InsertCallable(interestProduct), continuation);
    }

    @Override // account.interest.dao.InterestProductDao
    public Object insertAll(List<InterestProduct> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertAllCallable(list), continuation);
    }

    @Override // account.interest.dao.InterestProductDao
    public Object clearAll(Continuation<? super Unit> continuation) {
        // Writes run in a transaction, so the delete is all-or-nothing.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @NonNull
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in the outer finally, so the
                // shared statement is returned even if the delete throws.
                SupportSQLiteStatement acquire = InterestProductDaoImpl.this.clearAdapter.acquire();
                Unit result;
                try {
                    InterestProductDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Marked successful only after the delete finishes; if executeUpdateDelete
                        // throws, endTransaction rolls the delete back.
                        InterestProductDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        InterestProductDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    InterestProductDaoImpl.this.clearAdapter.release(acquire);
                }
                return result;
            }
        }, continuation);
    }

    @Override // account.interest.dao.InterestProductDao
    public Object getAll(Continuation<? super List<InterestProduct>> continuation) {
        // A fresh pooled query with zero bind arguments is acquired per call and released in the
        // callable's finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM interest_products", 0);
        // false marks this as a read outside a transaction; the cancellation signal lets coroutine
        // cancellation abort the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<InterestProduct>>() {
            @NonNull
            @Override // java.util.concurrent.Callable
            public List<InterestProduct> call() throws Exception {
                Cursor query = DBUtil.query(InterestProductDaoImpl.this.database, acquire, false, null);
                ArrayList<InterestProduct> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "rate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "noticeDays");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "providerName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "lowestPlanName");
                    // Presized from the cursor's row count; an empty table yields an empty list,
                    // not null.
                    list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(columnIndexOrThrow);
                        String typeText = query.getString(columnIndexOrThrow2);
                        // Reverses the text stored by bind; the result depends on the same
                        // converters instance used for writing.
                        InterestType type = InterestProductDaoImpl.this.converters.convertToInterestType(typeText);
                        double rate = query.getDouble(columnIndexOrThrow3);
                        int noticeDays = query.getInt(columnIndexOrThrow4);
                        String displayName = query.getString(columnIndexOrThrow5);
                        String providerName = query.getString(columnIndexOrThrow6);
                        String lowestPlanName = query.getString(columnIndexOrThrow7);
                        list.add(new InterestProduct(id, type, rate, noticeDays, displayName, providerName, lowestPlanName));
                    }
                } finally {
                    // The cursor is closed before the query object is released, on both normal and
                    // exception exits.
                    query.close();
                    acquire.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override // account.interest.dao.InterestProductDao
    public Object count(Continuation<? super Integer> continuation) {
        // COUNT(*) returns exactly one row, so the value comes from column 0 of the first row; for
        // example, three stored products give 3.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM interest_products", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @NonNull
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Integer num;
                Cursor query = DBUtil.query(InterestProductDaoImpl.this.database, acquire, false, null);
                try {
                    // The fallback of 0 applies only if the cursor has no first row.
                    if (query.moveToFirst()) {
                        num = Integer.valueOf(query.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one product inside a transaction; if the insert throws, endTransaction runs without
     * success and the write is rolled back.
     */
    public class InsertCallable implements Callable<Unit> {
        final InterestProduct interestProduct;

        public InsertCallable(InterestProduct interestProduct) {
            this.interestProduct = interestProduct;
        }

        @NonNull
        @Override // java.util.concurrent.Callable
        public Unit call() throws Exception {
            InterestProductDaoImpl.this.database.beginTransaction();
            try {
                InterestProductDaoImpl.this.insertionAdapter.insert(this.interestProduct);
                InterestProductDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                InterestProductDaoImpl.this.database.endTransaction();
            }
        }
    }

    /**
     * Batch insert under one transaction, so if any product fails, none of the batch is kept.
     */
    public class InsertAllCallable implements Callable<Unit> {
        final List interestProducts;

        public InsertAllCallable(List list) {
            this.interestProducts = list;
        }

        @NonNull
        @Override // java.util.concurrent.Callable
        public Unit call() throws Exception {
            InterestProductDaoImpl.this.database.beginTransaction();
            try {
                // The adapter inserts every element of the list with the same compiled statement.
                InterestProductDaoImpl.this.insertionAdapter.insert(this.interestProducts);
                InterestProductDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                InterestProductDaoImpl.this.database.endTransaction();
            }
        }
    }
}
