package com.renterio.user_overview_impl.data.local.features_statuses;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.user_overview.domain.models.BriteRenStatus;
import com.renterio.user_overview.domain.models.FeaturesStatuses;
import com.renterio.user_overview.domain.models.InvestmentsStatus;
import com.renterio.user_overview.domain.models.MoneyMarketFundStatus;
import com.renterio.user_overview.domain.models.UserOverviewCardStatus;
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

/**
 * Room access for the features_statuses table. Status enums are stored as text holding their
 * constant names, and each status type has a conversion in both directions. A value with no case
 * throws IllegalArgumentException, whether it is being written or read.
 */
public final class FeaturesStatusesDaoImpl implements FeaturesStatusesDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public FeaturesStatusesDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        // The bind indexes 1 to 8 follow the column order in the query below. Adding or moving a
        // column means changing both the query and bind.
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            @NonNull
            public final String createQuery() {
                // OR REPLACE makes a write that conflicts with an existing row's key replace that
                // row instead of failing, so inserting again with the same id overwrites it.
                return "INSERT OR REPLACE INTO `features_statuses` (`id`,`mutualFundsStatus`,`stocksStatus`,`pensionsStatus`,`cryptoStatus`,`cardStatus`,`moneyMarketFundStatus`,`briteRenStatus`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull final SupportSQLiteStatement statement,
                                   @NonNull final Object value) {
                final FeaturesStatuses entity = (FeaturesStatuses) value;
                statement.bindLong(1, entity.getId());
                statement.bindString(2, investmentsStatusToString(FeaturesStatusesDaoImpl.this, entity.getMutualFundsStatus()));
                statement.bindString(3, investmentsStatusToString(FeaturesStatusesDaoImpl.this, entity.getStocksStatus()));
                statement.bindString(4, investmentsStatusToString(FeaturesStatusesDaoImpl.this, entity.getPensionsStatus()));
                final UserOverviewCryptoStatus cryptoStatus = entity.getCryptoStatus();
                final String cryptoStatusValue;
                // A null status throws NullPointerException at the switch before any case is
                // tried, so every status field must be set. The strings written here must equal
                // those accepted by the matching read switch. Renaming a constant without keeping
                // its stored text breaks rows that were already saved.
                switch (cryptoStatus) {
                    case ONBOARDING_NOT_STARTED:
                        cryptoStatusValue = "ONBOARDING_NOT_STARTED";
                        break;
                    case NEEDS_DATA:
                        cryptoStatusValue = "NEEDS_DATA";
                        break;
                    case PENDING_KYC:
                        cryptoStatusValue = "PENDING_KYC";
                        break;
                    case NEEDS_KYC:
                        cryptoStatusValue = "NEEDS_KYC";
                        break;
                    case VERIFIED:
                        cryptoStatusValue = "VERIFIED";
                        break;
                    case COMPLETED:
                        cryptoStatusValue = "COMPLETED";
                        break;
                    case ACTIVE:
                        cryptoStatusValue = "ACTIVE";
                        break;
                    case ERRORED:
                        cryptoStatusValue = "ERRORED";
                        break;
                    case NOT_ALLOWED:
                        cryptoStatusValue = "NOT_ALLOWED";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                                + cryptoStatus);
                }
                statement.bindString(5, cryptoStatusValue);
                final UserOverviewCardStatus cardStatus = entity.getCardStatus();
                final String cardStatusValue;
                // Card status has twelve constants and twelve read cases in stringToCardStatus. A
                // new constant needs a case in both places, or the write fails at this default.
                switch (cardStatus) {
                    case NOT_ACTIVATED:
                        cardStatusValue = "NOT_ACTIVATED";
                        break;
                    case PENDING_SUBMISSION:
                        cardStatusValue = "PENDING_SUBMISSION";
                        break;
                    case ORDERED:
                        cardStatusValue = "ORDERED";
                        break;
                    case ACTIVATED:
                        cardStatusValue = "ACTIVATED";
                        break;
                    case FROZEN:
                        cardStatusValue = "FROZEN";
                        break;
                    case CANCELLED:
                        cardStatusValue = "CANCELLED";
                        break;
                    case CANCELLED_ORDERED:
                        cardStatusValue = "CANCELLED_ORDERED";
                        break;
                    case ERRORED:
                        cardStatusValue = "ERRORED";
                        break;
                    case INACTIVE:
                        cardStatusValue = "INACTIVE";
                        break;
                    case INSUFFICIENT_SUBSCRIPTION_PLAN:
                        cardStatusValue = "INSUFFICIENT_SUBSCRIPTION_PLAN";
                        break;
                    case UNKNOWN:
                        cardStatusValue = "UNKNOWN";
                        break;
                    case ACTIVATED_REISSUED:
                        cardStatusValue = "ACTIVATED_REISSUED";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                                + cardStatus);
                }
                statement.bindString(6, cardStatusValue);
                final MoneyMarketFundStatus moneyMarketFundStatus = entity.getMoneyMarketFundStatus();
                final String moneyMarketFundStatusValue;
                // Money market fund values are read back inline in FindFeaturesStatusesCallable,
                // not through a helper here, so a new constant must be added there as well.
                switch (moneyMarketFundStatus) {
                    case ACTIVE:
                        moneyMarketFundStatusValue = "ACTIVE";
                        break;
                    case NEEDS_DATA:
                        moneyMarketFundStatusValue = "NEEDS_DATA";
                        break;
                    case PENDING:
                        moneyMarketFundStatusValue = "PENDING";
                        break;
                    case FROZEN:
                        moneyMarketFundStatusValue = "FROZEN";
                        break;
                    case ON_BOARDING_NOT_STARTED:
                        moneyMarketFundStatusValue = "ON_BOARDING_NOT_STARTED";
                        break;
                    case UNKNOWN:
                        moneyMarketFundStatusValue = "UNKNOWN";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                                + moneyMarketFundStatus);
                }
                statement.bindString(7, moneyMarketFundStatusValue);
                final BriteRenStatus briteRenStatus = entity.getBriteRenStatus();
                final String briteRenStatusValue;
                // briteRenStatus values are also decoded inline in FindFeaturesStatusesCallable.
                // Keep the four strings identical in both places.
                switch (briteRenStatus) {
                    case ONBOARDING_NOT_STARTED:
                        briteRenStatusValue = "ONBOARDING_NOT_STARTED";
                        break;
                    case NEEDS_DATA:
                        briteRenStatusValue = "NEEDS_DATA";
                        break;
                    case NEEDS_KYC:
                        briteRenStatusValue = "NEEDS_KYC";
                        break;
                    case ACTIVE:
                        briteRenStatusValue = "ACTIVE";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                                + briteRenStatus);
                }
                statement.bindString(8, briteRenStatusValue);
            }
        };
        // This statement takes no parameters and removes every row in the table.
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public final String createQuery() {
                return "DELETE FROM features_statuses";
            }
        };
    }

    /**
     * The mutual funds, stocks and pensions columns all use this one conversion, so those three
     * columns share a single set of stored strings.
     */
    public static String investmentsStatusToString(final FeaturesStatusesDaoImpl dao, final InvestmentsStatus status) {
        switch (status) {
            case ON_BOARDING_NOT_STARTED:
                return "ON_BOARDING_NOT_STARTED";
            case NEEDS_DATA:
                return "NEEDS_DATA";
            case NEEDS_CONFIRM:
                return "NEEDS_CONFIRM";
            case PENDING_KYC:
                return "PENDING_KYC";
            case NEEDS_KYC:
                return "NEEDS_KYC";
            case PENDING:
                return "PENDING";
            case COMPLETED:
                return "COMPLETED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        }
    }

    /**
     * Inverse of investmentsStatusToString. The case order differs, but it accepts the same seven
     * strings. An unknown or renamed stored value throws IllegalArgumentException, and a null
     * value throws NullPointerException from the switch.
     */
    public static InvestmentsStatus stringToInvestmentsStatus(final FeaturesStatusesDaoImpl dao, final String value) {
        switch (value) {
            case "ON_BOARDING_NOT_STARTED":
                return InvestmentsStatus.ON_BOARDING_NOT_STARTED;
            case "PENDING_KYC":
                return InvestmentsStatus.PENDING_KYC;
            case "NEEDS_CONFIRM":
                return InvestmentsStatus.NEEDS_CONFIRM;
            case "NEEDS_KYC":
                return InvestmentsStatus.NEEDS_KYC;
            case "PENDING":
                return InvestmentsStatus.PENDING;
            case "NEEDS_DATA":
                return InvestmentsStatus.NEEDS_DATA;
            case "COMPLETED":
                return InvestmentsStatus.COMPLETED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Read side of the card status switch in bind. It accepts exactly the twelve strings written
     * there.
     */
    public static UserOverviewCardStatus stringToCardStatus(final FeaturesStatusesDaoImpl dao, final String value) {
        switch (value) {
            case "ACTIVATED":
                return UserOverviewCardStatus.ACTIVATED;
            case "ACTIVATED_REISSUED":
                return UserOverviewCardStatus.ACTIVATED_REISSUED;
            case "CANCELLED":
                return UserOverviewCardStatus.CANCELLED;
            case "ERRORED":
                return UserOverviewCardStatus.ERRORED;
            case "INSUFFICIENT_SUBSCRIPTION_PLAN":
                return UserOverviewCardStatus.INSUFFICIENT_SUBSCRIPTION_PLAN;
            case "PENDING_SUBMISSION":
                return UserOverviewCardStatus.PENDING_SUBMISSION;
            case "ORDERED":
                return UserOverviewCardStatus.ORDERED;
            case "UNKNOWN":
                return UserOverviewCardStatus.UNKNOWN;
            case "INACTIVE":
                return UserOverviewCardStatus.INACTIVE;
            case "NOT_ACTIVATED":
                return UserOverviewCardStatus.NOT_ACTIVATED;
            case "CANCELLED_ORDERED":
                return UserOverviewCardStatus.CANCELLED_ORDERED;
            case "FROZEN":
                return UserOverviewCardStatus.FROZEN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Read side of the crypto status switch in bind. It accepts the same nine strings.
     */
    public static UserOverviewCryptoStatus stringToCryptoStatus(final FeaturesStatusesDaoImpl dao, final String value) {
        switch (value) {
            case "VERIFIED":
                return UserOverviewCryptoStatus.VERIFIED;
            case "PENDING_KYC":
                return UserOverviewCryptoStatus.PENDING_KYC;
            case "ERRORED":
                return UserOverviewCryptoStatus.ERRORED;
            case "NEEDS_KYC":
                return UserOverviewCryptoStatus.NEEDS_KYC;
            case "NOT_ALLOWED":
                return UserOverviewCryptoStatus.NOT_ALLOWED;
            case "NEEDS_DATA":
                return UserOverviewCryptoStatus.NEEDS_DATA;
            case "COMPLETED":
                return UserOverviewCryptoStatus.COMPLETED;
            case "ONBOARDING_NOT_STARTED":
                return UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED;
            case "ACTIVE":
                return UserOverviewCryptoStatus.ACTIVE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    @Override
    public Object deleteAll(@NonNull final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, (Callable<Unit>)() -> {
            // The statement is acquired before the transaction and released in the outer finally.
            // This returns it to the shared adapter even when the delete or the transaction
            // throws.
            final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
            try {
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the transaction back, so a throw
                    // before this point leaves the table unchanged.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteAdapter.release(_stmt);
            }
        }, continuation);
    }

    @Override
    public Object insert(final FeaturesStatuses featuresStatuses,
                         @NonNull final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, (Callable<Unit>)() -> {
            // The insert runs in its own transaction. If bind throws on an unconvertible status,
            // setTransactionSuccessful is never reached and the write is rolled back.
            database.beginTransaction();
            try {
                insertionAdapter.insert(featuresStatuses);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Flow<FeaturesStatuses> observeAll() {
        final String _sql = "SELECT * FROM features_statuses";
        // The query has no placeholders, so it is created with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list names features_statuses, the only table this query reads. A query that
        // touched other tables would need them listed too.
        return CoroutinesRoom.createFlow(database, false, new String[] {
                "features_statuses"}, new FindFeaturesStatusesCallable(this, _statement));
    }

    @Override
    public Object count(@NonNull final Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM features_statuses";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, (Callable<Integer>)() -> {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                final Integer _result;
                // COUNT(*) always returns exactly one row, so the zero branch is reached only if
                // the cursor holds no row at all.
                if (_cursor.moveToFirst()) {
                    final int _tmp;
                    _tmp = _cursor.getInt(0);
                    _result = _tmp;
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                // Runs whether or not reading the count throws.
                _cursor.close();
                _statement.release();
            }
        }, continuation);
    }
}
