/*
 * Implements the DAO for the links_lite table. It inserts or replaces rows, updates rows by id,
 * clears the table and streams all rows as a Flow. Each write runs through CoroutinesRoom.execute
 * inside a transaction, so a failure part way leaves no partial change. The insert and update
 * adapters share bindLink for parameters 1 to 9. The read side lives in LinksCursorLoader, which
 * reads this object's database and converter fields directly.
 */
package com.renterio.banks_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.banks.domain.models.LinkedAccountLite;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LinksDaoImpl implements LinksDao {
  /**
   * Also read by LinksCursorLoader for its queries.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<com.renterio.banks.domain.models.LinkedAccountLite> insertionAdapter;

  /**
   * Shared by the write and read paths so balances encode and decode the same way.
   */
  public final LinkedAccountLite.Converter converter = new LinkedAccountLite.Converter();

  /**
   * Compiled once and reused, so each acquire must be matched by a release.
   */
  public final SharedSQLiteStatement deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<LinkedAccountLite> updateAdapter;

  public LinksDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<com.renterio.banks.domain.models.LinkedAccountLite>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // A row that conflicts on a unique key is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `links_lite` (`name`,`logo`,`balance`,`accountType`,`id`,`isExpired`,`expirationDays`,`isCloseToExpire`,`isManuallyLinked`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkedAccountLite entity) {
        bindLink(statement, entity);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LinkedAccountLite>(__db) {
      @Override
      @NonNull
      protected final String createQuery() {
        // Rows whose id matches no stored row are left untouched, and a constraint violation
        // aborts the statement.
        return "UPDATE OR ABORT `links_lite` SET `name` = ?,`logo` = ?,`balance` = ?,`accountType` = ?,`id` = ?,`isExpired` = ?,`expirationDays` = ?,`isCloseToExpire` = ?,`isManuallyLinked` = ? WHERE `id` = ?";
      }

      @Override
      protected final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkedAccountLite entity) {
        bindLink(statement, entity);
        // Parameter 10 is the WHERE id, so id "a1" is bound at both 5 and 10 and the id column is
        // rewritten to itself.
        statement.bindString(10, entity.getId());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM links_lite";
        return _query;
      }
    };
  }

  @Override
  public final Object insertAll(final List<LinkedAccountLite> links,
      final Continuation<? super Unit> $completion) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // no row of the list is stored.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(links);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object updateAll(final List<LinkedAccountLite> links,
      final Continuation<? super Unit> $completion) {
    // runInTransaction gives the same all-or-nothing result, and the affected row count returned
    // by handleMultiple is discarded.
    return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
      updateAdapter.handleMultiple(links);
      return Unit.INSTANCE;
    }), $completion);
  }

  /** Binds the entity's columns 1 to 9, in the order of the insert and update queries. */
  private void bindLink(@NonNull final SupportSQLiteStatement statement, @NonNull final LinkedAccountLite entity) {
    statement.bindString(1, entity.getName());
    statement.bindString(2, entity.getLogo());
    final String _tmp = converter.fromAmount(entity.getBalance());
    statement.bindString(3, _tmp);
    // A null type is stored as SQL NULL, which the loader turns back into null.
    if (entity.getAccountType() == null) {
      statement.bindNull(4);
    } else {
      final String _tmp_1;
      // The stored strings must match the names that the loader's switch accepts, or later reads
      // throw.
      switch (entity.getAccountType()) {
        case BANK_ACCOUNT: {
          _tmp_1 = "BANK_ACCOUNT";
          break;
        }
        case BUSINESS_ACCOUNT: {
          _tmp_1 = "BUSINESS_ACCOUNT";
          break;
        }
        case CREDIT_CARD: {
          _tmp_1 = "CREDIT_CARD";
          break;
        }
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.getAccountType());
        }
      }
      statement.bindString(4, _tmp_1);
    }
    statement.bindString(5, entity.getId());
    // Booleans are written as 1 or 0, the integer form the loader tests against zero.
    final int _tmp_2 = entity.isExpired() ? 1 : 0;
    statement.bindLong(6, _tmp_2);
    statement.bindString(7, entity.getExpirationDays());
    final int _tmp_3 = entity.isCloseToExpire() ? 1 : 0;
    statement.bindLong(8, _tmp_3);
    final int _tmp_4 = entity.isManuallyLinked() ? 1 : 0;
    statement.bindLong(9, _tmp_4);
  }

  @Override
  public final Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the share even if the delete or the commit throws.
        final SupportSQLiteStatement statement = deleteAdapter.acquire();
        try {
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAdapter.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public final Object insertFresh(final List<LinkedAccountLite> links,
      final Continuation<? super Unit> $completion) {
    // The interface's default insertFresh runs inside one suspending transaction, so its steps
    // commit or roll back together.
    return RoomDatabaseKt.withTransaction(database, (__cont) -> LinksDao.DefaultImpls.insertFresh(LinksDaoImpl.this, links, __cont), $completion);
  }

  @Override
  public final Flow<List<LinkedAccountLite>> getAll() {
    final String _sql = "SELECT * FROM links_lite";
    // The query has no bind arguments, and LinksCursorLoader takes ownership of releasing it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-queries whenever Room sees links_lite modified and emits a fresh list each time.
    return CoroutinesRoom.createFlow(database, false, new String[] {"links_lite"}, new LinksCursorLoader(this, _statement));
  }
}
