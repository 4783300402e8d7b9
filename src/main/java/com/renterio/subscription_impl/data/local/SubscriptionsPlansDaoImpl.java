/*
 * Stores subscription plan lists in a Room table called sub_plans, looked up by the upsell source
 * that requested them. insert and clear run single writes inside transactions on Room's coroutine
 * executor, and observeBySource returns a Flow that re-reads matching rows through
 * PlansCursorCallable whenever the table changes. The source enum is written and queried as its
 * constant name through sourceToString, and stringToSource maps a stored name back; the two
 * switches must list the same constants, since a constant missing from either makes inserts,
 * queries or reads throw.
 */
package com.renterio.subscription_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.subscription.domain.models.SubscriptionsPlans;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubscriptionsPlansDaoImpl implements SubscriptionsPlansDao {
    public final RoomDatabase database;

    /**
     * One converter instance per DAO serialises the plan list; it is public, like database, so
     * code handed this DAO can reuse it.
     */
    public final SubscriptionsPlans.Converters converters = new SubscriptionsPlans.Converters();

    /**
     * Builds the INSERT statement once and binds one entity per call; used only inside insert's
     * transaction.
     */
    public final EntityInsertionAdapter<SubscriptionsPlans> insertionAdapter;

    /**
     * Prepared once and shared across clear calls; each use must acquire and release it.
     */
    public final SharedSQLiteStatement deleteAllPlansStatement;

    public SubscriptionsPlansDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SubscriptionsPlans>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Two placeholders, bound as 1 availablePlans and 2 source; a row colliding on a
                // unique key is replaced rather than raising a constraint error.
                return "INSERT OR REPLACE INTO `sub_plans` (`availablePlans`,`source`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull SubscriptionsPlans entity) {
                // The plan list is serialised by the converter method named convertFromFeatures,
                // turning the list into one text column.
                final String _tmp = SubscriptionsPlansDaoImpl.this.converters.convertFromFeatures(entity.getAvailablePlans());
                statement.bindString(1, _tmp);
                // The source is written as its constant name, the same string observeBySource
                // binds, so writes and lookups agree.
                final String _tmp_1 = sourceToString(entity.getSource());
                statement.bindString(2, _tmp_1);
            }
        };
        // DELETE without WHERE removes every stored plan list, for all sources.
        this.deleteAllPlansStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM sub_plans";
            }
        };
    }

    @Override
    public Object insert(final SubscriptionsPlans subscriptionsPlans,
            Continuation<? super Unit> $completion) {
        // The true flag runs the callable on Room's transaction executor and suspends the caller
        // until the write completes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(subscriptionsPlans);
                    // Marks the write for commit; if insert throws first, endTransaction in the
                    // finally block rolls it back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<SubscriptionsPlans> observeBySource(
            final SubscriptionUpsellSource source) {
        // Selects every row whose source column equals the stored name of the given source.
        final String _sql = "SELECT * FROM sub_plans WHERE source=?";
        // Takes a pooled query with room for one bound argument, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null source fails here inside sourceToString's switch, before any query is built; for
        // CARD_TILE the bound value is "CARD_TILE".
        final String _tmp = sourceToString(source);
        _statement.bindString(_argIndex, _tmp);
        // Room re-runs the callable each time sub_plans is invalidated, such as after insert or
        // clear, and emits each result.
        return CoroutinesRoom.createFlow(database, false, new String[] {"sub_plans"}, new PlansCursorCallable(this, _statement));
    }

    @Override
    public Object clear(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Acquired outside the transaction and released in the outer finally, so the
                // shared statement returns to the DAO even if the delete or commit throws.
                final SupportSQLiteStatement _stmt = deleteAllPlansStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Skipping this mark would make endTransaction roll the delete back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllPlansStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Maps a stored source column value back to its enum constant.
    public static SubscriptionUpsellSource stringToSource(SubscriptionsPlansDaoImpl dao, String _value) {
        final SubscriptionUpsellSource _source;
        // Matching is exact and case-sensitive: "BRAIN" yields BRAIN, while "brain" or a name with
        // trailing spaces reaches default. BUDGET_CONTROL and BUDGET_CONTROL_EXISTING are separate
        // cases, so one is never read as the other.
        switch(_value) {
            case "POST_ON_BOARDING":
            _source = SubscriptionUpsellSource.POST_ON_BOARDING;
            break;

            case "ETFS_BRACKET_1":
            _source = SubscriptionUpsellSource.ETFS_BRACKET_1;
            break;

            case "ETFS_BRACKET_2":
            _source = SubscriptionUpsellSource.ETFS_BRACKET_2;
            break;

            case "NAUGHTY_RULE":
            _source = SubscriptionUpsellSource.NAUGHTY_RULE;
            break;

            case "MMF_RECURRING_ORDER":
            _source = SubscriptionUpsellSource.MMF_RECURRING_ORDER;
            break;

            case "FTW_WEEK_CHALLENGE":
            _source = SubscriptionUpsellSource.FTW_WEEK_CHALLENGE;
            break;

            case "CARD_TILE":
            _source = SubscriptionUpsellSource.CARD_TILE;
            break;

            case "FUNDS_BRACKET_1":
            _source = SubscriptionUpsellSource.FUNDS_BRACKET_1;
            break;

            case "STOCKS_ON_BOARDING":
            _source = SubscriptionUpsellSource.STOCKS_ON_BOARDING;
            break;

            case "PRICE_ALERTS":
            _source = SubscriptionUpsellSource.PRICE_ALERTS;
            break;

            case "UPGRADE_ME":
            _source = SubscriptionUpsellSource.UPGRADE_ME;
            break;

            case "PENSIONS_BRACKET_1":
            _source = SubscriptionUpsellSource.PENSIONS_BRACKET_1;
            break;

            case "BUDGET_CONTROL_EXISTING":
            _source = SubscriptionUpsellSource.BUDGET_CONTROL_EXISTING;
            break;

            case "RECURRING_ORDERS":
            _source = SubscriptionUpsellSource.RECURRING_ORDERS;
            break;

            case "CASH_ISA_POCKET":
            _source = SubscriptionUpsellSource.CASH_ISA_POCKET;
            break;

            case "BRAIN":
            _source = SubscriptionUpsellSource.BRAIN;
            break;

            case "STOCKS_UNLOCK":
            _source = SubscriptionUpsellSource.STOCKS_UNLOCK;
            break;

            case "CHANGE_PLAN":
            _source = SubscriptionUpsellSource.CHANGE_PLAN;
            break;

            case "POCKET_CUSTOMIZATION":
            _source = SubscriptionUpsellSource.POCKET_CUSTOMIZATION;
            break;

            case "SPEND_TRACKER":
            _source = SubscriptionUpsellSource.SPEND_TRACKER;
            break;

            case "PLANS_ORDER":
            _source = SubscriptionUpsellSource.PLANS_ORDER;
            break;

            case "MMF_ONBOARDING":
            _source = SubscriptionUpsellSource.MMF_ONBOARDING;
            break;

            case "POCKET_CONVERSION":
            _source = SubscriptionUpsellSource.POCKET_CONVERSION;
            break;

            case "ONE_PENNY_CHALLENGE":
            _source = SubscriptionUpsellSource.ONE_PENNY_CHALLENGE;
            break;

            case "INVESTING":
            _source = SubscriptionUpsellSource.INVESTING;
            break;

            case "BUDGET_CONTROL":
            _source = SubscriptionUpsellSource.BUDGET_CONTROL;
            break;

            case "LIVE_INTERCOM":
            _source = SubscriptionUpsellSource.LIVE_INTERCOM;
            break;

            case "UNLIMITED_POCKETS":
            _source = SubscriptionUpsellSource.UNLIMITED_POCKETS;
            break;

            case "CASH_ISA_RECURRING_ORDER":
            _source = SubscriptionUpsellSource.CASH_ISA_RECURRING_ORDER;
            break;

            case "INTEREST":
            _source = SubscriptionUpsellSource.INTEREST;
            break;

            case "STOCKS_BRACKET_1":
            _source = SubscriptionUpsellSource.STOCKS_BRACKET_1;
            break;

            case "STOCKS_RECURRING_ORDER":
            _source = SubscriptionUpsellSource.STOCKS_RECURRING_ORDER;
            break;

            case "RAINY_DAY":
            _source = SubscriptionUpsellSource.RAINY_DAY;
            break;

            default:
            // Any string without a case throws IllegalArgumentException carrying the value; a null
            // value fails earlier, in the string switch itself.
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
        }
        return _source;
    }

    /**
     * Produces the exact text stored in and queried against the source column; each constant maps
     * to a string spelled like its own name, for example RAINY_DAY to "RAINY_DAY".
     */
    public static String sourceToString(@NonNull final SubscriptionUpsellSource _value) {
        // Switching on a null enum throws NullPointerException before any case is tried, matching
        // the @NonNull contract on the parameter.
        switch(_value) {
            case POST_ON_BOARDING:
            return "POST_ON_BOARDING";

            case ETFS_BRACKET_1:
            return "ETFS_BRACKET_1";

            case ETFS_BRACKET_2:
            return "ETFS_BRACKET_2";

            case NAUGHTY_RULE:
            return "NAUGHTY_RULE";

            case MMF_RECURRING_ORDER:
            return "MMF_RECURRING_ORDER";

            case FTW_WEEK_CHALLENGE:
            return "FTW_WEEK_CHALLENGE";

            case CARD_TILE:
            return "CARD_TILE";

            case FUNDS_BRACKET_1:
            return "FUNDS_BRACKET_1";

            case STOCKS_ON_BOARDING:
            return "STOCKS_ON_BOARDING";

            case PRICE_ALERTS:
            return "PRICE_ALERTS";

            case UPGRADE_ME:
            return "UPGRADE_ME";

            case PENSIONS_BRACKET_1:
            return "PENSIONS_BRACKET_1";

            case BUDGET_CONTROL_EXISTING:
            return "BUDGET_CONTROL_EXISTING";

            case RECURRING_ORDERS:
            return "RECURRING_ORDERS";

            case CASH_ISA_POCKET:
            return "CASH_ISA_POCKET";

            case BRAIN:
            return "BRAIN";

            case STOCKS_UNLOCK:
            return "STOCKS_UNLOCK";

            case CHANGE_PLAN:
            return "CHANGE_PLAN";

            case POCKET_CUSTOMIZATION:
            return "POCKET_CUSTOMIZATION";

            case SPEND_TRACKER:
            return "SPEND_TRACKER";

            case PLANS_ORDER:
            return "PLANS_ORDER";

            case MMF_ONBOARDING:
            return "MMF_ONBOARDING";

            case POCKET_CONVERSION:
            return "POCKET_CONVERSION";

            case ONE_PENNY_CHALLENGE:
            return "ONE_PENNY_CHALLENGE";

            case INVESTING:
            return "INVESTING";

            case BUDGET_CONTROL:
            return "BUDGET_CONTROL";

            case LIVE_INTERCOM:
            return "LIVE_INTERCOM";

            case UNLIMITED_POCKETS:
            return "UNLIMITED_POCKETS";

            case CASH_ISA_RECURRING_ORDER:
            return "CASH_ISA_RECURRING_ORDER";

            case INTEREST:
            return "INTEREST";

            case STOCKS_BRACKET_1:
            return "STOCKS_BRACKET_1";

            case STOCKS_RECURRING_ORDER:
            return "STOCKS_RECURRING_ORDER";

            case RAINY_DAY:
            return "RAINY_DAY";

            default:
            // Reached only for a constant with no case above; that stops insert and
            // observeBySource for that source with IllegalArgumentException.
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }
}
