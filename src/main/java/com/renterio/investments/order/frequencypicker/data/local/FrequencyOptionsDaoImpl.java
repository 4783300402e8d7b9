/*
 * Stores and reads frequency options info in the Room table `frequency_options_info`. `save`
 * inserts through a replace-on-conflict adapter inside a transaction. `load` runs a query for the
 * row with id 0 and rebuilds the object from its columns. Both go through
 * `CoroutinesRoom.execute`, so they suspend rather than block. One converter instance, shared by
 * the adapter and the loader, turns the options value into and out of a string.
 */
package com.renterio.investments.order.frequencypicker.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOptionsInfo;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FrequencyOptionsDaoImpl implements FrequencyOptionsDao {
    /**
     * This converter is shared: writing uses `convertFromFrequencyOptions` and reading uses
     * `convertToFrequencyOptions`, so both directions must stay in step for a saved record to load
     * back equal.
     */
    public final FrequencyOptionsInfo.Converters converter = new FrequencyOptionsInfo.Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FrequencyOptionsInfo> insertAdapter;

    /**
     * An inner class, so that `bind` can reach the outer converter.
     */
    class FrequencyOptionsInsertionAdapter extends EntityInsertionAdapter<FrequencyOptionsInfo> {
        public FrequencyOptionsInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        @NonNull
        public String createQuery() {
            // With `INSERT OR REPLACE`, a row that breaks a uniqueness rule is replaced instead of
            // failing the insert, so repeated saves do not raise conflicts.
            return "INSERT OR REPLACE INTO `frequency_options_info` (`options`,`id`) VALUES (?,?)";
        }

        @Override
        public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull FrequencyOptionsInfo frequencyOptionsInfo) {
            // Placeholder 1 matches `options`, the first column in the insert list, and
            // placeholder 2 matches `id`; reordering the columns means renumbering these binds.
            supportSQLiteStatement.bindString(1, FrequencyOptionsDaoImpl.this.converter.convertFromFrequencyOptions(frequencyOptionsInfo.getOptions()));
            supportSQLiteStatement.bindLong(2, frequencyOptionsInfo.getId());
        }
    }

    class LoadCallable implements Callable<FrequencyOptionsInfo> {
        final RoomSQLiteQuery statement;

        LoadCallable(RoomSQLiteQuery roomSQLiteQuery) {
            this.statement = roomSQLiteQuery;
        }

        @Override
        public FrequencyOptionsInfo call() throws Exception {
            // The cursor must be closed even if reading fails, which the `finally` below ensures.
            Cursor cursor = DBUtil.query(FrequencyOptionsDaoImpl.this.database, this.statement, false);
            FrequencyOptionsInfo frequencyOptionsInfo = null;
            try {
                // Both lookups throw if the table lacks the named column, so a schema mismatch
                // fails loudly and never reads the wrong index.
                int optionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "options");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                // Only the first row is read. If no row has id 0, the method returns null.
                if (cursor.moveToFirst()) {
                    frequencyOptionsInfo = new FrequencyOptionsInfo(FrequencyOptionsDaoImpl.this.converter.convertToFrequencyOptions(cursor.getString(optionsIndex)), cursor.getInt(idIndex));
                }
                return frequencyOptionsInfo;
            } finally {
                cursor.close();
                // Once released, the query is done with; each `load` call acquires a fresh one, so
                // a `LoadCallable` should be called only once.
                this.statement.release();
            }
        }
    }

    public FrequencyOptionsDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new FrequencyOptionsInsertionAdapter(roomDatabase);
    }

    @Override
    public Object save(FrequencyOptionsInfo frequencyOptionsInfo, Continuation<? super Unit> continuation) {
        // The `true` flag marks this work as transactional for `CoroutinesRoom.execute`, and the
        // callable also opens its own transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                FrequencyOptionsDaoImpl.this.database.beginTransaction();
                try {
                    // If the insert throws, `setTransactionSuccessful` is never reached, and
                    // `endTransaction` then rolls the write back.
                    FrequencyOptionsDaoImpl.this.insertAdapter.insert(frequencyOptionsInfo);
                    FrequencyOptionsDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FrequencyOptionsDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object load(Continuation<? super FrequencyOptionsInfo> continuation) {
        // The query has no bind arguments (count 0) and always targets id 0, so only one stored
        // record is ever read. The cancellation signal lets the query stop if the coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new LoadCallable(RoomSQLiteQuery.acquire("SELECT * FROM frequency_options_info WHERE id = 0", 0)), continuation);
    }
}
