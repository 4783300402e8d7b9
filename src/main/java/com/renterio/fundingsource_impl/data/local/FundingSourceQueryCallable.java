/*
 * Maps the funding_source query result to a single FundingSource, acting as the Callable that the
 * DAO's Flow reruns. Each call runs the held query on the DAO's database and resolves all twelve
 * column indexes by name. It then reads only the first row, turning stored strings back into
 * objects through the DAO's converters. Every call reuses the same RoomSQLiteQuery, which is
 * released only when this object is finalized.
 */
package com.renterio.fundingsource_impl.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.fundingsource.domain.models.FundingSource;
import com.renterio.fundingsource.domain.models.Mandate;
import com.renterio.fundingsource.domain.models.Verification;
import com.renterio.utilities.Amount;

import java.util.Currency;
import java.util.List;
import java.util.concurrent.Callable;

public final class FundingSourceQueryCallable implements Callable<FundingSource> {
    /**
     * Supplies both the database to query and the converters used to parse the stored columns.
     */
    public final FundingSourceDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FundingSourceQueryCallable(FundingSourceDaoImpl fundingSourceDaoImpl, RoomSQLiteQuery _statement) {
        this.dao = fundingSourceDaoImpl;
        this.statement = _statement;
    }

    /**
     * Release is tied to finalization rather than to each call, which lets the flow rerun the same
     * query any number of times.
     */
    public final void finalize() {
        this.statement.release();
    }

    @NonNull
    @Override
    public FundingSource call() throws Exception {
        FundingSource result = null;
        // The cursor must be closed on every path, and the finally block below does this.
        Cursor cursorQuery = DBUtil.query(dao.db, statement, false, null);
        try {
            // A missing column makes this throw before any row is read, so a schema that lacks any
            // of the twelve names fails here.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "displayName");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "logo");
            int supportsFasterPaymentsIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "supportsFasterPayments");
            int availableBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "availableBalance");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "color");
            int isManuallyLinkedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isManuallyLinked");
            int verificationIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "verification");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "currency");
            int supportsVrpIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "supportsVrp");
            int mandatesIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "mandates");
            int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accountNumber");
            // Only the first row is mapped; an empty result yields null.
            if (cursorQuery.moveToFirst()) {
                String id = cursorQuery.getString(idIndex);
                String displayName = cursorQuery.getString(displayNameIndex);
                String logo = cursorQuery.getString(logoIndex);
                // Stored 0 reads as false and any non-zero value reads as true; for example, 2
                // gives true.
                boolean supportsFasterPayments = cursorQuery.getInt(supportsFasterPaymentsIndex) != 0;
                Amount availableBalance;
                // NULL is checked before conversion, so convertToBalance never receives a null
                // string.
                if (cursorQuery.isNull(availableBalanceIndex)) {
                    availableBalance = null;
                } else {
                    availableBalance = dao.converters.convertToBalance(cursorQuery.getString(availableBalanceIndex));
                }
                String color = cursorQuery.getString(colorIndex);
                boolean isManuallyLinked = cursorQuery.getInt(isManuallyLinkedIndex) != 0;
                // Verification, currency and mandates are read without a NULL check, so each
                // converter gets whatever getString returns.
                Verification verification = dao.converters.convertToVerification(cursorQuery.getString(verificationIndex));
                Currency currency = dao.converters.convertToCurrency(cursorQuery.getString(currencyIndex));
                boolean supportsVrp = cursorQuery.getInt(supportsVrpIndex) != 0;
                List<Mandate> mandates = dao.converters.convertToMandate(cursorQuery.getString(mandatesIndex));
                String accountNumber;
                // The account number mirrors the insert binding: NULL in the column becomes null
                // here.
                if (!cursorQuery.isNull(accountNumberIndex)) {
                    accountNumber = cursorQuery.getString(accountNumberIndex);
                } else {
                    accountNumber = null;
                }
                // Arguments follow the same field order that the DAO's bind method writes.
                result = new FundingSource(id, displayName, logo, supportsFasterPayments, availableBalance, color, isManuallyLinked, verification, currency, supportsVrp, mandates, accountNumber);
            }
            return result;
        } finally {
            // The cursor is also closed when a converter or index lookup throws.
            cursorQuery.close();
        }
    }
}
