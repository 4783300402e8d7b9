/*
 * Reads and writes rows of the latest_stock_invest table through Room: an insert-or-replace
 * writer, a reader for one row, a row counter and a table-wide delete. The constructor builds the
 * insert adapter and the shared delete statement once against the given database, and every later
 * call reuses them. Each DAO method hands a Callable to CoroutinesRoom.execute, which runs it
 * against the database and resumes the passed Continuation with the Callable's result. The tier
 * and the optional feature flag are stored as their constant names in text columns. bind writes
 * them through explicit switches, and getLatest reads them back through matching switches and
 * featureFromString, so a new AssetTier or Feature constant needs a case on both sides or it
 * throws IllegalArgumentException.
 */
package solrerio;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.config.models.Feature;
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio;
import com.renterio.investments_api.domain.models.AssetTier;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements LatestSolreRioDao. Every write and read goes through the three final fields below,
 * which are set once in the constructor.
 */
public final class LatestSolreRioDaoImpl implements LatestSolreRioDao {
    /**
     * The database that all queries, transactions and statements run on. It is also handed to
     * CoroutinesRoom.execute, which uses it to run each Callable.
     */
    public final RoomDatabase database;
    /**
     * Holds the INSERT OR REPLACE text and the bind logic below. insert passes it one entity per
     * call.
     */
    public final EntityInsertionAdapter<LatestSolreRio> insertionAdapter;
    /**
     * Shared DELETE statement. A caller must acquire it and then release it after use, as
     * deleteAll does, so it can be handed out again.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the two statement helpers; no SQL runs here. The query text is supplied later
     * through createQuery when Room needs a statement.
     */
    public LatestSolreRioDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // The adapter's insert binds one entity through bind and executes the statement built from
        // createQuery.
        this.insertionAdapter = new EntityInsertionAdapter<LatestSolreRio>(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // Five placeholders, bound by position in bind: 1 id, 2 symbol, 3 name, 4 tier, 5
                // requiredFeatureFlag. OR REPLACE makes SQLite delete any existing row that breaks
                // a uniqueness constraint with the new one before inserting, so rewriting an
                // existing key overwrites the row instead of failing.
                return "INSERT OR REPLACE INTO `latest_stock_invest` (`id`,`symbol`,`name`,`tier`,`requiredFeatureFlag`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LatestSolreRio entity) {
                // Indexes must match the column order in createQuery. symbol and name are both
                // Strings, so swapping positions 2 and 3 would compile and silently store each
                // value in the other column.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getSymbol());
                statement.bindString(3, entity.getName());
                // The tier is stored as the constant's name, for example AssetTier.PREMIUM becomes
                // "PREMIUM", which getLatest maps back to the same constant. A null tier makes the
                // switch below throw NullPointerException.
                final AssetTier _tmp = entity.getTier();
                LatestSolreRioDaoImpl.this.getClass();
                final String _tmp_1;
                switch (_tmp) {
                    case BASIC:
                        _tmp_1 = "BASIC";
                        break;
                    case PRO:
                        _tmp_1 = "PRO";
                        break;
                    case PREMIUM:
                        _tmp_1 = "PREMIUM";
                        break;
                    default:
                        // Reached only by an AssetTier constant with no case above. The exception
                        // leaves insert before the statement runs, and insert's transaction is
                        // then rolled back.
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmp);
                }

                statement.bindString(4, _tmp_1);

