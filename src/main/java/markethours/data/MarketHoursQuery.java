/*
 * Reads one market_hours row into a MarketHours for the flow built by
 * MarketHoursRepositoryImpl.observeByType. It runs the bound statement on the repository's
 * database, finds the four columns by name and parses the first row. It returns null when no row
 * matches.
 */
package markethours.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.investments.markethours.domain.model.MarketHours;
import com.renterio.investments.markethours.domain.model.MarketHoursType;

import java.util.concurrent.Callable;

public final class MarketHoursQuery implements Callable {

    public final MarketHoursRepositoryImpl repository;
    public final RoomSQLiteQuery statement;

    public MarketHoursQuery(final MarketHoursRepositoryImpl repository, RoomSQLiteQuery statement) {
        this.repository = repository;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        boolean isOpen = false;
        // Runs the query with no cancellation signal; the cursor must be closed in the finally
        // below.
        Cursor cursor = DBUtil.query(this.repository.database, this.statement, false, null);
        MarketHours hours;
        try {
            // Column lookup throws if the table lacks any of these four names.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int isOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOpen");
            int nextOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextOpen");
            int nextCloseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextClose");
            // Only the first row is read, so any later matches are ignored.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(typeIndex);
                // A null type column throws NullPointerException here, before the enum match.
                string.getClass();
                String str = "ETF";
                MarketHoursType type;
                // Maps the stored text back to the enum, the inverse of typeToString: "ETF" gives
                // ETF, "STOCK" gives STOCK, and any other text throws.
                if (!string.equals(str)) {
                    boolean isStock = string.equals("STOCK");
                    if (!isStock) {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string));
                    }
                    type = MarketHoursType.STOCK;
                } else {
                    type = MarketHoursType.ETF;
                }
                // The flag is stored as an integer: 0 is closed and any other value is open.
                if (cursor.getInt(isOpenIndex) != 0) {
                    isOpen = true;
                }
                hours = new MarketHours(type, isOpen, cursor.getString(nextOpenIndex), cursor.getString(nextCloseIndex));
            } else {
                hours = null;
            }
            return hours;
        } finally {
            // Runs on the success, empty and exception paths, so the cursor never outlives the
            // call.
            cursor.close();
        }
    }

    // The query is run again on every emission, so it is released only here.
    @Override
    public final void finalize() {
        statement.release();
    }
}
