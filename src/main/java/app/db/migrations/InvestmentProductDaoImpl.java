/*
 * Stores InvestmentProduct records in the SQLite table investment_products and reads them back
 * through Room, with each DAO method handing its work and a Continuation to
 * CoroutinesRoom.execute. Writes use two objects built once in the constructor: an insertion
 * adapter that maps each entity field to one of 35 statement parameters, and a reusable DELETE
 * statement. Both write paths run inside a database transaction. Reads run SELECT queries, find
 * column positions by name, and rebuild each row into an InvestmentProduct, using the shared
 * Converters instance for structured fields and the two static switch methods for the feature
 * flag. Nullable columns are written as SQL NULL and read back as Java null; the other columns are
 * bound and read without null checks.
 */
package app.db.migrations;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.config.models.Feature;
import com.renterio.dorvavio.common.domain.models.Account;
import com.renterio.dorvavio.funds.domain.models.CurrentQuote;
import com.renterio.dorvavio.funds.domain.models.Fees;
import com.renterio.dorvavio.funds.domain.models.Holding;
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct;
import com.renterio.dorvavio.funds.domain.models.VariableAnnualRate;
import com.renterio.dorvavio.funds.domain.models.YieldData;
import com.renterio.utilities.Amount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements InvestmentProductDao against a single RoomDatabase supplied at construction. The
 * adapter, statement and converter fields below are tied to that database and are reused across
 * calls instead of being rebuilt per query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvestmentProductDaoImpl implements InvestmentProductDao {
  // Database that every transaction, cursor query and statement in this class uses; each DAO
  // method also passes it to CoroutinesRoom.execute together with the block to run.
  public final RoomDatabase __db;

  // Built once in the constructor. Its createQuery text and its bind method must stay in step,
  // because the Nth placeholder of the INSERT is filled by the bind call that uses index N.
  public final EntityInsertionAdapter<InvestmentProduct> __insertionAdapterOfInvestmentProduct;

  // One converter instance shared by the insert binding and both read methods. A structured field
  // written through one of its methods is read back through the matching read-side method on this
  // same object, so the two sides must agree on the text format.
  public final InvestmentProduct.Converters __investmentProductConverters = new InvestmentProduct.Converters();

  // Reusable DELETE statement. deleteAll acquires it before running it and releases it afterwards,
  // so the same compiled statement can serve later calls.
  public final SharedSQLiteStatement __deleteAllQuery;

  // Only wires up the adapter and the delete statement. No SQL runs here; the statements are used
  // later by insertAll and deleteAll.
  public InvestmentProductDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvestmentProduct = new EntityInsertionAdapter<InvestmentProduct>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when a product conflicts with a stored row on a unique key, the
        // stored row is overwritten with the new values and the insert does not fail. The 35
        // column names and 35 placeholders pair up one to one, in the same order, with bind
        // indexes 1 to 35.
        return "INSERT OR REPLACE INTO `investment_products` (`id`,`holdings`,`displayName`,`currentQuote`,`unavailableReason`,`riskLevel`,`fees`,`colour`,`provider`,`underlying`,`description`,`yearlyReturns`,`available`,`kiidUrl`,`fundManager`,`fundSize`,`underlyingName`,`lowerBoundFactor`,`startDate`,`flavor`,`longTermAverageReturn`,`accountType`,`featureFlagRequired`,`logoUrl`,`shortDescription`,`fundSizeReadable`,`emoji`,`variableAnnualRate`,`yieldData`,`averageAnnualReturnThreeYears`,`ongoingCharges`,`shareCurrency`,`baseCurrency`,`dividendYield`,`beta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in column order, starting at index 1 as SQLite requires, and turns
      // structured fields into text through the converters. Columns bound here with no null check
      // expect the entity to supply a value. From the feature flag onward, nullable columns branch
      // to bindNull instead.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvestmentProduct entity) {
        statement.bindString(1, entity.getId());
        // The whole holdings list is serialized into a single text column, so one product occupies
        // exactly one row no matter how many holdings it has.
        final String _tmp = __investmentProductConverters.convertFromHoldingList(entity.getHoldings());
        statement.bindString(2, _tmp);
        statement.bindString(3, entity.getDisplayName());
        final String _tmp_1 = __investmentProductConverters.convertFromCurrentQuote(entity.getCurrentQuote());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getUnavailableReason());
        // The int risk level is widened to long for bindLong. getAll reads it back with getInt, so
        // only values within int range round-trip.
        statement.bindLong(6, entity.getRiskLevel());
        final String _tmp_2 = __investmentProductConverters.convertFromFees(entity.getFees());
        statement.bindString(7, _tmp_2);
        statement.bindString(8, entity.getColour());
        statement.bindString(9, entity.getProvider());
        statement.bindString(10, entity.getUnderlying());
        statement.bindString(11, entity.getDescription());
        // The nested list of yearly returns is flattened into one string by the converter and
        // rebuilt by convertToListStringList on read.
        final String _tmp_3 = __investmentProductConverters.convertFromListStringList(entity.getYearlyReturns());
        statement.bindString(12, _tmp_3);
        // SQLite has no boolean column type, so true is stored as 1 and false as 0. The read side
        // turns any non-zero value back into true.
        final int _tmp_4 = entity.getAvailable() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        statement.bindString(14, entity.getKiidUrl());
        statement.bindString(15, entity.getFundManager());
        // The Amount fund size is stored as converter text, not as a number, so SQL cannot compare
        // or sum it directly.
        final String _tmp_5 = __investmentProductConverters.convertFromAmount(entity.getFundSize());
        statement.bindString(16, _tmp_5);
        statement.bindString(17, entity.getUnderlyingName());
        // Doubles are bound as REAL values and read back with getDouble.
        statement.bindDouble(18, entity.getLowerBoundFactor());
        statement.bindString(19, entity.getStartDate());
        statement.bindString(20, entity.getFlavor());
        statement.bindDouble(21, entity.getLongTermAverageReturn());
        // The write side turns the account type into text with convertToAccountType, and the read
        // side rebuilds it with convertFromAccountType. Those two converter methods must produce
        // and accept the same text, or a stored product comes back with a different account type.
        final String _tmp_6 = __investmentProductConverters.convertToAccountType(entity.getAccountType());
        statement.bindString(22, _tmp_6);
        // Checked before calling featureToString, because switching on a null enum throws
        // NullPointerException. A product with no required feature is stored as SQL NULL.
        if (entity.getFeatureFlagRequired() == null) {
          statement.bindNull(23);
        } else {
          final String _tmp_7 = featureToString(entity.getFeatureFlagRequired());
          statement.bindString(23, _tmp_7);
        }
        statement.bindString(24, entity.getLogoUrl());
        statement.bindString(25, entity.getShortDescription());
        statement.bindString(26, entity.getFundSizeReadable());
        statement.bindString(27, entity.getEmoji());
        final String _tmp_8 = __investmentProductConverters.convertFromVariableAnnualRate(entity.getVariableAnnualRate());
        statement.bindString(28, _tmp_8);
        // The null check is on the converter's output, not on the entity value, so any value the
        // converter maps to null is stored as NULL. On read, that row gets null yieldData without
        // calling convertToYield.
        final String _tmp_9 = __investmentProductConverters.convertFromYield(entity.getYieldData());
        if (_tmp_9 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_9);
        }
        // The nullable Double is unboxed for bindDouble only in the else branch; unboxing a null
        // would throw NullPointerException.
        if (entity.getAverageAnnualReturnThreeYears() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getAverageAnnualReturnThreeYears());
        }
        if (entity.getOngoingCharges() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getOngoingCharges());
        }
        // The two currency codes are optional text. A null is stored as NULL rather than as an
        // empty string, and getAll gives it back as null.
        if (entity.getShareCurrency() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getShareCurrency());
        }
        if (entity.getBaseCurrency() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getBaseCurrency());
        }
        if (entity.getDividendYield() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getDividendYield());
        }
        if (entity.getBeta() == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.getBeta());
        }
      }
    };
    // A shared statement, so repeated deleteAll calls reuse one compiled DELETE instead of
    // preparing it each time.
    this.__deleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every product row is removed.
        final String _query = "DELETE FROM investment_products";
        return _query;
      }
    };
  }

  // Writes the whole list atomically. The true argument tells CoroutinesRoom.execute the block is
  // a write that runs inside a transaction. The Continuation lets a coroutine caller suspend until
  // the block finishes. An empty list commits a transaction that writes nothing.
  @Override
  public Object insertAll(final List<InvestmentProduct> investmentProducts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Opens the transaction before any insert, so all rows of this call commit together or not
      // at all.
      __db.beginTransaction();
      try {
        // The adapter binds and executes the insert once for each entity in list order. If the
        // third of three products fails to bind or insert, the exception skips
        // setTransactionSuccessful, and the first two rows are rolled back too.
        __insertionAdapterOfInvestmentProduct.insert(investmentProducts);
        // Marks the transaction for commit; this is reached only after every insert has succeeded.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // Runs on success and on exception. It commits only if setTransactionSuccessful was
        // reached; otherwise it rolls back.
        __db.endTransaction();
      }
    }, $completion);
  }

  // Clears the table inside its own transaction, through the same CoroutinesRoom.execute path as
  // insertAll.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The statement is acquired before the transaction begins and released in the outer finally.
      // This ordering returns it even when beginTransaction or the delete itself throws.
      final SupportSQLiteStatement _stmt = __deleteAllQuery.acquire();
      try {
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is discarded, so callers cannot tell an empty table
          // from a full one. Both cases return Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        // Returns the statement to the shared holder after the transaction has ended; a later
        // deleteAll can then acquire it again.
        __deleteAllQuery.release(_stmt);
      }
    }, $completion);
  }

  // Reads every stored product. The false argument marks the block as a read outside a
  // transaction, and the cancellation signal lets cancelling the caller's coroutine abort the
  // running query.
  @Override
  public Object getAll(final Continuation<? super List<InvestmentProduct>> $completion) {
    final String _sql = "SELECT * FROM investment_products";
    // Acquired with zero arguments because the SQL has no placeholders. The query object is
    // released in the finally below once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Column positions are looked up by name once, before the row loop. This means the column
        // order of SELECT * does not matter and no per-row lookups are needed. A missing column
        // throws IllegalArgumentException before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfHoldings = CursorUtil.getColumnIndexOrThrow(_cursor, "holdings");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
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
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
        final int _cursorIndexOfFeatureFlagRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlagRequired");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
        final int _cursorIndexOfFundSizeReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "fundSizeReadable");
        final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
        final int _cursorIndexOfVariableAnnualRate = CursorUtil.getColumnIndexOrThrow(_cursor, "variableAnnualRate");
        final int _cursorIndexOfYieldData = CursorUtil.getColumnIndexOrThrow(_cursor, "yieldData");
        final int _cursorIndexOfAverageAnnualReturnThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "averageAnnualReturnThreeYears");
        final int _cursorIndexOfOngoingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "ongoingCharges");
        final int _cursorIndexOfShareCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCurrency");
        final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
        final int _cursorIndexOfDividendYield = CursorUtil.getColumnIndexOrThrow(_cursor, "dividendYield");
        final int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
        // Presized to the row count. An empty table yields an empty list, never null.
        final List<InvestmentProduct> _result = new ArrayList<InvestmentProduct>(_cursor.getCount());
        // The cursor starts before the first row, so the first moveToNext lands on row one, and
        // the loop ends when rows run out.
        while (_cursor.moveToNext()) {
          final InvestmentProduct _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final List<Holding> _tmpHoldings;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfHoldings);
          // Holdings text is decoded back into a list with the converter that serialized it during
          // insertAll.
          _tmpHoldings = __investmentProductConverters.convertToHoldingList(_tmp);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final CurrentQuote _tmpCurrentQuote;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentQuote);
          _tmpCurrentQuote = __investmentProductConverters.convertToCurrentQuote(_tmp_1);
          final String _tmpUnavailableReason;
          _tmpUnavailableReason = _cursor.getString(_cursorIndexOfUnavailableReason);
          final int _tmpRiskLevel;
          // The risk level, written with bindLong, is read back as int.
          _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
          final Fees _tmpFees;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfFees);
          _tmpFees = __investmentProductConverters.convertToFees(_tmp_2);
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
          _tmpYearlyReturns = __investmentProductConverters.convertToListStringList(_tmp_3);
          final boolean _tmpAvailable;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
          // Any non-zero stored value counts as available, so 1 and 5 both give true and only 0
          // gives false.
          _tmpAvailable = _tmp_4 != 0;
          final String _tmpKiidUrl;
          _tmpKiidUrl = _cursor.getString(_cursorIndexOfKiidUrl);
          final String _tmpFundManager;
          _tmpFundManager = _cursor.getString(_cursorIndexOfFundManager);
          final Amount _tmpFundSize;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfFundSize);
          // The fund size text is turned back into an Amount by the converter paired with
          // convertFromAmount on the write side.
          _tmpFundSize = __investmentProductConverters.convertToAmount(_tmp_5);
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
          final Account.AccountType _tmpAccountType;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfAccountType);
          // Decodes the account type text that the insert wrote with convertToAccountType.
          _tmpAccountType = __investmentProductConverters.convertFromAccountType(_tmp_6);
          final Feature _tmpFeatureFlagRequired;
          final String _tmp_7;
          // Null handling takes two steps. A SQL NULL becomes a null string, and a null string
          // skips toFeature entirely, so the product gets a null feature flag instead of an
          // exception.
          if (_cursor.isNull(_cursorIndexOfFeatureFlagRequired)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfFeatureFlagRequired);
          }
          if (_tmp_7 == null) {
            _tmpFeatureFlagRequired = null;
          } else {
            // toFeature throws IllegalArgumentException for text that matches no case. That aborts
            // the whole read, not just this row, and the finally below still closes the cursor.
            _tmpFeatureFlagRequired = toFeature(this, _tmp_7);
          }
          final String _tmpLogoUrl;
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          final String _tmpShortDescription;
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          final String _tmpFundSizeReadable;
          _tmpFundSizeReadable = _cursor.getString(_cursorIndexOfFundSizeReadable);
          final String _tmpEmoji;
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          final VariableAnnualRate _tmpVariableAnnualRate;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfVariableAnnualRate);
          _tmpVariableAnnualRate = __investmentProductConverters.convertToVariableAnnualRate(_tmp_8);
          final YieldData _tmpYieldData;
          final String _tmp_9;
          // Mirrors the feature flag handling: a NULL yieldData column gives a null YieldData
          // without calling convertToYield.
          if (_cursor.isNull(_cursorIndexOfYieldData)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfYieldData);
          }
          if (_tmp_9 == null) {
            _tmpYieldData = null;
          } else {
            _tmpYieldData = __investmentProductConverters.convertToYield(_tmp_9);
          }
          // isNull is checked first so a NULL column yields a null Double and is not confused with
          // whatever getDouble returns for NULL, such as 0.0.
          final Double _tmpAverageAnnualReturnThreeYears;
          if (_cursor.isNull(_cursorIndexOfAverageAnnualReturnThreeYears)) {
            _tmpAverageAnnualReturnThreeYears = null;
          } else {
            _tmpAverageAnnualReturnThreeYears = _cursor.getDouble(_cursorIndexOfAverageAnnualReturnThreeYears);
          }
          final Double _tmpOngoingCharges;
          if (_cursor.isNull(_cursorIndexOfOngoingCharges)) {
            _tmpOngoingCharges = null;
          } else {
            _tmpOngoingCharges = _cursor.getDouble(_cursorIndexOfOngoingCharges);
          }
          // The nullable currency columns follow the same isNull pattern, so a NULL stays null and
          // is not read as an empty string.
          final String _tmpShareCurrency;
          if (_cursor.isNull(_cursorIndexOfShareCurrency)) {
            _tmpShareCurrency = null;
          } else {
            _tmpShareCurrency = _cursor.getString(_cursorIndexOfShareCurrency);
          }
          final String _tmpBaseCurrency;
          if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
            _tmpBaseCurrency = null;
          } else {
            _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
          }
          final Double _tmpDividendYield;
          if (_cursor.isNull(_cursorIndexOfDividendYield)) {
            _tmpDividendYield = null;
          } else {
            _tmpDividendYield = _cursor.getDouble(_cursorIndexOfDividendYield);
          }
          final Double _tmpBeta;
          if (_cursor.isNull(_cursorIndexOfBeta)) {
            _tmpBeta = null;
          } else {
            _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
          }
          // Arguments are positional and follow the InvestmentProduct constructor's parameter
          // order. Reordering or adding fields there requires matching changes here, in getById,
          // and in the insert binding.
          _item = new InvestmentProduct(_tmpId,_tmpHoldings,_tmpDisplayName,_tmpCurrentQuote,_tmpUnavailableReason,_tmpRiskLevel,_tmpFees,_tmpColour,_tmpProvider,_tmpUnderlying,_tmpDescription,_tmpYearlyReturns,_tmpAvailable,_tmpKiidUrl,_tmpFundManager,_tmpFundSize,_tmpUnderlyingName,_tmpLowerBoundFactor,_tmpStartDate,_tmpFlavor,_tmpLongTermAverageReturn,_tmpAccountType,_tmpFeatureFlagRequired,_tmpLogoUrl,_tmpShortDescription,_tmpFundSizeReadable,_tmpEmoji,_tmpVariableAnnualRate,_tmpYieldData,_tmpAverageAnnualReturnThreeYears,_tmpOngoingCharges,_tmpShareCurrency,_tmpBaseCurrency,_tmpDividendYield,_tmpBeta);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closes the cursor first, then returns the query object to Room's pool. Because release
        // lets the pool reuse it, _statement must not be touched after this point.
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  // Returns a list rather than a single product: it is empty when no row has this id and holds
  // every matching row otherwise. Its column lookup and row decoding duplicate getAll, so any
  // mapping change must be made in both methods.
  @Override
  public Object getById(final String id,
      final Continuation<? super List<InvestmentProduct>> $completion) {
    final String _sql = "SELECT * FROM investment_products where id=?";
    // One argument slot is reserved for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter, not spliced into the SQL text, so quotes or other characters
    // in it cannot change the query.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction with its own cancellation signal, as getAll does.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Same name-based lookup as in getAll. A schema column rename must be reflected in both
        // methods, or this one throws on the first call.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfHoldings = CursorUtil.getColumnIndexOrThrow(_cursor, "holdings");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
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
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
        final int _cursorIndexOfFeatureFlagRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlagRequired");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
        final int _cursorIndexOfFundSizeReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "fundSizeReadable");
        final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
        final int _cursorIndexOfVariableAnnualRate = CursorUtil.getColumnIndexOrThrow(_cursor, "variableAnnualRate");
        final int _cursorIndexOfYieldData = CursorUtil.getColumnIndexOrThrow(_cursor, "yieldData");
        final int _cursorIndexOfAverageAnnualReturnThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "averageAnnualReturnThreeYears");
        final int _cursorIndexOfOngoingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "ongoingCharges");
        final int _cursorIndexOfShareCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCurrency");
        final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
        final int _cursorIndexOfDividendYield = CursorUtil.getColumnIndexOrThrow(_cursor, "dividendYield");
        final int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
        // Usually zero or one entries, but nothing here limits the count to one.
        final List<InvestmentProduct> _result = new ArrayList<InvestmentProduct>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final InvestmentProduct _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final List<Holding> _tmpHoldings;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfHoldings);
          _tmpHoldings = __investmentProductConverters.convertToHoldingList(_tmp);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final CurrentQuote _tmpCurrentQuote;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentQuote);
          _tmpCurrentQuote = __investmentProductConverters.convertToCurrentQuote(_tmp_1);
          final String _tmpUnavailableReason;
          _tmpUnavailableReason = _cursor.getString(_cursorIndexOfUnavailableReason);
          final int _tmpRiskLevel;
          _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
          final Fees _tmpFees;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfFees);
          _tmpFees = __investmentProductConverters.convertToFees(_tmp_2);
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
          _tmpYearlyReturns = __investmentProductConverters.convertToListStringList(_tmp_3);
          final boolean _tmpAvailable;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
          // As in getAll, any non-zero integer gives true.
          _tmpAvailable = _tmp_4 != 0;
          final String _tmpKiidUrl;
          _tmpKiidUrl = _cursor.getString(_cursorIndexOfKiidUrl);
          final String _tmpFundManager;
          _tmpFundManager = _cursor.getString(_cursorIndexOfFundManager);
          final Amount _tmpFundSize;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfFundSize);
          _tmpFundSize = __investmentProductConverters.convertToAmount(_tmp_5);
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
          final Account.AccountType _tmpAccountType;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfAccountType);
          _tmpAccountType = __investmentProductConverters.convertFromAccountType(_tmp_6);
          final Feature _tmpFeatureFlagRequired;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFeatureFlagRequired)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfFeatureFlagRequired);
          }
          if (_tmp_7 == null) {
            _tmpFeatureFlagRequired = null;
          } else {
            // An unknown feature text fails the whole lookup with IllegalArgumentException, even
            // when only one matching row holds it.
            _tmpFeatureFlagRequired = toFeature(this, _tmp_7);
          }
          final String _tmpLogoUrl;
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          final String _tmpShortDescription;
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          final String _tmpFundSizeReadable;
          _tmpFundSizeReadable = _cursor.getString(_cursorIndexOfFundSizeReadable);
          final String _tmpEmoji;
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          final VariableAnnualRate _tmpVariableAnnualRate;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfVariableAnnualRate);
          _tmpVariableAnnualRate = __investmentProductConverters.convertToVariableAnnualRate(_tmp_8);
          final YieldData _tmpYieldData;
          final String _tmp_9;
          // The yieldData NULL check here matches getAll, so both reads give identical products
          // for the same row.
          if (_cursor.isNull(_cursorIndexOfYieldData)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfYieldData);
          }
          if (_tmp_9 == null) {
            _tmpYieldData = null;
          } else {
            _tmpYieldData = __investmentProductConverters.convertToYield(_tmp_9);
          }
          final Double _tmpAverageAnnualReturnThreeYears;
          if (_cursor.isNull(_cursorIndexOfAverageAnnualReturnThreeYears)) {
            _tmpAverageAnnualReturnThreeYears = null;
          } else {
            _tmpAverageAnnualReturnThreeYears = _cursor.getDouble(_cursorIndexOfAverageAnnualReturnThreeYears);
          }
          final Double _tmpOngoingCharges;
          if (_cursor.isNull(_cursorIndexOfOngoingCharges)) {
            _tmpOngoingCharges = null;
          } else {
            _tmpOngoingCharges = _cursor.getDouble(_cursorIndexOfOngoingCharges);
          }
          final String _tmpShareCurrency;
          if (_cursor.isNull(_cursorIndexOfShareCurrency)) {
            _tmpShareCurrency = null;
          } else {
            _tmpShareCurrency = _cursor.getString(_cursorIndexOfShareCurrency);
          }
          final String _tmpBaseCurrency;
          if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
            _tmpBaseCurrency = null;
          } else {
            _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
          }
          final Double _tmpDividendYield;
          if (_cursor.isNull(_cursorIndexOfDividendYield)) {
            _tmpDividendYield = null;
          } else {
            _tmpDividendYield = _cursor.getDouble(_cursorIndexOfDividendYield);
          }
          final Double _tmpBeta;
          if (_cursor.isNull(_cursorIndexOfBeta)) {
            _tmpBeta = null;
          } else {
            _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
          }
          // Positional arguments must match the InvestmentProduct constructor and the getAll call
          // above.
          _item = new InvestmentProduct(_tmpId,_tmpHoldings,_tmpDisplayName,_tmpCurrentQuote,_tmpUnavailableReason,_tmpRiskLevel,_tmpFees,_tmpColour,_tmpProvider,_tmpUnderlying,_tmpDescription,_tmpYearlyReturns,_tmpAvailable,_tmpKiidUrl,_tmpFundManager,_tmpFundSize,_tmpUnderlyingName,_tmpLowerBoundFactor,_tmpStartDate,_tmpFlavor,_tmpLongTermAverageReturn,_tmpAccountType,_tmpFeatureFlagRequired,_tmpLogoUrl,_tmpShortDescription,_tmpFundSizeReadable,_tmpEmoji,_tmpVariableAnnualRate,_tmpYieldData,_tmpAverageAnnualReturnThreeYears,_tmpOngoingCharges,_tmpShareCurrency,_tmpBaseCurrency,_tmpDividendYield,_tmpBeta);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Cleanup matches getAll: close the cursor, then release the pooled query, on both success
        // and failure.
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  // Counts rows without decoding any products, so it works even when stored feature text would
  // make getAll throw.
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM investment_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final Integer _result;
        // COUNT(*) returns one row even for an empty table, where the value is 0. The else branch
        // only guards against a cursor that has no row at all.
        if (_cursor.moveToFirst()) {
          final int _tmp;
          // Index 0 is the only column in the result, the count itself.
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
    }, $completion);
  }

  // Maps the stored column text back to its Feature constant.
  public static Feature toFeature(final InvestmentProductDaoImpl dao, final String _value) {
    // Matching is exact and case sensitive: "CARD" gives Feature.CARD, but "card" or " CARD"
    // reaches the default branch. The dao parameter is not used in the lookup.
    switch (_value) {
      case "FTW_CHALLENGE_SAVER": return Feature.FTW_CHALLENGE_SAVER;
      case "RAINY_DAY_SAVER": return Feature.RAINY_DAY_SAVER;
      case "INTEREST": return Feature.INTEREST;
      case "INTEREST_PRO": return Feature.INTEREST_PRO;
      case "INTEREST_FREE": return Feature.INTEREST_FREE;
      case "INTEREST_HIGHEST": return Feature.INTEREST_HIGHEST;
      case "GOALS": return Feature.GOALS;
      case "DIAGNOSTICS": return Feature.DIAGNOSTICS;
      case "INVESTMENTS": return Feature.INVESTMENTS;
      case "UNKNOWN": return Feature.UNKNOWN;
      case "INACTIVE_INTEREST_POCKET": return Feature.INACTIVE_INTEREST_POCKET;
      case "REFERRAL_CAMPAIGNS": return Feature.REFERRAL_CAMPAIGNS;
      case "WELCOME_SAVER": return Feature.WELCOME_SAVER;
      case "HOME_SCREEN_SUGGESTION": return Feature.HOME_SCREEN_SUGGESTION;
      case "CARD": return Feature.CARD;
      case "WEEKLY_SAVER": return Feature.WEEKLY_SAVER;
      case "CRYPTO": return Feature.CRYPTO;
      case "PENSIONS": return Feature.PENSIONS;
      case "INVESTMENTS_STOCKS": return Feature.INVESTMENTS_STOCKS;
      case "MUTUAL_FUNDS": return Feature.MUTUAL_FUNDS;
      case "ETFS": return Feature.ETFS;
      case "PURPOSE_SCREEN": return Feature.PURPOSE_SCREEN;
      case "CROWDCUBE_INVESTOR": return Feature.CROWDCUBE_INVESTOR;
      case "GOOGLE_PAY_ENABLED": return Feature.GOOGLE_PAY_ENABLED;
      case "LIVE_INTERCOM": return Feature.LIVE_INTERCOM;
      case "FUNDS_BRACKET_ONE": return Feature.FUNDS_BRACKET_ONE;
      case "ETFS_BRACKET_1": return Feature.ETFS_BRACKET_1;
      case "ETFS_BRACKET_2": return Feature.ETFS_BRACKET_2;
      case "STOCKS_BRACKET_1": return Feature.STOCKS_BRACKET_1;
      case "MANUAL_FUNDING_SOURCE": return Feature.MANUAL_FUNDING_SOURCE;
      case "ONE_PENNY_CHALLENGE_SAVER": return Feature.ONE_PENNY_CHALLENGE_SAVER;
      case "ONE_PENNY_CHALLENGE_ROLLOUT": return Feature.ONE_PENNY_CHALLENGE_ROLLOUT;
      case "MANUAL_BANK_TRANSFER": return Feature.MANUAL_BANK_TRANSFER;
      case "RECURRING_ORDERS": return Feature.RECURRING_ORDERS;
      case "GET_STARTED": return Feature.GET_STARTED;
      case "NAUGHTY_SAVER": return Feature.NAUGHTY_SAVER;
      case "NAUGHTY_SAVER_FULL": return Feature.NAUGHTY_SAVER_FULL;
      case "PRICE_ALERTS": return Feature.PRICE_ALERTS;
      case "EDUCATIONAL_VIDEO": return Feature.EDUCATIONAL_VIDEO;
      case "SPENDING_TAB": return Feature.SPENDING_TAB;
      case "POCKET_CONVERSION_ACCESS": return Feature.POCKET_CONVERSION_ACCESS;
      case "SAVESCREEN_POCKET_CONVERSION_ROLLOUT": return Feature.SAVESCREEN_POCKET_CONVERSION_ROLLOUT;
      case "SPEND_TRACKER": return Feature.SPEND_TRACKER;
      case "MMF": return Feature.MMF;
      case "CASH_ISA": return Feature.CASH_ISA;
      case "SPEND_TRACKER_FULL": return Feature.SPEND_TRACKER_FULL;
      case "PERIODIC_RISK_REVIEW": return Feature.PERIODIC_RISK_REVIEW;
      case "DISABLE_REORDER_CARD": return Feature.DISABLE_REORDER_CARD;
      case "STOCK_INSTANT_DEPOSIT": return Feature.STOCK_INSTANT_DEPOSIT;
      case "SPEND_OVERVIEW": return Feature.SPEND_OVERVIEW;
      case "SUBSCRIPTION_CONFIRMATION": return Feature.SUBSCRIPTION_CONFIRMATION;
      case "VARIABLE_RECURRING_PAYMENTS": return Feature.VARIABLE_RECURRING_PAYMENTS;
      case "VRP_POCKET_BANNER": return Feature.VRP_POCKET_BANNER;
      case "MMF_RECURRING_ORDER": return Feature.MMF_RECURRING_ORDER;
      case "APP_INFO_ARCH": return Feature.APP_INFO_ARCH;
      case "MOBILE_WALLET": return Feature.MOBILE_WALLET;
      case "NEW_BRAIN": return Feature.NEW_BRAIN;
      case "SYSTEM_NOTIFICATIONS_WIDGET": return Feature.SYSTEM_NOTIFICATIONS_WIDGET;
      case "DIRECT_DEBIT_ALTERNATIVE": return Feature.DIRECT_DEBIT_ALTERNATIVE;
      case "CASH_ISA_REPEAT_DEPOSITS": return Feature.CASH_ISA_REPEAT_DEPOSITS;
      case "CASH_ISA_REPEAT_DEPOSITS_RELEASE": return Feature.CASH_ISA_REPEAT_DEPOSITS_RELEASE;
      case "CASH_ISA_SUBSCRIPTION_RELEASE": return Feature.CASH_ISA_SUBSCRIPTION_RELEASE;
      case "ERB_PERSONAL_DETAILS_SCREEN": return Feature.ERB_PERSONAL_DETAILS_SCREEN;
      // Reached for any stored text with no case above. The exception carries the offending value
      // and ends the read that called this method.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps a Feature constant to the text stored in its column.
  private static String featureToString(final Feature _value) {
    // Called only with non-null values, because the insert binding checks for null first. Each
    // constant maps to its own name, so toFeature reverses it: Feature.MMF is stored as "MMF" and
    // read back as Feature.MMF.
    switch (_value) {
      case FTW_CHALLENGE_SAVER: return "FTW_CHALLENGE_SAVER";
      case RAINY_DAY_SAVER: return "RAINY_DAY_SAVER";
      case INTEREST: return "INTEREST";
      case INTEREST_PRO: return "INTEREST_PRO";
      case INTEREST_FREE: return "INTEREST_FREE";
      case INTEREST_HIGHEST: return "INTEREST_HIGHEST";
      case GOALS: return "GOALS";
      case DIAGNOSTICS: return "DIAGNOSTICS";
      case INVESTMENTS: return "INVESTMENTS";
      case UNKNOWN: return "UNKNOWN";
      case INACTIVE_INTEREST_POCKET: return "INACTIVE_INTEREST_POCKET";
      case REFERRAL_CAMPAIGNS: return "REFERRAL_CAMPAIGNS";
      case WELCOME_SAVER: return "WELCOME_SAVER";
      case HOME_SCREEN_SUGGESTION: return "HOME_SCREEN_SUGGESTION";
      case CARD: return "CARD";
      case WEEKLY_SAVER: return "WEEKLY_SAVER";
      case CRYPTO: return "CRYPTO";
      case PENSIONS: return "PENSIONS";
      case INVESTMENTS_STOCKS: return "INVESTMENTS_STOCKS";
      case MUTUAL_FUNDS: return "MUTUAL_FUNDS";
      case ETFS: return "ETFS";
      case PURPOSE_SCREEN: return "PURPOSE_SCREEN";
      case CROWDCUBE_INVESTOR: return "CROWDCUBE_INVESTOR";
      case GOOGLE_PAY_ENABLED: return "GOOGLE_PAY_ENABLED";
      case LIVE_INTERCOM: return "LIVE_INTERCOM";
      case FUNDS_BRACKET_ONE: return "FUNDS_BRACKET_ONE";
      case ETFS_BRACKET_1: return "ETFS_BRACKET_1";
      case ETFS_BRACKET_2: return "ETFS_BRACKET_2";
      case STOCKS_BRACKET_1: return "STOCKS_BRACKET_1";
      case MANUAL_FUNDING_SOURCE: return "MANUAL_FUNDING_SOURCE";
      case ONE_PENNY_CHALLENGE_SAVER: return "ONE_PENNY_CHALLENGE_SAVER";
      case ONE_PENNY_CHALLENGE_ROLLOUT: return "ONE_PENNY_CHALLENGE_ROLLOUT";
      case MANUAL_BANK_TRANSFER: return "MANUAL_BANK_TRANSFER";
      case RECURRING_ORDERS: return "RECURRING_ORDERS";
      case GET_STARTED: return "GET_STARTED";
      case NAUGHTY_SAVER: return "NAUGHTY_SAVER";
      case NAUGHTY_SAVER_FULL: return "NAUGHTY_SAVER_FULL";
      case PRICE_ALERTS: return "PRICE_ALERTS";
      case EDUCATIONAL_VIDEO: return "EDUCATIONAL_VIDEO";
      case SPENDING_TAB: return "SPENDING_TAB";
      case POCKET_CONVERSION_ACCESS: return "POCKET_CONVERSION_ACCESS";
      case SAVESCREEN_POCKET_CONVERSION_ROLLOUT: return "SAVESCREEN_POCKET_CONVERSION_ROLLOUT";
      case SPEND_TRACKER: return "SPEND_TRACKER";
      case MMF: return "MMF";
      case CASH_ISA: return "CASH_ISA";
      case SPEND_TRACKER_FULL: return "SPEND_TRACKER_FULL";
      case PERIODIC_RISK_REVIEW: return "PERIODIC_RISK_REVIEW";
      case DISABLE_REORDER_CARD: return "DISABLE_REORDER_CARD";
      case STOCK_INSTANT_DEPOSIT: return "STOCK_INSTANT_DEPOSIT";
      case SPEND_OVERVIEW: return "SPEND_OVERVIEW";
      case SUBSCRIPTION_CONFIRMATION: return "SUBSCRIPTION_CONFIRMATION";
      case VARIABLE_RECURRING_PAYMENTS: return "VARIABLE_RECURRING_PAYMENTS";
      case VRP_POCKET_BANNER: return "VRP_POCKET_BANNER";
      case MMF_RECURRING_ORDER: return "MMF_RECURRING_ORDER";
      case APP_INFO_ARCH: return "APP_INFO_ARCH";
      case MOBILE_WALLET: return "MOBILE_WALLET";
      case NEW_BRAIN: return "NEW_BRAIN";
      case SYSTEM_NOTIFICATIONS_WIDGET: return "SYSTEM_NOTIFICATIONS_WIDGET";
      case DIRECT_DEBIT_ALTERNATIVE: return "DIRECT_DEBIT_ALTERNATIVE";
      case CASH_ISA_REPEAT_DEPOSITS: return "CASH_ISA_REPEAT_DEPOSITS";
      case CASH_ISA_REPEAT_DEPOSITS_RELEASE: return "CASH_ISA_REPEAT_DEPOSITS_RELEASE";
      case CASH_ISA_SUBSCRIPTION_RELEASE: return "CASH_ISA_SUBSCRIPTION_RELEASE";
      case ERB_PERSONAL_DETAILS_SCREEN: return "ERB_PERSONAL_DETAILS_SCREEN";
      // Reached only for a Feature constant that has no case above. The exception then surfaces
      // from bind during insertAll, and that call's transaction is rolled back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
