/*
 * Room-backed store for MarketHours rows in the market_hours table. Writes go through an insertion
 * adapter that binds the four columns in order, while reads build a MarketHoursQuery whose flow
 * re-runs on each table change. The enum type is stored as text by typeToString, and
 * MarketHoursQuery parses it back, so the two must stay in step.
 */
package markethours.data;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.investments.markethours.domain.model.MarketHours;
import com.renterio.investments.markethours.domain.model.MarketHoursType;

import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


public final class MarketHoursRepositoryImpl implements MarketHoursRepository {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MarketHours> insertionAdapter;

    public MarketHoursRepositoryImpl(@NonNull RoomDatabase database) {
        this.database = database;
        // Bind indexes are 1-based and follow the column order in createQuery: type, isOpen,
        // nextOpen, nextClose.
        this.insertionAdapter = new EntityInsertionAdapter<MarketHours>(database) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MarketHours entity) {
                MarketHours marketHours = entity;
                MarketHoursType type = marketHours.getType();
                MarketHoursRepositoryImpl.this.getClass();
                statement.bindString(1, MarketHoursRepositoryImpl.typeToString(type));
                // The boolean is stored as 1 or 0, which MarketHoursQuery reads back as nonzero or
                // zero.
                statement.bindLong(2, marketHours.isOpen() ? 1 : 0);
                statement.bindString(3, marketHours.getNextOpen());
                statement.bindString(4, marketHours.getNextClose());
            }

            @Override
            @NonNull
            public final String createQuery() {
                // INSERT OR REPLACE makes a save overwrite any row that clashes on a unique key
                // instead of failing.
                return "INSERT OR REPLACE INTO `market_hours` (`type`,`isOpen`,`nextOpen`,`nextClose`) VALUES (?,?,?,?)";
            }
        };
    }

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
    public Flow<MarketHours> observeByType(MarketHoursType marketHoursType) {
        // One bind slot is reserved, and it is filled on the next line before the query is handed
        // off.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM market_hours WHERE type=?", 1);
        query.bindString(1, typeToString(marketHoursType));
        // Room re-runs the callable each time the market_hours table is invalidated, so each save
        // emits fresh values; false means no transaction wraps the read.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"market_hours"}, new MarketHoursQuery(this, query));
    }

    @Override
    public Object saveMarketHours(MarketHours marketHours, Continuation<? super Unit> continuation) {
        // Runs the callable off the caller's thread and suspends until it finishes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                MarketHoursRepositoryImpl.this.database.beginTransaction();
                try {
                    MarketHoursRepositoryImpl.this.insertionAdapter.insert(marketHours);
                    // If insert throws, this is skipped and endTransaction rolls the write back.
                    MarketHoursRepositoryImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MarketHoursRepositoryImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
