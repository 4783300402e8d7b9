/*
 * Room-backed store for user details in the userDetails table: it counts rows, reads the first
 * row, inserts or replaces a row by id, and deletes all rows. Writes go through an insert adapter
 * that binds fourteen columns by position. The read maps the same columns back by name. Both use
 * the shared Converters for nationality, address and phone number, plus an explicit mapping for
 * Jurisdiction. Every call runs through CoroutinesRoom.execute, which suspends the caller. Reads
 * open no transaction; each write wraps its statement in one.
 */
package user.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.address.models.AddressResult;
import com.renterio.nationalities.domain.model.Nationality;
import com.renterio.user.domain.model.Jurisdiction;
import com.renterio.user.domain.model.PhoneNumber;
import com.renterio.user.domain.model.UserDetails;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;

public final class RoomUserRepository
        implements UserRepository {
    /**
     * CountUsersCallable reads this field directly to run its query against the same database.
     */
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __deleteAdapterOfUserDetails;
    public final EntityInsertionAdapter<UserDetails> __insertAdapterOfUserDetails;
    /**
     * One Converters instance is used for both writing and reading, so stored strings round-trip
     * through the same conversion.
     */
    public final UserDetails.Converters converters;

    public RoomUserRepository(@NonNull final RoomDatabase database) {
        super();
        this.converters = new UserDetails.Converters();
        this.__db = database;
        // Binds each UserDetails to the 14 placeholders of the insert query. Indices 1 to 14
        // follow the column list in createQuery, so the two must change together.
        this.__insertAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(database) {
            @Override
            public final void bind(@NonNull final SupportSQLiteStatement supportSQLiteStatement, @NonNull final UserDetails userDetails) {
                supportSQLiteStatement.bindString(1, userDetails.getId());
                supportSQLiteStatement.bindString(2, userDetails.getCasualName());
                supportSQLiteStatement.bindString(3, userDetails.getPreferredName());
                supportSQLiteStatement.bindString(4, userDetails.getEmail());
                supportSQLiteStatement.bindString(5, userDetails.getFirstName());
                supportSQLiteStatement.bindString(6, userDetails.getLastName());
                supportSQLiteStatement.bindString(7, userDetails.getBirthDate());
                supportSQLiteStatement.bindString(8, RoomUserRepository.this.converters.convertFromNationality(userDetails.getNationality()));
                supportSQLiteStatement.bindString(9, RoomUserRepository.this.converters.convertFromAddressResult(userDetails.getAddress()));
                supportSQLiteStatement.bindString(10, userDetails.getOnboardingStatus());
                // The phone converter may return null, which is stored as SQL NULL in the nullable
                // mobilePhoneNumber column instead of being passed to bindString.
                final String s = RoomUserRepository.this.converters.convertFromPhoneNumber(userDetails.getMobilePhoneNumber());
                if (s == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, s);
                }
                supportSQLiteStatement.bindString(12, userDetails.getCreatedAt());
                // Jurisdiction is stored by constant name, and any value not listed here throws.
                // Adding an enum constant therefore needs a case here and one in the read switch
                // in getUserDetails.
                switch (userDetails.getJurisdiction()) {
                    default: {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + userDetails.getJurisdiction());
                    }
                    case EUROPEAN_UNION: {
                        supportSQLiteStatement.bindString(13, "EUROPEAN_UNION");
                        break;
                    }
                    case UNKNOWN: {
                        supportSQLiteStatement.bindString(13, "UNKNOWN");
                        break;
                    }
                    case UNITED_KINGDOM: {
                        supportSQLiteStatement.bindString(13, "UNITED_KINGDOM");
                        break;
                    }
                }
                // Avatar is nullable since the 5 to 6 migration, so a null avatar is stored as SQL
                // NULL.
                if (userDetails.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, userDetails.getAvatar());
                }
            }

            @Override
            @NonNull
            public final String createQuery() {
                // INSERT OR REPLACE means saving a row whose id already exists overwrites that row
                // instead of failing on the primary key.
                return "INSERT OR REPLACE INTO `userDetails` (`id`,`casualName`,`preferredName`,`email`,`firstName`,`lastName`,`birthDate`,`nationality`,`address`,`onboardingStatus`,`mobilePhoneNumber`,`createdAt`,`jurisdiction`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Reusable statement that clears the whole table. Each use must pair acquire with release.
        this.__deleteAdapterOfUserDetails = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM userDetails";
            }
        };
    }

    @Override
    public Object countUsers(final Continuation<? super Integer> continuation) {
        // The count query takes no arguments. CountUsersCallable closes the cursor and releases
        // this query after reading it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM userDetails", 0);
        // Runs outside a transaction (false), and coroutine cancellation reaches the query through
        // the cancellation signal.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new CountUsersCallable(this, acquire), continuation);
    }

    @Override
    public Object deleteAllUsers(final Continuation<? super Unit> continuation) {
        // The second argument is true here, as in saveUserDetails, telling Room that the callable
        // runs a transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                final SupportSQLiteStatement acquire = RoomUserRepository.this.__deleteAdapterOfUserDetails.acquire();
                try {
                    // The transaction opens after the statement is acquired and ends before it is
                    // released, so the statement always returns to the shared pool, even when the
                    // delete throws.
                    RoomUserRepository.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Without setTransactionSuccessful, endTransaction rolls back and the
                        // delete is undone.
                        RoomUserRepository.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RoomUserRepository.this.__db.endTransaction();
                    }
                } finally {
                    RoomUserRepository.this.__deleteAdapterOfUserDetails.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getUserDetails(final Continuation<? super UserDetails> continuation) {
        // Selects every row, but only the first one is read below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM userDetails", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<UserDetails>() {
            @Override
            public final UserDetails call() throws Exception {
                final Cursor query = DBUtil.query(RoomUserRepository.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name, so the read does not depend on column
                    // position. A missing column throws.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "casualName");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "preferredName");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "firstName");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastName");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "birthDate");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "nationality");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "address");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "onboardingStatus");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "mobilePhoneNumber");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "jurisdiction");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    UserDetails userDetails;
                    // When there is no row the result is null, so callers must handle a missing
                    // user. With several rows, only the first one returned by the query is mapped.
                    if (query.moveToFirst()) {
                        final String string = query.getString(columnIndexOrThrow);
                        final String string2 = query.getString(columnIndexOrThrow2);
                        final String string3 = query.getString(columnIndexOrThrow3);
                        final String string4 = query.getString(columnIndexOrThrow4);
                        final String string5 = query.getString(columnIndexOrThrow5);
                        final String string6 = query.getString(columnIndexOrThrow6);
                        final String string7 = query.getString(columnIndexOrThrow7);
                        final Nationality convertToNationality = RoomUserRepository.this.converters.convertToNationality(query.getString(columnIndexOrThrow8));
                        final AddressResult convertToAddressResult = RoomUserRepository.this.converters.convertToAddressResult(query.getString(columnIndexOrThrow9));
                        final String string8 = query.getString(columnIndexOrThrow10);
                        String s;
                        // mobilePhoneNumber may be NULL; in that case null is passed to
                        // convertToPhoneNumber instead of reading it with getString.
                        if (query.isNull(columnIndexOrThrow11)) {
                            s = null;
                        } else {
                            s = query.getString(columnIndexOrThrow11);
                        }
                        final PhoneNumber convertToPhoneNumber = RoomUserRepository.this.converters.convertToPhoneNumber(s);
                        final String string9 = query.getString(columnIndexOrThrow12);
                        final String string10 = query.getString(columnIndexOrThrow13);
                        Object o = null;
                        Jurisdiction jurisdiction;
                        // Reverses the write switch. An unknown stored string throws
                        // IllegalArgumentException instead of defaulting to UNKNOWN.
                        switch (string10) {
                            default: {
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string10);
                            }
                            case "UNKNOWN": {
                                jurisdiction = Jurisdiction.UNKNOWN;
                                break;
                            }
                            case "EUROPEAN_UNION": {
                                jurisdiction = Jurisdiction.EUROPEAN_UNION;
                                break;
                            }
                            case "UNITED_KINGDOM": {
                                jurisdiction = Jurisdiction.UNITED_KINGDOM;
                                break;
                            }
                        }
                        // avatar stays null when the column is NULL.
                        if (!query.isNull(columnIndexOrThrow14)) {
                            o = query.getString(columnIndexOrThrow14);
                        }
                        userDetails = new UserDetails(string, string2, string3, string4, string5, string6, string7, convertToNationality, convertToAddressResult, string8, convertToPhoneNumber, string9, jurisdiction, (String) o);
                    }
                    else {
                        userDetails = null;
                    }
                    return userDetails;
                }
                finally {
                    // The cursor is closed and the query released on both return and failure, so
                    // this Callable must run only once; the released query can't be reused.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveUserDetails(final UserDetails userDetails, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // The insert runs inside a transaction and is committed only after
                // setTransactionSuccessful. An exception skips that line, and endTransaction then
                // rolls back.
                RoomUserRepository.this.__db.beginTransaction();
                try {
                    RoomUserRepository.this.__insertAdapterOfUserDetails.insert(userDetails);
                    RoomUserRepository.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomUserRepository.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
