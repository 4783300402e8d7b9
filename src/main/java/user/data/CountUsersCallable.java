/*
 * Callable that runs a prepared count query against the repository's Room database and returns the
 * first column of the first row as an Integer.
 */
package user.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class CountUsersCallable implements Callable<Integer> {
    public final RoomSQLiteQuery statement;
    public final RoomUserRepository repository;

    public CountUsersCallable(RoomUserRepository roomUserRepository, RoomSQLiteQuery acquire) {
        this.repository = roomUserRepository;
        this.statement = acquire;
    }

    @Override
    @NonNull
    public final Integer call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.repository.__db, this.statement, false, null);
        try {
            // An empty cursor yields 0 rather than null, so the boxed result is never null.
            Integer num = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
            cursor.close();
            // The statement is released after one run on both the success and failure paths, so an
            // instance must be called only once.
            this.statement.release();
            return num;
        } catch (Throwable th) {
            cursor.close();
            this.statement.release();
            throw th;
        }
    }
}
