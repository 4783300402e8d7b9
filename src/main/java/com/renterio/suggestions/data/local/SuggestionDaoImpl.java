package com.renterio.suggestions.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.C_2;
import androidx.room.H_2;
import androidx.room.j_2;
import androidx.room.o_2;
import androidx.room.x_2;

import com.renterio.suggestions.domain.model.Suggestion;

import java.util.concurrent.Callable;

import kotlin.Unit;

import p4.a_2;
import p4.b_2;

import s4.k_2;

/**
 * DAO over the suggestions table. Each method wraps its work in a Callable that is handed to j_2.b
 * or j_2.c together with the caller's $completion.
 */
public final class SuggestionDaoImpl implements SuggestionDao {
   /**
    * Room database instance.
    */
   @NonNull
   public final x_2 database;

   /**
    * Adapter to insert a [Suggestion] into the [suggestions] table.
    */
   @NonNull
   public final o_2 insertAdapter;

   /**
    * Shared statement to delete by suggestion ID.
    */
   @NonNull
   public final H_2 deleteByIdStatement;

   /**
    * Shared statement to delete all suggestions.
    */
   @NonNull
   public final H_2 deleteAllStatement;

   /**
    * Creates a new DAO instance with the given Room database.
    *
    * @param database The Room database.
    */
   public SuggestionDaoImpl(@NonNull final x_2 database) {
      this.database = database;
      this.insertAdapter = new o_2<Suggestion>(database) {
         @Override
         @NonNull
         public String createQuery() {
            // With INSERT OR REPLACE, a row that conflicts on a unique or primary key is replaced
            // instead of failing, so re-inserting a suggestion overwrites it. The eight
            // placeholders follow the column list, with id last.
            return "INSERT OR REPLACE INTO `suggestions` (`imageUrl`,`title`,`description`,`promoText`,`color`,`deeplink`,`analyticName`,`id`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final k_2 statement,
             @NonNull final Suggestion entity) {
            // Bind indices are 1-based and must follow the column order in createQuery, from
            // imageUrl at 1 to id at 8.
            statement.q0(1, entity.getImageUrl());
            statement.q0(2, entity.getTitle());
            statement.q0(3, entity.getDescription());
            // promoText is the only field checked for null; a null value gets S0(4) instead of q0.
            // Every other getter is bound as returned.
            if (entity.getPromoText() == null) {
               statement.S0(4);
            } else {
               statement.q0(4, entity.getPromoText());
            }
            statement.q0(5, entity.getColor());
            statement.q0(6, entity.getDeeplink());
            statement.q0(7, entity.getAnalyticName());
            statement.q0(8, entity.getId());
         }
      };
      this.deleteByIdStatement = new H_2(database) {
         @Override
         @NonNull
         public String createQuery() {
            // An id with no matching row deletes nothing and raises no error.
            return "DELETE FROM suggestions where id=?";
         }
      };
      this.deleteAllStatement = new H_2(database) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM suggestions";
         }
      };
   }

   @Override
   public Object deleteAll(final Cu.a_2<? super Unit> $completion) {
      return j_2.c(database,
          new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
               // The shared statement is released in the outer finally, so it is returned even if
               // the transaction throws.
               final k_2 _stmt = deleteAllStatement.acquire();
               try {
                 database.beginTransaction();
                 try {
                    // If F() throws, setTransactionSuccessful is skipped and endTransaction closes
                    // the transaction without marking it successful.
                    _stmt.F();
                    database.setTransactionSuccessful();
                    return Unit.a;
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
   public Object getById(final String id, final Cu.a_2<? super Suggestion> $completion) {
      // The argument count of 1 matches the single placeholder, and id is bound at index 1.
      final C_2 _statement = C_2.e(1, "SELECT * FROM suggestions where id=?");
      int _argIndex = 1;
      _statement.q0(_argIndex, id);
      final CancellationSignal _cancellationSignal = b_2.a();
      return j_2.b(database, _cancellationSignal, new Callable<Suggestion>() {
         @Override
         @Nullable
         public Suggestion call() throws Exception {
            final Cursor _cursor =
                b_2.c(database, _statement, false);
            try {
               // Columns are looked up by name, so the column order returned by SELECT * does not
               // matter.
               final int _cursorIndexOfImageUrl =
                   a_2.b(_cursor, "imageUrl");
               final int _cursorIndexOfTitle =
                   a_2.b(_cursor, "title");
               final int _cursorIndexOfDescription =
                   a_2.b(_cursor, "description");
               final int _cursorIndexOfPromoText =
                   a_2.b(_cursor, "promoText");
               final int _cursorIndexOfColor =
                   a_2.b(_cursor, "color");
               final int _cursorIndexOfDeeplink =
                   a_2.b(_cursor, "deeplink");
               final int _cursorIndexOfAnalyticName =
                   a_2.b(_cursor, "analyticName");
               final int _cursorIndexOfId =
                   a_2.b(_cursor, "id");
               final Suggestion _result;
               // Only the first row is read. With no row, the result is null.
               if (_cursor.moveToFirst()) {
                  final String _tmpImageUrl;
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  final String _tmpTitle;
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  final String _tmpDescription;
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  final String _tmpPromoText;
                  // promoText is the one column checked for SQL NULL, matching the null handling
                  // on insert.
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
                  // Arguments are positional and must follow Suggestion's parameter order:
                  // imageUrl, title, description, promoText, color, deeplink, analyticName, id.
                  _result = new Suggestion(_tmpImageUrl,_tmpTitle,_tmpDescription,_tmpPromoText,_tmpColor,_tmpDeeplink,_tmpAnalyticName,_tmpId);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // The cursor is closed and _statement.f() is called on both normal return and
               // exception.
               _cursor.close();
               _statement.f();
            }
         }
      }, $completion);
   }

   @Override
   public Object count(final Cu.a_2<? super Integer> $completion) {
      final C_2 _statement = C_2.e(0, "SELECT COUNT(*) FROM suggestions");
      final CancellationSignal _cancellationSignal = b_2.a();
      return j_2.b(database, _cancellationSignal, new Callable<Integer>() {
         @Override
         @NonNull
         public Integer call() throws Exception {
            final Cursor _cursor =
                b_2.c(database, _statement, false);
            try {
               final Integer _result;
               if (_cursor.moveToFirst()) {
                  final int _tmp;
                  _tmp = _cursor.getInt(0);
                  _result = _tmp;
               } else {
                  // An empty cursor yields 0 rather than null.
                  _result = 0;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.f();
            }
         }
      }, $completion);
   }

   @Override
   public Object deleteById(final String id, final Cu.a_2<? super Unit> $completion) {
      return j_2.c(database,
          new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
               final k_2 _stmt = deleteByIdStatement.acquire();
               int _argIndex = 1;
               // The id is bound before the transaction begins, and the statement is released in
               // the outer finally.
               _stmt.q0(_argIndex, id);
               try {
                 database.beginTransaction();
                 try {
                    _stmt.F();
                    database.setTransactionSuccessful();
                    return Unit.a;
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
       final Cu.a_2<? super Unit> $completion) {
      return j_2.c(database,
          new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
              // The whole insert runs in one transaction. An exception from insertAdapter.insert
              // skips setTransactionSuccessful, so the transaction is not marked successful.
              database.beginTransaction();
              try {
                 insertAdapter.insert(suggestions);
                 database.setTransactionSuccessful();
                 return Unit.a;
              } finally {
                 database.endTransaction();
              }
            }
          }, $completion);
   }
}
