/*
 * Stores and reads InterestTerms rows in the SQLite table interest_terms through Room, as suspend
 * calls. The constructor builds one insertion adapter and two reusable delete statements, all tied
 * to the same RoomDatabase. Each public method wraps its work in a Callable and hands it, with the
 * caller's Continuation, to CoroutinesRoom.execute. Writes run inside explicit transactions. Reads
 * acquire a RoomSQLiteQuery, map cursor rows into InterestTerms, and release the cursor and query
 * in finally blocks. One shared Account.Converters instance turns InterestType into its stored
 * string and back, so writes and reads use the same encoding.
 */
package account.interest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.account.domain.models.Account;
import com.renterio.account.domain.models.InterestTerms;
import com.renterio.account.domain.models.InterestType;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each method returns Object because a Kotlin suspend function, seen from Java, returns either its
 * result or a suspension marker, and the real value is delivered through the Continuation.
 */
public final class InterestTermsDaoImpl implements InterestTermsDao {
    /**
     * Every statement, transaction and query in this class runs against this one database, set
     * once by the constructor.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused; each insert call binds the four parameters through bind and runs the
     * INSERT OR REPLACE from createQuery.
     */
    public final EntityInsertionAdapter<InterestTerms> interestTermsInsertionAdapter;

    /**
     * Used both when binding writes and when decoding cursor rows, so convertFromInterestType and
     * convertToInterestType must stay inverse or stored rows will not read back as the same type.
     */
    public final Account.Converters converters = new Account.Converters();

    /**
     * Shared statement compiled once and reused across calls; every acquire must be paired with a
     * release.
     */
    public final SharedSQLiteStatement deleteByInterestTypeStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only stores the database and builds the statement holders; nothing runs against the database
     * until a method is called.
     */
    public InterestTermsDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        this.interestTermsInsertionAdapter = new EntityInsertionAdapter<InterestTerms>(__db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final InterestTerms entity) {
                // Through nullif(?, 0) an id of 0 is written as NULL, while any other id is
                // written as given; for example id 7 inserts 7, and OR REPLACE replaces an
                // existing row that conflicts with it on a unique constraint.
                statement.bindLong(1, entity.getId());
                // The enum is stored as the converter's string, not as an ordinal, so the value
                // getByType later binds must come from the same converter.
                final String _tmp = converters.convertFromInterestType(entity.getInterestType());
                // Positions 2 to 4 must follow the column order written in createQuery; reordering
                // either side silently swaps the stored fields.
                statement.bindString(2, _tmp);
                statement.bindString(3, entity.getSummaryOfTerms());
                statement.bindString(4, entity.getTermsAndConditions());
            }

            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `interest_terms` (`id`,`interestType`,`summaryOfTerms`,`termsAndConditions`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.deleteByInterestTypeStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM interest_terms WHERE interestType = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM interest_terms";
                return _query;
            }
        };
    }

    /**
     * Inserts one entity inside its own write transaction; the true flag tells
     * CoroutinesRoom.execute that the block writes to the database.
     */
    @Override
    public Object insert(final InterestTerms interestTerms,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped, endTransaction rolls
                    // the insert back, and the exception reaches the caller's coroutine.
                    interestTermsInsertionAdapter.insert(interestTerms);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The whole list goes in one transaction, so either every row is stored or, if any insert
     * throws, none is; an empty list commits without writing anything.
     */
    @Override
    public Object insertAll(final List<InterestTerms> terms,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    interestTermsInsertionAdapter.insert(terms);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every row whose stored type string equals the converted argument; if no row matches,
     * nothing changes and no error is raised.
     */
    @Override
    public Object deleteByType(final InterestType interestType,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Acquired and bound before the transaction starts; the outer finally releases it
                // even when the delete fails, so the shared statement can serve the next call.
                final SupportSQLiteStatement _stmt = deleteByInterestTypeStatement.acquire();
                final String _tmp = converters.convertFromInterestType(interestType);
                _stmt.bindString(1, _tmp);
                try {
                    database.beginTransaction();
                    try {
                        // The number of deleted rows is returned by executeUpdateDelete but not
                        // passed on to the caller.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByInterestTypeStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties the whole table in one transaction, using the shared statement the same way
     * deleteByType does.
     */
    @Override
    public Object clearAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * The query is acquired on the calling thread, and the read runs with the write flag false and
     * a cancellation signal, so cancelling the coroutine can stop a query that is still running.
     */
    @Override
    public Object getAll(final Continuation<? super List<InterestTerms>> $completion) {
        final String _sql = "SELECT * FROM interest_terms";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<InterestTerms>>() {
            @Override
            @NonNull
            public List<InterestTerms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name once before the loop, and the lookup
                    // throws if a column is missing, so the column order of SELECT * does not
                    // matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interestType");
                    final int _cursorIndexOfSummaryOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryOfTerms");
                    final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
                    // Sized to the row count up front; an empty table gives an empty list, never
                    // null.
                    final List<InterestTerms> _result = new ArrayList<InterestTerms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InterestTerms _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final InterestType _tmpInterestType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfInterestType);
                        // Decodes the stored string with the same converter that encoded it on
                        // insert.
                        _tmpInterestType = converters.convertToInterestType(_tmp);
                        final String _tmpSummaryOfTerms;
                        _tmpSummaryOfTerms = _cursor.getString(_cursorIndexOfSummaryOfTerms);
                        final String _tmpTermsAndConditions;
                        _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                        // Arguments follow the constructor order id, type, summary, terms and
                        // conditions.
                        _item = new InterestTerms(_tmpId, _tmpInterestType, _tmpSummaryOfTerms, _tmpTermsAndConditions);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally returns the pooled
                    // query for reuse even if mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the first matching row, or null when none matches; if several rows share the type,
     * only the one the cursor yields first is returned.
     */
    @Override
    public Object getByType(final InterestType interestType,
            final Continuation<? super InterestTerms> $completion) {
        final String _sql = "SELECT * FROM interest_terms WHERE interestType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound with the converter's string form so it matches what the insertion adapter stored.
        final String _tmp = converters.convertFromInterestType(interestType);
        _statement.bindString(1, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<InterestTerms>() {
            @Override
            @NonNull
            public InterestTerms call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interestType");
                    final int _cursorIndexOfSummaryOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryOfTerms");
                    final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
                    final InterestTerms _result;
                    // moveToFirst returning false means there was no match, which is mapped to a
                    // null result instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final InterestType _tmpInterestType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfInterestType);
                        _tmpInterestType = converters.convertToInterestType(_tmp_1);
                        final String _tmpSummaryOfTerms;
                        _tmpSummaryOfTerms = _cursor.getString(_cursorIndexOfSummaryOfTerms);
                        final String _tmpTermsAndConditions;
                        _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                        _result = new InterestTerms(_tmpId, _tmpInterestType, _tmpSummaryOfTerms, _tmpTermsAndConditions);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts the rows stored for one type, binding the type through the converter as getByType
     * does.
     */
    @Override
    public Object countByType(final InterestType interestType,
            final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM interest_terms WHERE interestType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final String _tmp = converters.convertFromInterestType(interestType);
        _statement.bindString(1, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) yields one row even when nothing matches, for example a single 0;
                    // the else branch still returns 0 if no row comes back.
                    if (_cursor.moveToFirst()) {
                        final int _tmp_1;
                        // The count is the only column, so it is read at index 0 rather than
                        // looked up by name.
                        _tmp_1 = _cursor.getInt(0);
                        _result = _tmp_1;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
