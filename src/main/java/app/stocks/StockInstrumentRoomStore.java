/*
 * Stores and reads stock instrument records in a Room database across two tables. stock_instrument
 * holds full StockInstrumentDetails rows, and stock_instrument_info holds symbol, price and
 * company. Structured fields go through the shared converters, which turn them into strings on
 * write and parse them back on read. Reads acquire a RoomSQLiteQuery, bind arguments, run it
 * through CoroutinesRoom.execute and release it afterwards. Writes go through two insertion
 * adapters built in the constructor, each called inside an explicit transaction.
 */
package app.stocks;

import kotlin.coroutines.Continuation;

import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.config.models.Feature;
import com.renterio.investments_api.domain.models.AssetTier;
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentCompany;
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails;
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo;
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;


import androidx.sqlite.db.SupportSQLiteStatement;

public final class StockInstrumentRoomStore implements StockInstrumentStore {

    /**
     * Shared by both adapters and every read, so the string each convertFrom method writes must be
     * exactly what the matching convertTo method parses back.
     */
    public final StockInstrumentDetails.Converters converters;

    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert call; it binds one
     * StockInstrumentDetails into the six-column stock_instrument statement.
     */
    public final EntityInsertionAdapter detailsInsertAdapter;

    /**
     * Reused for every insertInfos call; it binds one StockInstrumentInfo into the three-column
     * stock_instrument_info statement.
     */
    public final EntityInsertionAdapter infoInsertAdapter;

