package account.interest.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.account.domain.models.Account;
import com.renterio.account.domain.models.AccountStatus;
import com.renterio.account.domain.models.AccountType;
import com.renterio.account.domain.models.Goal;
import com.renterio.account.domain.models.InterestType;
import com.renterio.account.domain.models.Metrics;
import com.renterio.utilities.Amount;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import dbutil.CursorColumns;
import dbutil.DbQueries;

/**
 * Turns every row of the bound statement into an Account. The same instance serves each re-run of
 * the flow, so the statement is released only in finalize.
 */
public final class AllAccountsQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final AccountDaoImpl dao;

    public AllAccountsQuery(AccountDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        Account.Converters converters = this.dao.accountConverters;
        Cursor query = DbQueries.query(this.dao.database, this.statement, false);
        ArrayList arrayList;
        try {
            // Columns are resolved by name once, before any row is read. The query must select all
            // fifteen account columns, or this throws before producing anything.
            int idColumn = CursorColumns.getIndexOrThrow(query, "id");
            int createdAtColumn = CursorColumns.getIndexOrThrow(query, "createdAt");
            int availableBalanceColumn = CursorColumns.getIndexOrThrow(query, "availableBalance");
            int futureAvailableBalanceColumn = CursorColumns.getIndexOrThrow(query, "futureAvailableBalance");
            int displayNameColumn = CursorColumns.getIndexOrThrow(query, "displayName");
            int emojiColumn = CursorColumns.getIndexOrThrow(query, "emoji");
            int colorColumn = CursorColumns.getIndexOrThrow(query, "color");
            int purposeColumn = CursorColumns.getIndexOrThrow(query, "purpose");
            int goalColumn = CursorColumns.getIndexOrThrow(query, "goal");
            int metricsColumn = CursorColumns.getIndexOrThrow(query, "metrics");
            int interestTypeColumn = CursorColumns.getIndexOrThrow(query, "interestType");
            int requestedFullWithdrawalAtColumn = CursorColumns.getIndexOrThrow(query, "requestedFullWithdrawalAt");
            int isEligibleForConversionColumn = CursorColumns.getIndexOrThrow(query, "isEligibleForConversion");
            int typeColumn = CursorColumns.getIndexOrThrow(query, "type");
            int statusColumn = CursorColumns.getIndexOrThrow(query, "status");
            // The list is pre-sized from the cursor's row count.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id, createdAt, availableBalance, type and status are read without a null check,
                // matching the binder, which never writes NULL to them.
                String id = query.getString(idColumn);
                LocalDate createdAt = converters.convertToLocalDate(query.getString(createdAtColumn));
                Amount availableBalance = converters.convertToBalance(query.getString(availableBalanceColumn));
                String futureBalanceValue = query.isNull(futureAvailableBalanceColumn) ? null : query.getString(futureAvailableBalanceColumn);
                // A NULL future balance skips the converter and stays null, which mirrors the
                // write side.
                Amount futureAvailableBalance = futureBalanceValue == null ? null : converters.convertToBalance(futureBalanceValue);
                String displayName = query.isNull(displayNameColumn) ? null : query.getString(displayNameColumn);
                String emoji = query.isNull(emojiColumn) ? null : query.getString(emojiColumn);
                String color = query.isNull(colorColumn) ? null : query.getString(colorColumn);
                String purpose = query.isNull(purposeColumn) ? null : query.getString(purposeColumn);
                // The goal and interest-type converters receive null directly, so they must accept
                // it. Metrics skips its converter on null.
                Goal goal = converters.convertToGoal(query.isNull(goalColumn) ? null : query.getString(goalColumn));
                String metricsValue = query.isNull(metricsColumn) ? null : query.getString(metricsColumn);
                Metrics metrics = metricsValue != null ? this.dao.metricsConverters.convertToMetrics(metricsValue) : null;
                InterestType interestType = converters.convertToInterestType(query.isNull(interestTypeColumn) ? null : query.getString(interestTypeColumn));
                String requestedFullWithdrawalAt = query.isNull(requestedFullWithdrawalAtColumn) ? null : query.getString(requestedFullWithdrawalAtColumn);
                // Stored as 1 or 0; any nonzero value reads as true.
                boolean isEligibleForConversion = query.getInt(isEligibleForConversionColumn) != 0;
                // Unrecognised type or status text throws IllegalArgumentException and fails the
                // whole list. The cursor is still closed.
                AccountType type = AccountDaoImpl.toAccountType(this.dao, query.getString(typeColumn));
                AccountStatus status = AccountDaoImpl.toAccountStatus(this.dao, query.getString(statusColumn));
                arrayList.add(new Account(id, createdAt, availableBalance, futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, interestType, requestedFullWithdrawalAt, isEligibleForConversion, type, status));
            }
        } finally {
            // Closed on both success and exception paths.
            query.close();
        }
        return arrayList;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }
}
