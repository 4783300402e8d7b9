/*
 * Keeps Suggestion rows in the suggestions table through Room. Writes (insert, deleteById,
 * deleteAll) pass true to CoroutinesRoom.execute and also open their own transaction, committing
 * with setTransactionSuccessful before endTransaction. Reads (getById, count) pass false plus a
 * cancellation signal, then close the cursor and release their RoomSQLiteQuery in a finally block.
 * The constructor builds the insertion adapter and both shared delete statements once, and every
 * later call reuses them.
 */
package com.renterio.suggestions.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.suggestions.domain.model.Suggestion;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

/**
 * DAO over the suggestions table. Each method wraps its work in a Callable that is handed to CoroutinesRoom.execute
 * or its transaction form together with the caller's $completion.
 */
public final class SuggestionDaoImpl implements SuggestionDao {
   /**
    * Room database instance.
    */
   @NonNull
   public final RoomDatabase database;

   /**
    * Adapter to insert a [Suggestion] into the [suggestions] table.
    */
   @NonNull
   public final EntityInsertionAdapter<Suggestion> insertAdapter;

   /**
    * Shared statement to delete by suggestion ID.
    */
   @NonNull
   public final SharedSQLiteStatement deleteByIdStatement;

   /**
    * Shared statement to delete all suggestions.
    */
   @NonNull
   public final SharedSQLiteStatement deleteAllStatement;

