/*
 * Writes KycStatusResponse rows into the Room table compliance and reads the first row back,
 * running every operation through CoroutinesRoom.execute so callers suspend instead of blocking.
 * The constructor builds an insert adapter and a shared delete statement once; saveStatus and
 * clearAll wrap them in write transactions, while getCount and fetchStatus acquire a fresh query
 * on each call and release it together with the cursor. The checks list crosses the table as a
 * string through the shared Converters instance, and the status enum as text through the two
 * private switch helpers, which must stay mirror images of each other.
 */
package com.renterio.compliance.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.compliance.domain.models.KycCheck;
import com.renterio.compliance.domain.models.KycFeatureStatus;
import com.renterio.compliance.domain.models.KycStatusResponse;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class KycStatusDaoImpl implements KycStatusDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every saveStatus call.
     */
    public final EntityInsertionAdapter<KycStatusResponse> __insertionAdapterOfKycStatusResponse;
    /**
     * Pooled delete statement: clearAll must acquire it before use and release it afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearAll;
    /**
     * One converter instance serves both directions: bind turns checks into a string, and
     * fetchStatus parses that string back.
     */
    public final KycStatusResponse.Converters __converters = new KycStatusResponse.Converters();

    public KycStatusDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKycStatusResponse = new EntityInsertionAdapter<KycStatusResponse>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id, while
                // any other id replaces the row that has it; for example, id 0 inserts a fresh row
                // and id 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `compliance` (`id`,`checks`,`status`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull KycStatusResponse entity) {
                String checks;
                // Bind indexes 1 to 3 follow the column order id, checks, status in the query
                // above.
                statement.bindLong(1, entity.getId());
                checks = KycStatusDaoImpl.this.__converters.convertFromCheckList(entity.getChecks());
                statement.bindString(2, checks);
                String status = KycStatusDaoImpl.__KycFeatureStatus_enumToString(entity.getStatus());
                statement.bindString(3, status);
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM compliance";
            }
        };
    }

    /**
     * Writes each status as its constant name, the exact text __KycFeatureStatus_stringToEnum
     * expects back; a null status throws NullPointerException from the switch.
     */
    private static String __KycFeatureStatus_enumToString(KycFeatureStatus _value) {
        switch (_value) {
            case UNKNOWN:
                return "UNKNOWN";
            case AWAITING:
                return "AWAITING";
            case VERIFIED:
                return "VERIFIED";
            case ACTION_REQUIRED:
                return "ACTION_REQUIRED";
            case PENDING:
                return "PENDING";
            default:
                // Reached by any constant not listed in the cases above.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    @Override
    public Object saveStatus(final KycStatusResponse kycStatusResponse, Continuation<? super Unit> continuation) {
        // The true flag runs the callable in Room's transaction context, and the result is
        // delivered through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in the finally block commits only after setTransactionSuccessful,
                // so an exception from insert rolls the write back.
                KycStatusDaoImpl.this.__db.beginTransaction();
                try {
                    KycStatusDaoImpl.this.__insertionAdapterOfKycStatusResponse.insert(kycStatusResponse);
                    KycStatusDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    KycStatusDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, after the transaction ends, so it returns to the pool even when the
                // delete throws.
                SupportSQLiteStatement statement = KycStatusDaoImpl.this.__preparedStmtOfClearAll.acquire();
                try {
                    KycStatusDaoImpl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        KycStatusDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        KycStatusDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    KycStatusDaoImpl.this.__preparedStmtOfClearAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getCount(Continuation<? super Integer> continuation) {
        // Acquired outside the callable and released in its finally block, so each call uses its
        // own query object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM compliance", 0);
        // false means this read runs without a transaction; the cancellation signal lets a
        // cancelled coroutine abort the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(KycStatusDaoImpl.this.__db, _statement, false, null);
                try {
                    Integer _result = null;
                    // COUNT(*) yields one row, so the null check and the fallback to 0 only apply
                    // if the cursor comes back empty.
                    if (_cursor.moveToFirst()) {
                        Integer _tmp = Integer.valueOf(_cursor.getInt(0));
                        _result = _tmp;
                    }
                    return _result != null ? _result : 0;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchStatus(Continuation<? super KycStatusResponse> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM compliance", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<KycStatusResponse>() {
            @Override
            public KycStatusResponse call() throws Exception {
                KycStatusResponse _result;
                Cursor _cursor = DBUtil.query(KycStatusDaoImpl.this.__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails at once if the result lacks any of these
                    // columns.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "checks");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // Only the first row is read; an empty table yields null rather than an
                    // exception.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmp = _cursor.getString(_cursorIndexOfChecks);
                        List<KycCheck> _tmpChecks = KycStatusDaoImpl.this.__converters.convertToCheckList(_tmp);
                        // A status text that the switch does not list throws
                        // IllegalArgumentException and aborts the whole read.
                        KycFeatureStatus _tmpStatus = KycStatusDaoImpl.__KycFeatureStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                        _result = new KycStatusResponse(_tmpId, _tmpChecks, _tmpStatus);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Inverse of __KycFeatureStatus_enumToString: matching is exact and case-sensitive, and a null
     * column value throws NullPointerException from the string switch.
     */
    private static KycFeatureStatus __KycFeatureStatus_stringToEnum(String _value) {
        switch (_value) {
            case "VERIFIED":
                return KycFeatureStatus.VERIFIED;
            case "AWAITING":
                return KycFeatureStatus.AWAITING;
            case "ACTION_REQUIRED":
                return KycFeatureStatus.ACTION_REQUIRED;
            case "PENDING":
                return KycFeatureStatus.PENDING;
            case "UNKNOWN":
                return KycFeatureStatus.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
