/*
 * Room implementation of InstitutionDao over the institutions table. insertAll writes a list in
 * one transaction through an insert-or-replace adapter, deleteAll empties the table with a
 * reusable shared statement, and insertFresh runs the interface's default insertFresh inside
 * withTransaction. getInstitutions returns a Flow that runs InstitutionListQuery and runs it again
 * when the institutions table changes. The bind order in insertAdapter, the column list in its
 * query and the columns InstitutionListQuery reads must stay in step.
 */
package com.renterio.banks_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.renterio.banks.domain.models.Institution;
import com.renterio.banks.domain.models.InstitutionStatus;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class InstitutionDaoImpl implements InstitutionDao {

    public final RoomDatabase database;
    /**
     * Built once per DAO; Room reuses its compiled INSERT statement for every entity in a list.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * One statement shared across calls: deleteAll acquires it and must release it afterwards.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public InstitutionDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entityObj) {
                Institution entity = (Institution) entityObj;
                // Positions 1 to 15 follow the column order in createQuery; a new column must be
                // added there at the same position and read back in InstitutionListQuery.
                statement.bindString(1, entity.getCountry());
                // Booleans are stored as 1 or 0, and InstitutionListQuery reads any nonzero value
                // as true.
                statement.bindLong(2, entity.getRequiresConsent() ? 1L : 0L);
                statement.bindString(3, entity.getDisplayName());
                statement.bindString(4, entity.getPrimaryColor());
                statement.bindString(5, entity.getName());
                statement.bindString(6, entity.getLogo());
                statement.bindString(7, entity.getSecondaryColor());
                statement.bindLong(8, entity.isOpenBanking() ? 1L : 0L);
                statement.bindLong(9, entity.getAskForConsent() ? 1L : 0L);
                statement.bindLong(10, entity.getSupportsFasterPayments() ? 1L : 0L);
                statement.bindString(11, entity.getProvider());
                final InstitutionStatus _tmpStatus = entity.getStatus();
                String _tmpEnum;
                // Status is stored by constant name; any other value throws
                // IllegalArgumentException, which in insertAll leaves the transaction unmarked so
                // nothing is committed.
                switch (_tmpStatus) {
                    case SUPPORTED: _tmpEnum = "SUPPORTED"; break;
                    case ERROR: _tmpEnum = "ERROR"; break;
                    case UNSUPPORTED: _tmpEnum = "UNSUPPORTED"; break;
                    default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpStatus);
                }
                statement.bindString(12, _tmpEnum);
                // sortCode is the only column bound as SQL NULL; every other string field is bound
                // directly.
                if (entity.getSortCode() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getSortCode()); }
                statement.bindLong(14, entity.isVrpSupported() ? 1L : 0L);
                statement.bindLong(15, entity.getDefaultConsentDuration());
            }

            @Override
            @NonNull
            public final String createQuery() {
                // On a constraint conflict the existing row is replaced instead of the insert
                // failing, so inserting the same institution twice leaves one row.
                return "INSERT OR REPLACE INTO `institutions` (`country`,`requiresConsent`,`displayName`,`primaryColor`,`name`,`logo`,`secondaryColor`,`isOpenBanking`,`askForConsent`,`supportsFasterPayments`,`provider`,`status`,`sortCode`,`isVrpSupported`,`defaultConsentDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM institutions";
            }
        };
    }

    @Override
    public final Object insertAll(final List<Institution> institutions, Continuation<? super Unit> continuation) {
        // The true flag runs the callable in Room's transaction context; the callable also opens
        // its own transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(institutions);
                    // Marked successful only after the whole list is inserted; if the second of
                    // three entities throws, endTransaction rolls back and none of the three is
                    // written.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertFresh(final List<Institution> items, Continuation<? super Unit> continuation) {
        // The interface's default insertFresh runs inside Room's withTransaction, so the DAO calls
        // it makes commit or roll back together.
        return RoomDatabaseKt.withTransaction(database, cont -> InstitutionDao.DefaultImpls.insertFresh(this, items, cont), continuation);
    }

    @Override
    public final Flow<List<Institution>> getInstitutions() {
        final String _sql = "SELECT * FROM institutions";
        // Zero bind arguments; InstitutionListQuery.finalize releases this statement, not this
        // method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array makes the Flow query again whenever institutions is written, including
        // by insertAll and deleteAll; false means the read itself is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"institutions"}, new InstitutionListQuery(this, _statement));
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Acquired before the transaction and released in the outer finally, so the shared
                // statement goes back even if the delete or the commit throws.
                final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Without this flag, endTransaction would roll back and the rows would
                        // remain.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }
}
