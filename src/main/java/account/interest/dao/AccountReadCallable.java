/*
 * Decodes the first row of a bound Room query into an Account, or yields null when there is no
 * row. Columns are resolved by name, and nullable ones are checked before reading. Each value
 * passes through the DAO's account converters, its metrics converters or its static type and
 * status helpers, and is then handed to the Account constructor. The cursor is always closed after
 * reading, while the statement survives the call and is freed only in finalize.
 */
package account.interest.dao;

import android.database.Cursor;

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

public final class AccountReadCallable implements Callable<Account> {
    /**
     * Source of the database, the account and metrics converter objects, and the instance passed
     * to the static type and status mappers.
     */
    public final AccountDaoImpl accountDao;
    /**
     * The query to run; its result must contain all fifteen column names looked up in call.
     */
    public final RoomSQLiteQuery statement;

    public AccountReadCallable(AccountDaoImpl accountDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.accountDao = accountDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * The same statement is reused on every invocation because call never releases it.
     */
    @Override // java.util.concurrent.Callable
    public final Account call() throws Exception {
        Account.Converters converters;
        String metricsText;
        Amount convertToBalance;
        boolean z;
        RoomDatabase database = this.accountDao.database;
        converters = this.accountDao.accountConverters;
        // The query runs without a cancellation signal.
        Cursor query = DBUtil.query(database, this.statement, false, null);
        try {
            Account account = null;
            // getColumnIndexOrThrow fails fast on a missing column, so a query that selects too
            // few columns throws here instead of producing a partial Account.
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
            // An empty result leaves account null; only the first row is ever decoded.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                LocalDate convertToLocalDate = converters.convertToLocalDate(query.getString(columnIndexOrThrow2));
                Amount convertToBalance3 = converters.convertToBalance(query.getString(columnIndexOrThrow3));
                // futureAvailableBalance may be NULL, and then the converter is skipped and the
                // balance argument is null.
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
                // The goal converter receives null for a NULL column rather than being skipped.
                Goal convertToGoal = converters.convertToGoal(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                if (query.isNull(columnIndexOrThrow10)) {
                    metricsText = null;
                } else {
                    metricsText = query.getString(columnIndexOrThrow10);
                }
                // Metrics use metricsConverters from the DAO, not the account converters, and are
                // converted only for non-null text.
                Metrics convertToMetrics = metricsText == null ? null : this.accountDao.metricsConverters.convertToMetrics(metricsText);
                InterestType convertToInterestType = converters.convertToInterestType(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                // For example, a stored 0 gives false and a stored 1 gives true; any nonzero value
                // counts as true.
                if (query.getInt(columnIndexOrThrow13) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                // The type and status columns are read without null checks, because the table
                // declares both NOT NULL with an 'UNKNOWN' default.
                account = new Account(string, convertToLocalDate, convertToBalance3, convertToBalance, string3, string4, string5, string6, convertToGoal, convertToMetrics, convertToInterestType, string7, z, AccountDaoImpl.toAccountType(this.accountDao, query.getString(columnIndexOrThrow14)), AccountDaoImpl.toAccountStatus(this.accountDao, query.getString(columnIndexOrThrow15)));
            }
            return account;
        } finally {
            // The finally block closes the cursor even when a converter throws.
            query.close();
        }
    }

    // The query is released only once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