                // The flag column is nullable. A null flag is written as SQL NULL, and getLatest
                // checks isNull to return null, so null survives the round trip instead of
                // becoming text.
                if (entity.getRequiredFeatureFlag() == null) {
                    statement.bindNull(5);
                } else {
                    final Feature _tmp_2 = entity.getRequiredFeatureFlag();
                    final String _tmp_3;
                    // Same name-as-text rule as the tier: Feature.CRYPTO is bound as "CRYPTO", and
                    // featureFromString maps "CRYPTO" back to Feature.CRYPTO on read.
                    switch (_tmp_2) {
                        case FTW_CHALLENGE_SAVER:
                            _tmp_3 = "FTW_CHALLENGE_SAVER";
                            break;
                        case RAINY_DAY_SAVER:
                            _tmp_3 = "RAINY_DAY_SAVER";
                            break;
                        case INTEREST:
                            _tmp_3 = "INTEREST";
                            break;
                        case INTEREST_PRO:
                            _tmp_3 = "INTEREST_PRO";
                            break;
                        case INTEREST_FREE:
                            _tmp_3 = "INTEREST_FREE";
                            break;
                        case INTEREST_HIGHEST:
                            _tmp_3 = "INTEREST_HIGHEST";
                            break;
                        case GOALS:
                            _tmp_3 = "GOALS";
                            break;
                        case DIAGNOSTICS:
                            _tmp_3 = "DIAGNOSTICS";
                            break;
                        case INVESTMENTS:
                            _tmp_3 = "INVESTMENTS";
                            break;
                        case UNKNOWN:
                            _tmp_3 = "UNKNOWN";
                            break;
                        case INACTIVE_INTEREST_POCKET:
                            _tmp_3 = "INACTIVE_INTEREST_POCKET";
                            break;
                        case REFERRAL_CAMPAIGNS:
                            _tmp_3 = "REFERRAL_CAMPAIGNS";
                            break;
                        case WELCOME_SAVER:
                            _tmp_3 = "WELCOME_SAVER";
                            break;
                        case HOME_SCREEN_SUGGESTION:
                            _tmp_3 = "HOME_SCREEN_SUGGESTION";
                            break;
                        case CARD:
                            _tmp_3 = "CARD";
                            break;
                        case WEEKLY_SAVER:
                            _tmp_3 = "WEEKLY_SAVER";
                            break;
                        case CRYPTO:
                            _tmp_3 = "CRYPTO";
                            break;
                        case PENSIONS:
                            _tmp_3 = "PENSIONS";
                            break;
                        case INVESTMENTS_STOCKS:
                            _tmp_3 = "INVESTMENTS_STOCKS";
                            break;
                        case MUTUAL_FUNDS:
                            _tmp_3 = "MUTUAL_FUNDS";
                            break;
                        case ETFS:
                            _tmp_3 = "ETFS";
                            break;
                        case PURPOSE_SCREEN:
                            _tmp_3 = "PURPOSE_SCREEN";
                            break;
                        case CROWDCUBE_INVESTOR:
                            _tmp_3 = "CROWDCUBE_INVESTOR";
                            break;
                        case GOOGLE_PAY_ENABLED:
                            _tmp_3 = "GOOGLE_PAY_ENABLED";
                            break;
                        case LIVE_INTERCOM:
                            _tmp_3 = "LIVE_INTERCOM";
                            break;
                        case FUNDS_BRACKET_ONE:
                            _tmp_3 = "FUNDS_BRACKET_ONE";
                            break;
                        case ETFS_BRACKET_1:
                            _tmp_3 = "ETFS_BRACKET_1";
                            break;
                        case ETFS_BRACKET_2:
                            _tmp_3 = "ETFS_BRACKET_2";
                            break;
                        case STOCKS_BRACKET_1:
                            _tmp_3 = "STOCKS_BRACKET_1";
                            break;
                        case MANUAL_FUNDING_SOURCE:
                            _tmp_3 = "MANUAL_FUNDING_SOURCE";
                            break;
                        case ONE_PENNY_CHALLENGE_SAVER:
                            _tmp_3 = "ONE_PENNY_CHALLENGE_SAVER";
                            break;
                        case ONE_PENNY_CHALLENGE_ROLLOUT:
                            _tmp_3 = "ONE_PENNY_CHALLENGE_ROLLOUT";
                            break;
                        case MANUAL_BANK_TRANSFER:
                            _tmp_3 = "MANUAL_BANK_TRANSFER";
                            break;
                        case RECURRING_ORDERS:
                            _tmp_3 = "RECURRING_ORDERS";
                            break;
                        case GET_STARTED:
                            _tmp_3 = "GET_STARTED";
                            break;
                        case NAUGHTY_SAVER:
                            _tmp_3 = "NAUGHTY_SAVER";
                            break;
                        case NAUGHTY_SAVER_FULL:
                            _tmp_3 = "NAUGHTY_SAVER_FULL";
                            break;
                        case PRICE_ALERTS:
                            _tmp_3 = "PRICE_ALERTS";
                            break;
                        case EDUCATIONAL_VIDEO:
                            _tmp_3 = "EDUCATIONAL_VIDEO";
                            break;
                        case SPENDING_TAB:
                            _tmp_3 = "SPENDING_TAB";
                            break;
                        case POCKET_CONVERSION_ACCESS:
                            _tmp_3 = "POCKET_CONVERSION_ACCESS";
                            break;
                        case SAVESCREEN_POCKET_CONVERSION_ROLLOUT:
                            _tmp_3 = "SAVESCREEN_POCKET_CONVERSION_ROLLOUT";
                            break;
                        case SPEND_TRACKER:
                            _tmp_3 = "SPEND_TRACKER";
                            break;
                        case MMF:
                            _tmp_3 = "MMF";
                            break;
                        case CASH_ISA:
                            _tmp_3 = "CASH_ISA";
                            break;
                        case SPEND_TRACKER_FULL:
                            _tmp_3 = "SPEND_TRACKER_FULL";
                            break;
                        case PERIODIC_RISK_REVIEW:
                            _tmp_3 = "PERIODIC_RISK_REVIEW";
                            break;
                        case DISABLE_REORDER_CARD:
                            _tmp_3 = "DISABLE_REORDER_CARD";
                            break;
                        case STOCK_INSTANT_DEPOSIT:
                            _tmp_3 = "STOCK_INSTANT_DEPOSIT";
                            break;
                        case SPEND_OVERVIEW:
                            _tmp_3 = "SPEND_OVERVIEW";
                            break;
                        case SUBSCRIPTION_CONFIRMATION:
                            _tmp_3 = "SUBSCRIPTION_CONFIRMATION";
                            break;
                        case VARIABLE_RECURRING_PAYMENTS:
                            _tmp_3 = "VARIABLE_RECURRING_PAYMENTS";
                            break;
                        case VRP_POCKET_BANNER:
                            _tmp_3 = "VRP_POCKET_BANNER";
                            break;
                        case MMF_RECURRING_ORDER:
                            _tmp_3 = "MMF_RECURRING_ORDER";
                            break;
                        case APP_INFO_ARCH:
                            _tmp_3 = "APP_INFO_ARCH";
                            break;
                        case MOBILE_WALLET:
                            _tmp_3 = "MOBILE_WALLET";
                            break;
                        case NEW_BRAIN:
                            _tmp_3 = "NEW_BRAIN";
                            break;
                        case SYSTEM_NOTIFICATIONS_WIDGET:
                            _tmp_3 = "SYSTEM_NOTIFICATIONS_WIDGET";
                            break;
                        case DIRECT_DEBIT_ALTERNATIVE:
                            _tmp_3 = "DIRECT_DEBIT_ALTERNATIVE";
                            break;
                        case CASH_ISA_REPEAT_DEPOSITS:
                            _tmp_3 = "CASH_ISA_REPEAT_DEPOSITS";
                            break;
                        case CASH_ISA_REPEAT_DEPOSITS_RELEASE:
                            _tmp_3 = "CASH_ISA_REPEAT_DEPOSITS_RELEASE";
                            break;
                        case CASH_ISA_SUBSCRIPTION_RELEASE:
                            _tmp_3 = "CASH_ISA_SUBSCRIPTION_RELEASE";
                            break;
                        case ERB_PERSONAL_DETAILS_SCREEN:
                            _tmp_3 = "ERB_PERSONAL_DETAILS_SCREEN";
                            break;
                        default:
                            // Any Feature constant without a case here aborts the insert. A new
                            // constant needs a case both here and in featureFromString, or rows
                            // written with it cannot be read back.
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmp_2);
                    }

