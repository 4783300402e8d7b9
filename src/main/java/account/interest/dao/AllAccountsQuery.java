/*
 * Reads every row the pooled statement returns and turns each into an Account, serving as the
 * callable that getAll hands to Room's flow. Column positions are looked up by name once per call.
 * Each row is then decoded with the DAO's two converter objects and its enum mappers, and the
 * cursor is closed before the list is returned. The statement stays bound as long as this object
 * lives and goes back to Room's pool only in finalize.
 */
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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
        // maybeCopy is false and no cancellation signal is passed, so the cursor reads directly
        // from the database.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        ArrayList arrayList;
        try {
            // Each lookup throws if the named column is missing from the result, so a renamed
            // column fails here before any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int availableBalanceColumn = CursorUtil.getColumnIndexOrThrow(query, "availableBalance");
            int futureAvailableBalanceColumn = CursorUtil.getColumnIndexOrThrow(query, "futureAvailableBalance");
            int displayNameColumn = CursorUtil.getColumnIndexOrThrow(query, "displayName");
            int emojiColumn = CursorUtil.getColumnIndexOrThrow(query, "emoji");
            int colorColumn = CursorUtil.getColumnIndexOrThrow(query, "color");
            int purposeColumn = CursorUtil.getColumnIndexOrThrow(query, "purpose");
            int goalColumn = CursorUtil.getColumnIndexOrThrow(query, "goal");
            int metricsColumn = CursorUtil.getColumnIndexOrThrow(query, "metrics");
            int interestTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "interestType");
            int requestedFullWithdrawalAtColumn = CursorUtil.getColumnIndexOrThrow(query, "requestedFullWithdrawalAt");
            int isEligibleForConversionColumn = CursorUtil.getColumnIndexOrThrow(query, "isEligibleForConversion");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(query, "status");
            // The list is sized to the row count; with no rows the loop never runs and an empty
            // list is returned.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(idColumn);
                LocalDate createdAt = converters.convertToLocalDate(query.getString(createdAtColumn));
                Amount availableBalance = converters.convertToBalance(query.getString(availableBalanceColumn));
                // Nullable text columns are checked with isNull first. The balance and metrics
                // converters are called only for non-null text, while the goal and interest-type
                // converters receive null directly.
                String futureBalanceValue = query.isNull(futureAvailableBalanceColumn) ? null : query.getString(futureAvailableBalanceColumn);
                Amount futureAvailableBalance = futureBalanceValue == null ? null : converters.convertToBalance(futureBalanceValue);
                String displayName = query.isNull(displayNameColumn) ? null : query.getString(displayNameColumn);
                String emoji = query.isNull(emojiColumn) ? null : query.getString(emojiColumn);
                String color = query.isNull(colorColumn) ? null : query.getString(colorColumn);
                String purpose = query.isNull(purposeColumn) ? null : query.getString(purposeColumn);
                Goal goal = converters.convertToGoal(query.isNull(goalColumn) ? null : query.getString(goalColumn));
                String metricsValue = query.isNull(metricsColumn) ? null : query.getString(metricsColumn);
                Metrics metrics = metricsValue != null ? this.dao.metricsConverters.convertToMetrics(metricsValue) : null;
                InterestType interestType = converters.convertToInterestType(query.isNull(interestTypeColumn) ? null : query.getString(interestTypeColumn));
                String requestedFullWithdrawalAt = query.isNull(requestedFullWithdrawalAtColumn) ? null : query.getString(requestedFullWithdrawalAtColumn);
                boolean isEligibleForConversion = query.getInt(isEligibleForConversionColumn) != 0;
                // An unrecognised or null type or status throws and aborts the whole read, so no
                // partial list is returned.
                AccountType type = AccountDaoImpl.toAccountType(this.dao, query.getString(typeColumn));
                AccountStatus status = AccountDaoImpl.toAccountStatus(this.dao, query.getString(statusColumn));
                arrayList.add(new Account(id, createdAt, availableBalance, futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, interestType, requestedFullWithdrawalAt, isEligibleForConversion, type, status));
            }
        } finally {
            // Closing in finally frees the cursor even when a converter or enum mapper throws
            // partway through a row.
            query.close();
        }
        return arrayList;
    }

    /**
     * Releasing here ties the pooled query's lifetime to garbage collection of this callable
     * rather than to any single call.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
