/*
 * Reads at most one account from a bound Room query and rebuilds it as an Account. call runs the
 * statement against the database held by the given AccountDaoImpl and resolves all fifteen
 * expected column indexes up front. It then decodes only the first row, using the DAO's account
 * converters, its metrics converters and its static type and status helpers. The cursor is closed
 * on every exit, but nothing in call releases the statement, so the same bound query can be run
 * again by a later call.
 */
package account.interest.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.account.domain.models.Account;
import com.renterio.account.domain.models.Goal;
import com.renterio.account.domain.models.InterestType;
import com.renterio.account.domain.models.Metrics;
import com.renterio.utilities.Amount;

import java.time.LocalDate;
import java.util.concurrent.Callable;

public final class AccountLookupCallable implements Callable<Account> {
    /**
     * Supplies the database, both converter objects and the DAO instance that the type and status
     * helpers take as their first argument.
     */
    public final AccountDaoImpl accountDao;
    /**
     * Bound query whose result set must expose every column named in call; if any is missing,
     * index lookup throws before a row is read.
     */
    public final RoomSQLiteQuery statement;

    public AccountLookupCallable(AccountDaoImpl accountDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.accountDao = accountDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Reads proceed in the order of the Account constructor's parameters, so adding a column means
     * adding its index, its read and its constructor argument together.
     */
    @NonNull
    @Override // java.util.concurrent.Callable
    public final Account call() throws Exception {
        Account.Converters converters;
        String metricsText;
        Amount convertToBalance;
        boolean z;
        RoomDatabase database = this.accountDao.database;
        converters = this.accountDao.accountConverters;
        // No cancellation signal is passed, so once started the read is not cancelled part-way.
        Cursor query = DBUtil.query(database, this.statement, false, null);
        try {
            Account account = null;
            // Indexes are resolved by column name, so the column order in the query does not
            // matter; a missing name throws here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "availableBalance");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "futureAvailableBalance");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "emoji");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "color");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "purpose");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "goal");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "metrics");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "interestType");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "requestedFullWithdrawalAt");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isEligibleForConversion");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "status");
            // On an empty result moveToFirst is false and account stays null, so call returns
            // null; rows after the first are never read.
            if (query.moveToFirst()) {
                // id, createdAt and availableBalance are read without null checks because the
                // account table declares them NOT NULL.
                String string = query.getString(columnIndexOrThrow);
                LocalDate convertToLocalDate = converters.convertToLocalDate(query.getString(columnIndexOrThrow2));
                Amount convertToBalance3 = converters.convertToBalance(query.getString(columnIndexOrThrow3));
                // A NULL futureAvailableBalance becomes a null Amount without calling the
                // converter; only present text is converted.
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                if (string2 == null) {
                    convertToBalance = null;
                } else {
                    convertToBalance = converters.convertToBalance(string2);
                }
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                // Unlike the balance, the goal converter is handed null directly when the column
                // is NULL.
                Goal convertToGoal = converters.convertToGoal(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                if (query.isNull(columnIndexOrThrow10)) {
                    metricsText = null;
                } else {
                    metricsText = query.getString(columnIndexOrThrow10);
                }
                // Metrics decode through the DAO's separate metricsConverters object, and only
                // when the text is present.
                Metrics convertToMetrics = metricsText == null ? null : this.accountDao.metricsConverters.convertToMetrics(metricsText);
                InterestType convertToInterestType = converters.convertToInterestType(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                // The stored integer becomes a boolean: 0 gives false, and any other value, such
                // as 1, gives true.
                if (query.getInt(columnIndexOrThrow13) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                // type and status are NOT NULL text columns defaulting to 'UNKNOWN', mapped
                // through AccountDaoImpl's static helpers before the Account is built.
                account = new Account(string, convertToLocalDate, convertToBalance3, convertToBalance, string3, string4, string5, string6, convertToGoal, convertToMetrics, convertToInterestType, string7, z, AccountDaoImpl.toAccountType(this.accountDao, query.getString(columnIndexOrThrow14)), AccountDaoImpl.toAccountStatus(this.accountDao, query.getString(columnIndexOrThrow15)));
            }
            return account;
        } finally {
            // Only the cursor is closed here, on both normal and exception exits.
            query.close();
        }
    }

    // The query is released only once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
