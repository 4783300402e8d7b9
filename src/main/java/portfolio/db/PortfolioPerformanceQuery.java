/*
 * Callable that runs the prepared portfolio_performance query against the DAO's database and maps
 * each cursor row back into a PortfolioPerformance. It returns the results in cursor order and
 * releases the RoomSQLiteQuery it was given once it finishes.
 */
package portfolio.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.investments.common.PortfolioType;
import com.renterio.portfolio.domain.models.PortfolioPerformance;
import com.renterio.portfolio.domain.models.PortfolioPerformanceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PortfolioPerformanceQuery implements Callable<List<PortfolioPerformance>> {
    public final PortfolioPerformanceDaoImpl dao;

    public final RoomSQLiteQuery query;

    public PortfolioPerformanceQuery(PortfolioPerformanceDaoImpl portfolioPerformanceDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = portfolioPerformanceDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public List<PortfolioPerformance> call() throws Exception {
        PortfolioType tmpPortfolioType;
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and the lookup throws
            // if a column is absent.
            int _cursorIndexOfPortfolioType = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioType");
            int _cursorIndexOfHasInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInvested");
            int _cursorIndexOfPerformanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceItems");
            // The list is sized to the row count. A query that matches nothing yields an empty
            // list, not null.
            List<PortfolioPerformance> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmp = _cursor.getString(_cursorIndexOfPortfolioType);
                // This reverses portfolioTypeToString. The stored text must be one of the two
                // names, or the whole read throws.
                if (_tmp.equals("PORTFOLIO_SIPP")) {
                    tmpPortfolioType = PortfolioType.PORTFOLIO_SIPP;
                } else if (_tmp.equals("PORTFOLIO_FUNDS_STOCKS")) {
                    tmpPortfolioType = PortfolioType.PORTFOLIO_FUNDS_STOCKS;
                } else {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                }
                boolean hasInvested = _cursor.getInt(_cursorIndexOfHasInvested) != 0;
                // The items are rebuilt from their stored string by the DAO's converters, the same
                // instance that wrote them.
                List<PortfolioPerformanceItem> performanceItems = this.dao.converters.convertToPortfolioPerformanceItems(_cursor.getString(_cursorIndexOfPerformanceItems));
                _result.add(new PortfolioPerformance(tmpPortfolioType, hasInvested, performanceItems));
            }
            return _result;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