                    // Only reached for a non-null flag with a known name; the null branch above
                    // binds NULL instead, so position 5 is bound on both paths.
                    statement.bindString(5, _tmp_3);
                }
            }
        };
        // Kept as a field so repeated deleteAll calls can reuse one statement object through
        // acquire and release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // There is no WHERE clause, so every row of the table is removed.
                return "DELETE FROM latest_stock_invest";
            }
        };
    }

    // Maps a stored column value back to its Feature constant.
    public static Feature featureFromString(LatestSolreRioDaoImpl __this, String value) {
        // Dereferences __this, so a null instance throws NullPointerException before value is
        // examined.
        __this.getClass();
        Feature __result = null;
        // A switch on a String throws NullPointerException when value is null, so callers must
        // check for SQL NULL first, as getLatest does with isNull. Matching is exact and
        // case-sensitive: "CARD" gives Feature.CARD, while "card" or " CARD" falls to the default
        // branch.
        switch (value) {
            case "ERB_PERSONAL_DETAILS_SCREEN": {
                __result = Feature.ERB_PERSONAL_DETAILS_SCREEN;
                break;
            }
            case "CASH_ISA_REPEAT_DEPOSITS_RELEASE": {
                __result = Feature.CASH_ISA_REPEAT_DEPOSITS_RELEASE;
                break;
            }
            case "CASH_ISA_SUBSCRIPTION_RELEASE": {
                __result = Feature.CASH_ISA_SUBSCRIPTION_RELEASE;
                break;
            }
            case "DIRECT_DEBIT_ALTERNATIVE": {
                __result = Feature.DIRECT_DEBIT_ALTERNATIVE;
                break;
            }
            case "CASH_ISA_REPEAT_DEPOSITS": {
                __result = Feature.CASH_ISA_REPEAT_DEPOSITS;
                break;
            }
            case "SYSTEM_NOTIFICATIONS_WIDGET": {
                __result = Feature.SYSTEM_NOTIFICATIONS_WIDGET;
                break;
            }
            case "NEW_BRAIN": {
                __result = Feature.NEW_BRAIN;
                break;
            }
            case "MOBILE_WALLET": {
                __result = Feature.MOBILE_WALLET;
                break;
            }
            case "APP_INFO_ARCH": {
                __result = Feature.APP_INFO_ARCH;
                break;
            }
            case "MMF_RECURRING_ORDER": {
                __result = Feature.MMF_RECURRING_ORDER;
                break;
            }
            case "VRP_POCKET_BANNER": {
                __result = Feature.VRP_POCKET_BANNER;
                break;
            }
            case "VARIABLE_RECURRING_PAYMENTS": {
                __result = Feature.VARIABLE_RECURRING_PAYMENTS;
                break;
            }
            case "SUBSCRIPTION_CONFIRMATION": {
                __result = Feature.SUBSCRIPTION_CONFIRMATION;
                break;
            }
            case "SPEND_OVERVIEW": {
                __result = Feature.SPEND_OVERVIEW;
                break;
            }
            case "POCKET_CONVERSION_ACCESS": {
                __result = Feature.POCKET_CONVERSION_ACCESS;
                break;
            }
            case "SPENDING_TAB": {
                __result = Feature.SPENDING_TAB;
                break;
            }
            case "SPEND_TRACKER_FULL": {
                __result = Feature.SPEND_TRACKER_FULL;
                break;
            }
            case "SPEND_TRACKER": {
                __result = Feature.SPEND_TRACKER;
                break;
            }
            case "EDUCATIONAL_VIDEO": {
                __result = Feature.EDUCATIONAL_VIDEO;
                break;
            }
            case "PRICE_ALERTS": {
                __result = Feature.PRICE_ALERTS;
                break;
            }
            case "NAUGHTY_SAVER_FULL": {
                __result = Feature.NAUGHTY_SAVER_FULL;
                break;
            }
            case "NAUGHTY_SAVER": {
                __result = Feature.NAUGHTY_SAVER;
                break;
            }
            case "GET_STARTED": {
                __result = Feature.GET_STARTED;
                break;
            }
            case "SAVESCREEN_POCKET_CONVERSION_ROLLOUT": {
                __result = Feature.SAVESCREEN_POCKET_CONVERSION_ROLLOUT;
                break;
            }
            case "RECURRING_ORDERS": {
                __result = Feature.RECURRING_ORDERS;
                break;
            }
            case "MANUAL_BANK_TRANSFER": {
                __result = Feature.MANUAL_BANK_TRANSFER;
                break;
            }
            case "ONE_PENNY_CHALLENGE_ROLLOUT": {
                __result = Feature.ONE_PENNY_CHALLENGE_ROLLOUT;
                break;
            }
            case "ONE_PENNY_CHALLENGE_SAVER": {
                __result = Feature.ONE_PENNY_CHALLENGE_SAVER;
                break;
            }
            case "LIVE_INTERCOM": {
                __result = Feature.LIVE_INTERCOM;
                break;
            }
            case "GOOGLE_PAY_ENABLED": {
                __result = Feature.GOOGLE_PAY_ENABLED;
                break;
            }
            case "CROWDCUBE_INVESTOR": {
                __result = Feature.CROWDCUBE_INVESTOR;
                break;
            }
            case "PURPOSE_SCREEN": {
                __result = Feature.PURPOSE_SCREEN;
                break;
            }
            case "MANUAL_FUNDING_SOURCE": {
                __result = Feature.MANUAL_FUNDING_SOURCE;
                break;
            }
            case "INVESTMENTS_STOCKS": {
                __result = Feature.INVESTMENTS_STOCKS;
                break;
            }
            case "PENSIONS": {
                __result = Feature.PENSIONS;
                break;
            }
            case "CRYPTO": {
                __result = Feature.CRYPTO;
                break;
            }
            case "WEEKLY_SAVER": {
                __result = Feature.WEEKLY_SAVER;
                break;
            }
            case "CARD": {
                __result = Feature.CARD;
                break;
            }
            case "HOME_SCREEN_SUGGESTION": {
                __result = Feature.HOME_SCREEN_SUGGESTION;
                break;
            }
            case "WELCOME_SAVER": {
                __result = Feature.WELCOME_SAVER;
                break;
            }
            case "REFERRAL_CAMPAIGNS": {
                __result = Feature.REFERRAL_CAMPAIGNS;
                break;
            }
            case "INACTIVE_INTEREST_POCKET": {
                __result = Feature.INACTIVE_INTEREST_POCKET;
                break;
            }
            case "UNKNOWN": {
                __result = Feature.UNKNOWN;
                break;
            }
            case "INVESTMENTS": {
                __result = Feature.INVESTMENTS;
                break;
            }
            case "DIAGNOSTICS": {
                __result = Feature.DIAGNOSTICS;
                break;
            }
            case "GOALS": {
                __result = Feature.GOALS;
                break;
            }
            case "INTEREST_HIGHEST": {
                __result = Feature.INTEREST_HIGHEST;
                break;
            }
            case "INTEREST_FREE": {
                __result = Feature.INTEREST_FREE;
                break;
            }
            case "INTEREST_PRO": {
                __result = Feature.INTEREST_PRO;
                break;
            }
            case "INTEREST": {
                __result = Feature.INTEREST;
                break;
            }
            case "RAINY_DAY_SAVER": {
                __result = Feature.RAINY_DAY_SAVER;
                break;
            }
            case "FTW_CHALLENGE_SAVER": {
                __result = Feature.FTW_CHALLENGE_SAVER;
                break;
            }
            case "DISABLE_REORDER_CARD": {
                __result = Feature.DISABLE_REORDER_CARD;
                break;
            }
            case "PERIODIC_RISK_REVIEW": {
                __result = Feature.PERIODIC_RISK_REVIEW;
                break;
            }
            case "MMF": {
                __result = Feature.MMF;
                break;
            }
            case "CASH_ISA": {
                __result = Feature.CASH_ISA;
                break;
            }
            case "FUNDS_BRACKET_ONE": {
                __result = Feature.FUNDS_BRACKET_ONE;
                break;
            }
            case "ETFS_BRACKET_1": {
                __result = Feature.ETFS_BRACKET_1;
                break;
            }
            case "ETFS_BRACKET_2": {
                __result = Feature.ETFS_BRACKET_2;
                break;
            }
            case "STOCKS_BRACKET_1": {
                __result = Feature.STOCKS_BRACKET_1;
                break;
            }
            case "STOCK_INSTANT_DEPOSIT": {
                __result = Feature.STOCK_INSTANT_DEPOSIT;
                break;
            }
            case "MUTUAL_FUNDS": {
                __result = Feature.MUTUAL_FUNDS;
                break;
            }
            case "ETFS": {
                __result = Feature.ETFS;
                break;
            }
            // Text with no matching case, such as a name written for a Feature constant this
            // switch lacks, aborts the read instead of returning null.
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }

        // Never null here, because each case assigns a constant and the default throws.
        return __result;
    }

    /**
     * Suspending insert of one entity. The Object return is the Kotlin suspend result: either Unit
     * once the row is committed, or a marker meaning the call suspended.
     */
    @Override
    public final Object insert(final LatestSolreRio investment,
                               final Continuation<? super Unit> $completion) {
        // true marks this Callable as a write run in a transaction. Unlike the reads, no
        // CancellationSignal is passed.
        return CoroutinesRoom.execute(LatestSolreRioDaoImpl.this.database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public final Unit call() throws Exception {
                // An explicit transaction makes the insert either commit whole or roll back if
                // bind or the statement throws.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(investment);
                    // Marks success only after the insert returns. If bind threw, for example on
                    // an unknown enum, this line is skipped and endTransaction rolls back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In finally so the transaction is closed on both success and exception; an
                    // unmatched begin would leave the connection inside an open transaction.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of a single row. It resumes with null when the table has no rows.
     */
    @Override
    public final Object getLatest(Continuation<? super LatestSolreRio> $completion) {
        // There is no WHERE, ORDER BY or LIMIT, so the query can return several rows, but only the
        // first row the cursor yields is mapped below.
        final String _sql = "SELECT * FROM latest_stock_invest";
        // Takes zero bind arguments. The query object comes from Room's pool and must be released,
        // which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passed to execute so that cancelling the calling coroutine can abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(LatestSolreRioDaoImpl.this.database, false, _cancellationSignal, new Callable<LatestSolreRio>() {
            @NonNull
            @Override
            public final LatestSolreRio call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so SELECT * works whatever column order the
                    // table has. A missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
                    final int _cursorIndexOfRequiredFeatureFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredFeatureFlag");
                    final LatestSolreRio _result;
                    // moveToFirst is false on an empty result, which leads to the null branch.
                    // When it is true, only this one row is mapped.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSymbol;
                        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final AssetTier _tmpTier;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTier);
                        // Reverses the text written in bind: "BASIC", "PRO" and "PREMIUM" map to
                        // their AssetTier constants. Matching is exact, so "Pro" reaches the
                        // default branch.
                        switch (_tmp) {
                            case "BASIC":
                                _tmpTier = AssetTier.BASIC;
                                break;
                            case "PRO":
                                _tmpTier = AssetTier.PRO;
                                break;
                            case "PREMIUM":
                                _tmpTier = AssetTier.PREMIUM;
                                break;
                            default:
                                // An unknown tier makes getLatest fail with this exception instead
                                // of returning a partial entity. The finally block still closes
                                // the cursor.
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                        }
                        final Feature _tmpRequiredFeatureFlag;
                        // NULL is checked before any text is read, because featureFromString
                        // cannot take null. A NULL cell maps directly to a null flag.
                        if (_cursor.isNull(_cursorIndexOfRequiredFeatureFlag)) {
                            _tmpRequiredFeatureFlag = null;
                        } else {
                            // Text that matches no Feature constant throws
                            // IllegalArgumentException from featureFromString, which ends the
                            // whole read.
                            _tmpRequiredFeatureFlag = featureFromString(LatestSolreRioDaoImpl.this, _cursor.getString(_cursorIndexOfRequiredFeatureFlag));
                        }
                        // Argument order is id, symbol, name, tier, flag. symbol and name share a
                        // type, so mixing them up would not be caught at compile time.
                        _result = new LatestSolreRio(_tmpId, _tmpSymbol, _tmpName, _tmpTier, _tmpRequiredFeatureFlag);
                    } else {
                        // An empty table gives null, so callers of getLatest must handle a null
                        // result.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs even when mapping throws. It closes the cursor and returns the query
                    // object to Room's pool, so neither leaks across calls.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending count of the table's rows; it resumes with 0 for an empty table.
     */
    @Override
    public final Object count(Continuation<? super Integer> $completion) {
        // COUNT(*) yields exactly one row even on an empty table, so the else branch below is only
        // a fallback.
        final String _sql = "SELECT COUNT(*) FROM latest_stock_invest";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(LatestSolreRioDaoImpl.this.database, false, _cancellationSignal, new Callable<Integer>() {
            @NonNull
            @Override
            public final Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column 0 is the single COUNT(*) value; for example, three stored rows give
                    // 3.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        return _tmp;
                    } else {
                        return 0;
                    }
                } finally {
                    // Closed and released in finally, as in getLatest, so an exception while
                    // reading leaks neither the cursor nor the query object.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of all rows. It resumes with Unit after the delete commits, whether or not
     * any rows existed.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {
        // true runs this as a write in a transaction. As with insert, no CancellationSignal is
        // passed.
        return CoroutinesRoom.execute(LatestSolreRioDaoImpl.this.database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public final Unit call() throws Exception {
                // Acquired before the transaction and released in the outer finally, so the shared
                // statement goes back to deleteAllStatement even when beginTransaction or the
                // delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    // The delete either commits whole or, if executeUpdateDelete throws, is rolled
                    // back by endTransaction because setTransactionSuccessful was never reached.
                    database.beginTransaction();
                    try {
                        // The returned count of deleted rows is dropped, so callers get Unit
                        // whether zero or many rows were removed.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Runs after endTransaction, so the statement is handed back only once the
                    // transaction is closed.
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }
}