   /**
    * Creates a new DAO instance with the given Room database.
    *
    * @param database The Room database.
    */
   public SuggestionDaoImpl(@NonNull final RoomDatabase database) {
      this.database = database;
      // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
      // primary key before inserting, so saving a Suggestion with a key already stored overwrites
      // that row instead of failing.
      this.insertAdapter = new EntityInsertionAdapter<Suggestion>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return "INSERT OR REPLACE INTO `suggestions` (`imageUrl`,`title`,`description`,`promoText`,`color`,`deeplink`,`analyticName`,`id`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             @NonNull final Suggestion entity) {
            // Placeholders are 1-based and follow the column list in createQuery, imageUrl at 1
            // through id at 8; changing that list means renumbering every bind call here.
            statement.bindString(1, entity.getImageUrl());
            statement.bindString(2, entity.getTitle());
            statement.bindString(3, entity.getDescription());
            // promoText is the only field checked for null; a null value gets bindNull(4) instead of bindString.
            // Every other getter is bound as returned.
            if (entity.getPromoText() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getPromoText());
            }
            statement.bindString(5, entity.getColor());
            statement.bindString(6, entity.getDeeplink());
            statement.bindString(7, entity.getAnalyticName());
            statement.bindString(8, entity.getId());
         }
      };
      // Shared statements are compiled from createQuery and handed out by acquire; every acquire
      // must be paired with release, as the delete methods do in their outer finally blocks.
      this.deleteByIdStatement = new SharedSQLiteStatement(database) {
         @Override
         @NonNull
         public String createQuery() {
            // Deleting an id that matches no row affects zero rows and is not an error.
            return "DELETE FROM suggestions where id=?";
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         @NonNull
         public String createQuery() {
            // Without a WHERE clause this removes every row of suggestions.
            return "DELETE FROM suggestions";
         }
      };
   }

   @Override
   public Object deleteAll(final Continuation<? super Unit> $completion) {
      // true tells CoroutinesRoom.execute that the work runs in a transaction; the Callable still
      // opens one itself below.
      return CoroutinesRoom.execute(database, true,
          new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
               // The statement is acquired before beginTransaction and released in the outer
               // finally, so it goes back even if opening the transaction or the delete throws.
               final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
               try {
                 database.beginTransaction();
                 try {
                    _stmt.executeUpdateDelete();
                    // Only reached when executeUpdateDelete succeeds; if it throws, endTransaction
                    // runs without this flag and the delete is rolled back.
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

   @Override
   public Object getById(final String id, final Continuation<? super Suggestion> $completion) {
      // The argument count 1 matches the single placeholder, and the id is bound here, outside the
      // Callable, before execution starts.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM suggestions where id=?", 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, id);
      // The signal goes to CoroutinesRoom.execute together with false, marking this read as not
      // needing a transaction.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Suggestion>() {
         @Override
         @Nullable
         public Suggestion call() throws Exception {
            final Cursor _cursor =
                DBUtil.query(database, _statement, false, null);
            try {
               // Indexes are resolved by column name once per query; getColumnIndexOrThrow throws
               // if a name is absent, so a schema that lacks a column fails here rather than
               // reading a wrong one.
               final int _cursorIndexOfImageUrl =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               final int _cursorIndexOfTitle =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               final int _cursorIndexOfDescription =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               final int _cursorIndexOfPromoText =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "promoText");
               final int _cursorIndexOfColor =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "color");
               final int _cursorIndexOfDeeplink =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
               final int _cursorIndexOfAnalyticName =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "analyticName");
               final int _cursorIndexOfId =
                   CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final Suggestion _result;
               // Only the first row is read; when no row matches, e.g. an id never inserted,
               // moveToFirst is false and the result is null, so callers must accept a null
               // Suggestion.
               if (_cursor.moveToFirst()) {
                  final String _tmpImageUrl;
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  final String _tmpTitle;
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  final String _tmpDescription;
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  final String _tmpPromoText;
                  // Matches the insert side, where promoText alone may be bound as NULL; the other
                  // columns are read with getString and no null check.
                  if (_cursor.isNull(_cursorIndexOfPromoText)) {
                     _tmpPromoText = null;
                  } else {
                     _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
                  }
                  final String _tmpColor;
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                  final String _tmpDeeplink;
                  _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                  final String _tmpAnalyticName;
                  _tmpAnalyticName = _cursor.getString(_cursorIndexOfAnalyticName);
                  final String _tmpId;
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                  // Constructor arguments follow the same order as the insert column list,
                  // imageUrl first and id last.
                  _result = new Suggestion(_tmpImageUrl,_tmpTitle,_tmpDescription,_tmpPromoText,_tmpColor,_tmpDeeplink,_tmpAnalyticName,_tmpId);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // The cursor is closed and _statement.release() is called on both normal return and
               // exception.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   @Override
   public Object count(final Continuation<? super Integer> $completion) {
      // No bound arguments; COUNT(*) yields exactly one row even for an empty table, so an empty
      // table reads 0 through getInt(0) and the else branch is a fallback.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM suggestions", 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         @NonNull
         public Integer call() throws Exception {
            final Cursor _cursor =
                DBUtil.query(database, _statement, false, null);
            try {
               final Integer _result;
               if (_cursor.moveToFirst()) {
                  final int _tmp;
                  // Index 0 because the query selects a single expression.
                  _tmp = _cursor.getInt(0);
                  _result = _tmp;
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

   @Override
   public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(database, true,
          new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
               // Binds the id to the lone placeholder of the shared where id=? statement before
               // the transaction opens.
               final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
               int _argIndex = 1;
               _stmt.bindString(_argIndex, id);
               try {
                 database.beginTransaction();
                 try {
                    // Same rollback rule as deleteAll: an exception skips
                    // setTransactionSuccessful, so endTransaction discards the change.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                 } finally {
                    database.endTransaction();
                 }
               } finally {
                  deleteByIdStatement.release(_stmt);
               }
            }
          }, $completion);
   }

   @Override
   public Object insert(final Suggestion suggestions,
       final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(database, true,
          new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
              // No statement is acquired here; insertAdapter.insert works with the createQuery and
              // bind overrides set up in the constructor, inside this transaction.
              database.beginTransaction();
              try {
                 insertAdapter.insert(suggestions);
                 database.setTransactionSuccessful();
                 return Unit.INSTANCE;
              } finally {
                 database.endTransaction();
              }
            }
          }, $completion);
   }
}
