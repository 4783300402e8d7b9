package markethours.data;

import androidx.annotation.NonNull;
import androidx.room.C_2;
import androidx.room.j_2;
import androidx.room.o_2;
import androidx.room.x_2;

import com.renterio.investments.markethours.domain.model.MarketHours;
import com.renterio.investments.markethours.domain.model.MarketHoursType;

import java.util.concurrent.Callable;

import kotlin.Unit;

import lw.l0_2;

import kotlin.coroutines.Continuation;

import s4.k_2;

public final class MarketHoursRepositoryImpl implements MarketHoursRepository {
    public final x_2 database;
    public final o_2 insertionAdapter;

    public MarketHoursRepositoryImpl(@NonNull x_2 database) {
        this.database = database;
        // Bind indexes 1 to 4 must follow the column order in createQuery.
        this.insertionAdapter = new o_2(database) {
            @Override
            public void bind(@NonNull k_2 statement, @NonNull Object entity) {
                MarketHours marketHours = (MarketHours) entity;
                MarketHoursType type = marketHours.getType();
                MarketHoursRepositoryImpl.this.getClass();
                statement.q0(1, MarketHoursRepositoryImpl.typeToString(type));
                // Stored as 1 or 0 because SQLite has no boolean type. MarketHoursQuery treats any
                // non-zero value as open.
                statement.A0(2, marketHours.isOpen() ? 1 : 0);
                statement.q0(3, marketHours.getNextOpen());
                statement.q0(4, marketHours.getNextClose());
            }

            @Override
            @NonNull
            public final String createQuery() {
                // OR REPLACE means saving again for an existing key overwrites the row instead of
                // failing.
                return "INSERT OR REPLACE INTO `market_hours` (`type`,`isOpen`,`nextOpen`,`nextClose`) VALUES (?,?,?,?)";
            }
        };
    }

    /**
     * These strings must match what MarketHoursQuery parses back. A new enum constant throws here
     * until both sides handle it.
     */
    @NonNull
    public static String typeToString(@NonNull MarketHoursType marketHoursType) {
        switch (marketHoursType) {
            case STOCK:
                return "STOCK";
            case ETF:
                return "ETF";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + marketHoursType);
        }
    }

    @Override
    public l0_2 observeByType(MarketHoursType marketHoursType) {
        C_2 query = C_2.e(1, "SELECT * FROM market_hours WHERE type=?");
        query.q0(1, typeToString(marketHoursType));
        // Naming market_hours lets the stream rerun MarketHoursQuery whenever that table is
        // written, including by saveMarketHours.
        return j_2.a(this.database, false, new String[]{"market_hours"}, new MarketHoursQuery(this, query));
    }

    @Override
    public Object saveMarketHours(MarketHours marketHours, Continuation<? super Unit> continuation) {
        return j_2.c(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The transaction commits only if setTransactionSuccessful is reached. If insert
                // throws, endTransaction in finally ends it without committing.
                MarketHoursRepositoryImpl.this.database.beginTransaction();
                try {
                    MarketHoursRepositoryImpl.this.insertionAdapter.insert(marketHours);
                    MarketHoursRepositoryImpl.this.database.setTransactionSuccessful();
                    return Unit.a;
                } finally {
                    MarketHoursRepositoryImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
