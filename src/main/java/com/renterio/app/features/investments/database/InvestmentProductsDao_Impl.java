/*
 * Stores and reads InvestmentProduct records in the investment_products table of a Room database,
 * as the implementation of InvestmentProductsDao. Writes bind each product to 23 ordered columns,
 * turning nested values such as holdings, quote, fees, yearly returns, fund size and tagline into
 * strings through one shared InvestmentProduct.Converters instance. Reads turn those strings back
 * into objects through the same instance. Each public method takes a Continuation and passes a
 * Callable to CoroutinesRoom.execute, so the work runs as a coroutine call; the two writes pass
 * true for inTransaction and the three reads pass false. Read queries are built and bound before
 * execution, and the cursor and query are freed together in a finally block.
 */
package com.renterio.app.features.investments.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.app.features.investments.models.CurrentQuote;
import com.renterio.app.features.investments.models.Fees;
import com.renterio.app.features.investments.models.Holding;
import com.renterio.app.features.investments.models.InvestmentProduct;
import com.renterio.app.features.investments.models.Tagline;
import com.renterio.utilities.Amount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InvestmentProductsDao_Impl implements InvestmentProductsDao {
  /**
   * The single database that the insertion adapter, the shared delete statement and every query
   * run against; it also supplies the transactions the write methods open.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions, so the string each convertFrom method writes
   * must be exactly what the matching convertTo method parses back on read.
   */
  private final InvestmentProduct.Converters __converters = new InvestmentProduct.Converters();

  /**
   * Builds the insert SQL once and binds one InvestmentProduct per row; insert() hands it a whole
   * list inside its own transaction.
   */
  private final EntityInsertionAdapter<InvestmentProduct> __insertionAdapterOfInvestmentProduct;

  /**
   * Holds the delete-all statement so it can be compiled once and reused; callers must pair
   * acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInvestmentProducts;

  public InvestmentProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvestmentProduct = new EntityInsertionAdapter<InvestmentProduct>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a key or unique constraint
        // replaces that row instead of failing the insert. The 23 placeholders follow the column
        // list in order, so bind index 1 is id and index 23 is tagline; adding or moving a column
        // means changing both this list and the indices in bind.
        return "INSERT OR REPLACE INTO `investment_products` (`id`,`holdings`,`displayName`,`emoji`,`currentQuote`,`unavailableReason`,`riskLevel`,`fees`,`colour`,`provider`,`underlying`,`description`,`yearlyReturns`,`available`,`kiidUrl`,`fundManager`,`fundSize`,`underlyingName`,`lowerBoundFactor`,`startDate`,`flavor`,`longTermAverageReturn`,`tagline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders for one entity in column order. Nullable strings and converter
      // outputs become SQL NULL because bindString does not take null, while primitives are bound
      // directly with no null check.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvestmentProduct entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The converter may return null for the holdings, for example when there are none to
        // encode; that case is stored as NULL, and on read the converter receives null back.
        final String _tmp = __converters.convertFromHoldingList(entity.getHoldings());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        if (entity.getEmoji() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmoji());
        }
        final String _tmp_1 = __converters.convertFromCurrentQuote(entity.getCurrentQuote());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getUnavailableReason() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUnavailableReason());
        }
        // riskLevel is a primitive int, so it always has a value and is widened to long for
        // binding.
        statement.bindLong(7, entity.getRiskLevel());
        final String _tmp_2 = __converters.convertFromFees(entity.getFees());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        if (entity.getColour() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getColour());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProvider());
        }
        if (entity.getUnderlying() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUnderlying());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescription());
        }
        final String _tmp_3 = __converters.convertFromListStringList(entity.getYearlyReturns());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        // SQLite has no boolean type, so available is stored as 1 for true and 0 for false; the
        // read paths treat any nonzero value as true.
        final int _tmp_4 = entity.getAvailable() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (entity.getKiidUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getKiidUrl());
        }
        if (entity.getFundManager() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFundManager());
        }
        final String _tmp_5 = __converters.convertFromAmount(entity.getFundSize());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_5);
        }
        if (entity.getUnderlyingName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUnderlyingName());
        }
        // lowerBoundFactor and longTermAverageReturn are primitive doubles and are bound as REAL
        // values without a null branch.
        statement.bindDouble(19, entity.getLowerBoundFactor());
        if (entity.getStartDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getStartDate());
        }
        if (entity.getFlavor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getFlavor());
        }
        statement.bindDouble(22, entity.getLongTermAverageReturn());
        // Tagline is the last placeholder, index 23, and goes through the same converter null
        // handling as the other nested values.
        final String _tmp_6 = __converters.convertFromTagLine(entity.getTagline());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
      }
    };
    // The delete statement is shared across calls; acquire hands out the compiled statement and
    // release returns it.
    this.__preparedStmtOfDeleteInvestmentProducts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so running it removes every row in the table.
        final String _query = "DELETE FROM investment_products";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction: either every product is stored or, if any bind or
   * insert throws, none is. An empty list inserts nothing and the transaction commits with no
   * change.
   */
  @Override
  public Object insert(final List<InvestmentProduct> investmentProductList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is opened inside the Callable so it lives on the thread CoroutinesRoom
        // runs the block on.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvestmentProduct.insert(investmentProductList);
          // Marking success comes after the insert, so an exception skips it and endTransaction in
          // the finally block rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the table inside a transaction and completes with Unit; the number of rows removed is
   * discarded.
   */
  @Override
  public Object deleteInvestmentProducts(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken before the transaction and given back in the finally block only
        // after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvestmentProducts.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of deleted rows, which is not used here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteInvestmentProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up a single product by id and completes with null when no row matches.
   */
  @Override
  public Object getInvestmentProduct(final String id,
      final Continuation<? super InvestmentProduct> continuation) {
    final String _sql = "SELECT * FROM investment_products where id=?";
    // The query is acquired with one argument slot and bound here, before execution, because the
    // Callable only reads the prepared statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; in SQL, id = NULL is never true, so the lookup then finds no row
    // and the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<InvestmentProduct>() {
      @Override
      @Nullable
      public InvestmentProduct call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal, so the
        // caller must close the cursor, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if a column is absent, so a table schema that does
          // not match these names raises an error instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHoldings = CursorUtil.getColumnIndexOrThrow(_cursor, "holdings");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfCurrentQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuote");
          final int _cursorIndexOfUnavailableReason = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableReason");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfUnderlying = CursorUtil.getColumnIndexOrThrow(_cursor, "underlying");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfYearlyReturns = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlyReturns");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfKiidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kiidUrl");
          final int _cursorIndexOfFundManager = CursorUtil.getColumnIndexOrThrow(_cursor, "fundManager");
          final int _cursorIndexOfFundSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fundSize");
          final int _cursorIndexOfUnderlyingName = CursorUtil.getColumnIndexOrThrow(_cursor, "underlyingName");
          final int _cursorIndexOfLowerBoundFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerBoundFactor");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          final int _cursorIndexOfLongTermAverageReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "longTermAverageReturn");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final InvestmentProduct _result;
          // Only the first row is read; if more than one row matched, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // getString returns null for a NULL column, which passes straight through to the
            // nullable String fields.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<Holding> _tmpHoldings;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHoldings);
            // The raw JSON-like or other stored text is handed to the converter, which rebuilds
            // the holdings list; a NULL column reaches the converter as null.
            _tmpHoldings = __converters.convertToHoldingList(_tmp);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmoji;
            _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            final CurrentQuote _tmpCurrentQuote;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCurrentQuote);
            _tmpCurrentQuote = __converters.convertToCurrentQuote(_tmp_1);
            final String _tmpUnavailableReason;
            _tmpUnavailableReason = _cursor.getString(_cursorIndexOfUnavailableReason);
            final int _tmpRiskLevel;
            _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            final Fees _tmpFees;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFees);
            _tmpFees = __converters.convertToFees(_tmp_2);
            final String _tmpColour;
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
            final String _tmpProvider;
            _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
            final String _tmpUnderlying;
            _tmpUnderlying = _cursor.getString(_cursorIndexOfUnderlying);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<List<String>> _tmpYearlyReturns;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfYearlyReturns);
            _tmpYearlyReturns = __converters.convertToListStringList(_tmp_3);
            final boolean _tmpAvailable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
            // Reverses the write mapping: a stored 1 becomes true and 0 becomes false.
            _tmpAvailable = _tmp_4 != 0;
            final String _tmpKiidUrl;
            _tmpKiidUrl = _cursor.getString(_cursorIndexOfKiidUrl);
            final String _tmpFundManager;
            _tmpFundManager = _cursor.getString(_cursorIndexOfFundManager);
            final Amount _tmpFundSize;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfFundSize);
            _tmpFundSize = __converters.convertToAmount(_tmp_5);
            final String _tmpUnderlyingName;
            _tmpUnderlyingName = _cursor.getString(_cursorIndexOfUnderlyingName);
            final double _tmpLowerBoundFactor;
            _tmpLowerBoundFactor = _cursor.getDouble(_cursorIndexOfLowerBoundFactor);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpFlavor;
            _tmpFlavor = _cursor.getString(_cursorIndexOfFlavor);
            final double _tmpLongTermAverageReturn;
            _tmpLongTermAverageReturn = _cursor.getDouble(_cursorIndexOfLongTermAverageReturn);
            final Tagline _tmpTagline;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTagline);
            _tmpTagline = __converters.convertToTagLine(_tmp_6);
            // Arguments follow the constructor parameter order of InvestmentProduct, which matches
            // the column order used on insert; reordering either side must be mirrored here and in
            // getAllInvestmentProducts.
            _result = new InvestmentProduct(_tmpId,_tmpHoldings,_tmpDisplayName,_tmpEmoji,_tmpCurrentQuote,_tmpUnavailableReason,_tmpRiskLevel,_tmpFees,_tmpColour,_tmpProvider,_tmpUnderlying,_tmpDescription,_tmpYearlyReturns,_tmpAvailable,_tmpKiidUrl,_tmpFundManager,_tmpFundSize,_tmpUnderlyingName,_tmpLowerBoundFactor,_tmpStartDate,_tmpFlavor,_tmpLongTermAverageReturn,_tmpTagline);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement frees both even if a converter
          // throws; after release the statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads every product, one object per row in cursor order; an empty table yields an empty list,
   * never null.
   */
  @Override
  public Object getAllInvestmentProducts(
      final Continuation<? super List<InvestmentProduct>> continuation) {
    final String _sql = "SELECT * FROM investment_products";
    // With no arguments the query is acquired with zero slots and nothing needs binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<InvestmentProduct>>() {
      @Override
      @NonNull
      public List<InvestmentProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHoldings = CursorUtil.getColumnIndexOrThrow(_cursor, "holdings");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfCurrentQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuote");
          final int _cursorIndexOfUnavailableReason = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableReason");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfUnderlying = CursorUtil.getColumnIndexOrThrow(_cursor, "underlying");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfYearlyReturns = CursorUtil.getColumnIndexOrThrow(_cursor, "yearlyReturns");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfKiidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kiidUrl");
          final int _cursorIndexOfFundManager = CursorUtil.getColumnIndexOrThrow(_cursor, "fundManager");
          final int _cursorIndexOfFundSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fundSize");
          final int _cursorIndexOfUnderlyingName = CursorUtil.getColumnIndexOrThrow(_cursor, "underlyingName");
          final int _cursorIndexOfLowerBoundFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerBoundFactor");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          final int _cursorIndexOfLongTermAverageReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "longTermAverageReturn");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          // The list is presized to the row count, for example 5 rows gives capacity 5, so adding
          // items does not grow the backing array.
          final List<InvestmentProduct> _result = new ArrayList<InvestmentProduct>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row once and
          // returns false at the end.
          while (_cursor.moveToNext()) {
            final InvestmentProduct _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<Holding> _tmpHoldings;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHoldings);
            _tmpHoldings = __converters.convertToHoldingList(_tmp);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmoji;
            _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            final CurrentQuote _tmpCurrentQuote;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCurrentQuote);
            _tmpCurrentQuote = __converters.convertToCurrentQuote(_tmp_1);
            final String _tmpUnavailableReason;
            _tmpUnavailableReason = _cursor.getString(_cursorIndexOfUnavailableReason);
            final int _tmpRiskLevel;
            _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            final Fees _tmpFees;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFees);
            _tmpFees = __converters.convertToFees(_tmp_2);
            final String _tmpColour;
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
            final String _tmpProvider;
            _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
            final String _tmpUnderlying;
            _tmpUnderlying = _cursor.getString(_cursorIndexOfUnderlying);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<List<String>> _tmpYearlyReturns;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfYearlyReturns);
            _tmpYearlyReturns = __converters.convertToListStringList(_tmp_3);
            final boolean _tmpAvailable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_4 != 0;
            final String _tmpKiidUrl;
            _tmpKiidUrl = _cursor.getString(_cursorIndexOfKiidUrl);
            final String _tmpFundManager;
            _tmpFundManager = _cursor.getString(_cursorIndexOfFundManager);
            final Amount _tmpFundSize;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfFundSize);
            _tmpFundSize = __converters.convertToAmount(_tmp_5);
            final String _tmpUnderlyingName;
            _tmpUnderlyingName = _cursor.getString(_cursorIndexOfUnderlyingName);
            final double _tmpLowerBoundFactor;
            _tmpLowerBoundFactor = _cursor.getDouble(_cursorIndexOfLowerBoundFactor);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpFlavor;
            _tmpFlavor = _cursor.getString(_cursorIndexOfFlavor);
            final double _tmpLongTermAverageReturn;
            _tmpLongTermAverageReturn = _cursor.getDouble(_cursorIndexOfLongTermAverageReturn);
            final Tagline _tmpTagline;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTagline);
            _tmpTagline = __converters.convertToTagLine(_tmp_6);
            // Each row goes through the same column-to-field mapping as getInvestmentProduct,
            // including converter calls and the 1/0 boolean mapping.
            _item = new InvestmentProduct(_tmpId,_tmpHoldings,_tmpDisplayName,_tmpEmoji,_tmpCurrentQuote,_tmpUnavailableReason,_tmpRiskLevel,_tmpFees,_tmpColour,_tmpProvider,_tmpUnderlying,_tmpDescription,_tmpYearlyReturns,_tmpAvailable,_tmpKiidUrl,_tmpFundManager,_tmpFundSize,_tmpUnderlyingName,_tmpLowerBoundFactor,_tmpStartDate,_tmpFlavor,_tmpLongTermAverageReturn,_tmpTagline);
            _result.add(_item);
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
   * Counts rows in the table, for example completing with 3 when three products are stored.
   */
  @Override
  public Object countInvestmentProducts(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM investment_products";
    // The aggregate query takes no arguments, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row whose first column holds the total; the result is null only if
          // no row comes back or that column is NULL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is read by position because the aggregate column has no name in the
              // select list.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and query are freed in finally so a failure while reading does not leave
          // them open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