    public StockInstrumentRoomStore(@NonNull RoomDatabase db) {
        this.database = db;
        this.converters = new StockInstrumentDetails.Converters();
        this.detailsInsertAdapter = new EntityInsertionAdapter(db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object item) {
                StockInstrumentDetails stockInstrumentDetails = (StockInstrumentDetails) item;
                // Bind indexes are 1-based and follow the column list in createQuery, from symbol
                // at 1 to performance at 6, so the two must change together.
                statement.bindString(1, stockInstrumentDetails.getSymbol());
                statement.bindString(2, StockInstrumentRoomStore.this.converters.convertFromStockInstrumentPrice(stockInstrumentDetails.getPrice()));
                statement.bindString(3, StockInstrumentRoomStore.this.converters.convertFromStockInstrumentCompany(stockInstrumentDetails.getCompany()));
                statement.bindString(4, StockInstrumentRoomStore.this.converters.convertFromAssetTier(stockInstrumentDetails.getTier()));
                // The feature flag is the only field here checked for null: a missing flag is
                // bound as SQL NULL instead of being passed to the converter.
                String object = stockInstrumentDetails.getRequiredFeatureFlag() == null ? null : StockInstrumentRoomStore.this.converters.convertFromFeature(stockInstrumentDetails.getRequiredFeatureFlag());
                if (object == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, object);
                }
                statement.bindString(6, StockInstrumentRoomStore.this.converters.convertFromStockInstrumentPerformanceList(stockInstrumentDetails.getPerformance()));
            }

            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique key is overwritten rather than
                // making the insert fail.
                return "INSERT OR REPLACE INTO `stock_instrument` (`symbol`,`price`,`company`,`tier`,`requiredFeatureFlag`,`performance`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.infoInsertAdapter = new EntityInsertionAdapter(db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object item) {
                StockInstrumentInfo stockInstrumentInfo = (StockInstrumentInfo) item;
                // Positions 1 to 3 match the symbol, price and company column order in this
                // adapter's createQuery.
                statement.bindString(1, stockInstrumentInfo.getSymbol());
                statement.bindString(2, StockInstrumentRoomStore.this.converters.convertFromStockInstrumentPrice(stockInstrumentInfo.getPrice()));
                statement.bindString(3, StockInstrumentRoomStore.this.converters.convertFromStockInstrumentCompany(stockInstrumentInfo.getCompany()));
            }

            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `stock_instrument_info` (`symbol`,`price`,`company`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public Object countAll(Continuation continuation) {
        // Always throws; the query is never run.
        RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM stock_instrument WHERE symbol= ?", 1).bindString(1, null);
        throw null;
    }

    @Override
    public Object findBySymbol(String str, Continuation<? super StockInstrumentDetails> continuation) {
        // The argument count of 1 matches the single placeholder, which is bound before the query
        // is handed to the background callable.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stock_instrument WHERE symbol= ?", 1);
        query.bindString(1, str);
        // false runs the read outside a transaction, and the cancellation signal lets Room cancel
        // the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<StockInstrumentDetails>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public StockInstrumentDetails call() throws Exception {
                Feature feature;
                Cursor cursor = DBUtil.query(StockInstrumentRoomStore.this.database, query, false, null);
                try {
                    // Columns are located by name, so the code does not depend on the table's
                    // column order; a missing column throws instead of reading the wrong data.
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
                    int tierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tier");
                    int featureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requiredFeatureFlag");
                    int performanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "performance");
                    StockInstrumentDetails stockInstrumentDetails = null;
                    // Only the first row is read. If no row matches the symbol,
                    // stockInstrumentDetails stays null and null is returned, so callers must
                    // handle an unknown symbol.
                    if (cursor.moveToFirst()) {
                        String symbol = cursor.getString(symbolIndex);
                        StockInstrumentPrice convertToStockInstrumentPrices = StockInstrumentRoomStore.this.converters.convertToStockInstrumentPrices(cursor.getString(priceIndex));
                        StockInstrumentCompany convertToStockInstrumentCompany = StockInstrumentRoomStore.this.converters.convertToStockInstrumentCompany(cursor.getString(companyIndex));
                        AssetTier convertToAssetTier = StockInstrumentRoomStore.this.converters.convertToAssetTier(cursor.getString(tierIndex));
                        // Mirrors the write side: SQL NULL becomes a null Feature, and only a
                        // stored string goes through convertToFeature.
                        String featureValue = cursor.isNull(featureIndex) ? null : cursor.getString(featureIndex);
                        if (featureValue == null) {
                            feature = null;
                        } else {
                            feature = StockInstrumentRoomStore.this.converters.convertToFeature(featureValue);
                        }
                        stockInstrumentDetails = new StockInstrumentDetails(symbol, convertToStockInstrumentPrices, convertToStockInstrumentCompany, convertToAssetTier, feature, StockInstrumentRoomStore.this.converters.convertToStockInstrumentPerformanceList(cursor.getString(performanceIndex)));
                    }
                    return stockInstrumentDetails;
                } finally {
                    // Runs even when a converter throws, so the cursor is always closed and the
                    // query is released back to Room's pool, after which it must not be reused.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findBySymbols(List<String> list, Continuation<? super List<StockInstrumentInfo>> continuation) {
        // Adds one placeholder per symbol, so a list of three symbols gives IN (?,?,?).
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM stock_instrument_info WHERE symbol IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The same size sets both the placeholder count and the query's argument count, so the two
        // cannot get out of step.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        // Binding starts at index 1 and follows list order, matching the placeholders. A duplicate
        // symbol is bound twice, but IN still matches each row only once.
        int i = 1;
        for (String str : list) {
            query.bindString(i, str);
            i++;
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<StockInstrumentInfo>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<StockInstrumentInfo> call() throws Exception {
                Cursor cursor = DBUtil.query(StockInstrumentRoomStore.this.database, query, false, null);
                try {
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
                    // Sized to the row count up front. Rows are appended in cursor order, which
                    // the query leaves unspecified because there is no ORDER BY, so the result
                    // need not follow the input order. Symbols with no stored row are simply
                    // missing from the list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new StockInstrumentInfo(cursor.getString(symbolIndex), StockInstrumentRoomStore.this.converters.convertToStockInstrumentPrices(cursor.getString(priceIndex)), StockInstrumentRoomStore.this.converters.convertToStockInstrumentCompany(cursor.getString(companyIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final StockInstrumentDetails stockInstrumentDetails, Continuation<? super Unit> continuation) {
        final StockInstrumentRoomStore this_ = this;
        // true runs the callable as a write through Room's transaction path. The explicit begin
        // and end below still bracket the adapter call.
        return CoroutinesRoom.execute(this_.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                RoomDatabase db = StockInstrumentRoomStore.this.database;
                db.beginTransaction();
                try {
                    StockInstrumentRoomStore.this.detailsInsertAdapter.insert(stockInstrumentDetails);
                    // This is marked only after the insert returns. If the insert throws,
                    // endTransaction in the finally block rolls back instead of committing.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertInfos(final List<StockInstrumentInfo> list, Continuation<? super Unit> continuation) {
        final StockInstrumentRoomStore this_ = this;
        return CoroutinesRoom.execute(this_.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                RoomDatabase db = StockInstrumentRoomStore.this.database;
                db.beginTransaction();
                try {
                    // The whole list is written in this one transaction, so an exception partway
                    // through leaves none of the list's rows committed.
                    StockInstrumentRoomStore.this.infoInsertAdapter.insert(list);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }
}
