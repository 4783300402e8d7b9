/*
 * Room-backed store for merchants in the merchants table. The constructor builds an insert adapter
 * that writes mood and category as their constant names, plus a shared delete statement. count,
 * deleteAll and insert run Callables through CoroutinesRoom.execute, observeAll hands a held query
 * to MerchantsQuery, and upsert writes through the raw writable database. toMerchantCategory is
 * the read-side mapping that MerchantsQuery uses, so the strings written here and the strings
 * parsed there must match exactly.
 */
package com.renterio.savers_impl.data.local;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabaseKt;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.renterio.savers.domain.models.Merchant;
import com.renterio.savers.domain.models.MerchantCategory;
import com.renterio.savers.domain.models.NaughtyAmount;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class MerchantsDaoImpl implements MerchantsDao {
    /**
     * MerchantsQuery also reads this field directly through its dao field to run its cursor
     * queries.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Merchant> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public MerchantsDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Merchant>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Merchant entity) {
                // Positions 1 to 5 follow the column list in createQuery: id, name, mood, logo,
                // category.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                NaughtyAmount mood = entity.getMood();
                String moodValue;
                // Each mood is stored as its own constant name; for example, A_BIT_BAD becomes
                // "A_BIT_BAD". A null mood makes the switch throw NullPointerException.
                switch (mood) {
                    case MILDLY_MISCHIEVOUS:
                        moodValue = "MILDLY_MISCHIEVOUS";
                        break;
                    case FAIRLY_FIENDISH:
                        moodValue = "FAIRLY_FIENDISH";
                        break;
                    case A_BIT_BAD:
                        moodValue = "A_BIT_BAD";
                        break;
                    case VERY_VILLAINOUS:
                        moodValue = "VERY_VILLAINOUS";
                        break;
                    default:
                        // This is reached only for a constant that none of the cases cover. Adding
                        // a NaughtyAmount value therefore needs a case here and a matching one in
                        // MerchantsQuery, or inserts and reads of that value throw.
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + mood);
                }
                statement.bindString(3, moodValue);
                // logo is the only column in this binding with a null branch: null is bound as SQL
                // NULL, and MerchantsQuery reads it back as null.
                if (entity.getLogo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLogo());
                }
                MerchantCategory category = entity.getCategory();
                String categoryValue;
                // Categories follow the same name-for-name rule, with FOOD_AND_DINNING kept in
                // that spelling; toMerchantCategory accepts exactly these eight strings.
                switch (category) {
                    case ENTERTAINMENT:
                        categoryValue = "ENTERTAINMENT";
                        break;
                    case FOOD_AND_DINNING:
                        categoryValue = "FOOD_AND_DINNING";
                        break;
                    case AUTO_AND_TRANSPORT:
                        categoryValue = "AUTO_AND_TRANSPORT";
                        break;
                    case GAMBLING:
                        categoryValue = "GAMBLING";
                        break;
                    case GIFTS:
                        categoryValue = "GIFTS";
                        break;
                    case SHOPPING:
                        categoryValue = "SHOPPING";
                        break;
                    case E_COMMERCE:
                        categoryValue = "E_COMMERCE";
                        break;
                    case UNKNOWN:
                        categoryValue = "UNKNOWN";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + category);
                }
                statement.bindString(5, categoryValue);
            }

            @Override // androidx.room.EntityInsertionAdapter, androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // A row that clashes on a unique or primary key is replaced here, unlike upsert
                // below, which skips it.
                return "INSERT OR REPLACE INTO `merchants` (`id`,`name`,`mood`,`logo`,`category`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                return "DELETE FROM merchants";
            }
        };
    }

    // Maps a stored column value back to its category.
    public static MerchantCategory toMerchantCategory(MerchantsDaoImpl dao, String value) {
        // Matching is exact and case-sensitive: "GIFTS" returns GIFTS, "gifts" throws
        // IllegalArgumentException, and a null value throws NullPointerException from the string
        // switch.
        switch (value) {
            case "GAMBLING":
                return MerchantCategory.GAMBLING;
            case "ENTERTAINMENT":
                return MerchantCategory.ENTERTAINMENT;
            case "E_COMMERCE":
                return MerchantCategory.E_COMMERCE;
            case "GIFTS":
                return MerchantCategory.GIFTS;
            case "FOOD_AND_DINNING":
                return MerchantCategory.FOOD_AND_DINNING;
            case "UNKNOWN":
                return MerchantCategory.UNKNOWN;
            case "SHOPPING":
                return MerchantCategory.SHOPPING;
            case "AUTO_AND_TRANSPORT":
                return MerchantCategory.AUTO_AND_TRANSPORT;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    @Override // com.renterio.savers_impl.data.local.MerchantsDao
    public Object count(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM merchants", 0);
        // Read without a transaction but cancellable; COUNT(*) yields one row, so the 0 in the
        // else branch only covers a cursor with no rows.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() throws Exception {
                int count;
                Cursor cursor = DBUtil.query(MerchantsDaoImpl.this.database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        count = cursor.getInt(0);
                    } else {
                        count = 0;
                    }
                    // The query belongs to this one count call and is released on both paths.
                    cursor.close();
                    query.release();
                    return count;
                } catch (Throwable throwable) {
                    cursor.close();
                    query.release();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override // com.renterio.savers_impl.data.local.MerchantsDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = MerchantsDaoImpl.this.deleteAllStatement.acquire();
                try {
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls it back; the outer finally still releases the statement.
                    MerchantsDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        MerchantsDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MerchantsDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    MerchantsDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.renterio.savers_impl.data.local.MerchantsDao
    public Object insert(final List<Merchant> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // The whole list goes in one transaction. If any merchant fails to bind, for
                // example through an uncovered enum value, no row from the list is kept. An empty
                // list commits nothing.
                MerchantsDaoImpl.this.database.beginTransaction();
                try {
                    MerchantsDaoImpl.this.insertionAdapter.insert(list);
                    MerchantsDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MerchantsDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renterio.savers_impl.data.local.MerchantsDao
    public Flow observeAll() {
        // Room re-runs MerchantsQuery whenever the merchants table is invalidated; the query
        // object is acquired once and reused for each run.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"merchants"}, new MerchantsQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM merchants", 0)));
    }

    @Override // com.renterio.savers_impl.data.local.MerchantsDao
    public Object insertFresh(final List<Merchant> list, Continuation<? super Unit> continuation) {
        // Runs MerchantsDao's default insertFresh body inside withTransaction and passes it this
        // DAO, so the DAO calls it makes share one transaction and commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, cont -> MerchantsDao.DefaultImpls.insertFresh(this, list, cont), continuation);
    }

    @Override // com.renterio.savers_impl.data.local.MerchantsDao: a merchant already stored is left as it is
    public Object upsert(final List<Merchant> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // These writes bypass insertionAdapter, so each row is built from ContentValues
            // instead of the bind switches.
            SupportSQLiteDatabase db = this.database.getOpenHelper().getWritableDatabase();
            this.database.beginTransaction();
            try {
                for (Merchant merchant : list) {
                    ContentValues values = new ContentValues();
                    values.put("id", merchant.getId());
                    values.put("name", merchant.getName());
                    // name() yields the same strings the insert adapter's switches write, so
                    // MerchantsQuery reads rows from either path alike. A null mood or category
                    // throws NullPointerException here.
                    values.put("mood", merchant.getMood().name());
                    // A null logo is stored as SQL NULL.
                    values.put("logo", merchant.getLogo());
                    values.put("category", merchant.getCategory().name());
                    // With CONFLICT_IGNORE a clashing row is skipped: insert returns -1 instead of
                    // throwing, and the loop moves on to the next merchant.
                    db.insert("merchants", SQLiteDatabase.CONFLICT_IGNORE, values);
                }
                // The transaction is marked successful only after every merchant has been
                // processed, so an exception partway through the list rolls back the rows already
                // inserted.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
