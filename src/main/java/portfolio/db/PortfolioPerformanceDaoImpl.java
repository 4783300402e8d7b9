/*
 * Room data access object for the portfolio_performance table. The constructor builds an insertion
 * adapter and a shared delete statement once. Each method then runs its work through
 * CoroutinesRoom.execute with the caller's continuation: insert and deleteAll run inside explicit
 * transactions, and getPerformancesByType hands a prepared query to PortfolioPerformanceQuery.
 */
package portfolio.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.investments.common.PortfolioType;
import com.renterio.portfolio.domain.models.PortfolioPerformance;
import com.renterio.portfolio.domain.models.PortfolioPerformanceItem;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

public final class PortfolioPerformanceDaoImpl implements PortfolioPerformanceDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PortfolioPerformance> insertAdapter;

    public final SharedSQLiteStatement deleteAdapter;

    /**
     * PortfolioPerformanceQuery reads the items column back through this same instance, so writing
     * and reading must stay in step.
     */
    public final PortfolioPerformance.Converters converters = new PortfolioPerformance.Converters();

    public PortfolioPerformanceDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PortfolioPerformance>(database) {
            @Override
            @NonNull
            public final String createQuery() {
                // Columns bind in order 1 to 3. On a constraint conflict the existing row is
                // replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `portfolio_performance` (`portfolioType`,`hasInvested`,`performanceItems`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull PortfolioPerformance entity) {
                final PortfolioType _tmpPortfolioType = entity.getPortfolioType();
                statement.bindString(1, PortfolioPerformanceDaoImpl.portfolioTypeToString(_tmpPortfolioType));
                // hasInvested is stored as 1 or 0, and the reader treats any non-zero value as
                // true.
                final int _tmp = entity.getHasInvested() ? 1 : 0;
                statement.bindLong(2, (long) _tmp);
                final List<PortfolioPerformanceItem> _tmpPerformanceItems = entity.getPerformanceItems();
                final String _tmp_1 = converters.convertFromPortfolioPerformanceItems(_tmpPerformanceItems);
                statement.bindString(3, _tmp_1);
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public final String createQuery() {
                return "DELETE FROM portfolio_performance";
            }
        };
    }

    @NonNull
    public static String portfolioTypeToString(@NonNull final PortfolioType value) {
        // Only two enum values map to strings, and any other value throws. These strings must
        // match the ones PortfolioPerformanceQuery compares against, so PORTFOLIO_SIPP is written
        // and read back as the same text.
        switch (value) {
            case PORTFOLIO_SIPP: return "PORTFOLIO_SIPP";
            case PORTFOLIO_FUNDS_STOCKS: return "PORTFOLIO_FUNDS_STOCKS";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    @Override
    public Object insert(@NotNull final PortfolioPerformance portfolioPerformance,
                         @NotNull Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(portfolioPerformance);
                    // endTransaction in the finally block commits only if this line was reached.
                    // If insert throws, the write is rolled back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(@NotNull Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is released in the outer finally, so it goes back to the adapter
                // even when the delete or the commit fails.
                final SupportSQLiteStatement stmt = deleteAdapter.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // The statement has no WHERE clause, so this removes the rows of every
                        // portfolio type.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getPerformancesByType(@NotNull final PortfolioType portfolioType,
                                        @NotNull Continuation<? super List<PortfolioPerformance>> continuation) {
        final String _sql = "SELECT * FROM portfolio_performance where portfolioType=?";
        // It is acquired with one bind argument for the single ? placeholder.
        // PortfolioPerformanceQuery releases it after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp = PortfolioPerformanceDaoImpl.portfolioTypeToString(portfolioType);
        _statement.bindString(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs this read outside a transaction. The cancellation signal lets the query stop
        // if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new PortfolioPerformanceQuery(this, _statement), continuation);
    }
}
