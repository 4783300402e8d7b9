/*
 * Runs a prepared Room query and maps the first result row into a Transaction, or returns null
 * when the query yields no rows. Columns are looked up by name, the type and status strings become
 * enums, and the three optional date columns and two amount columns go through static
 * Transaction.TransactionJson helpers. The cursor is closed before call returns, but the query
 * statement is released only in finalize, so call itself leaves the statement usable.
 */
package com.renterio.pockets.data.local;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction;
import com.renterio.utilities.Amount;

import java.time.LocalDate;
import java.util.concurrent.Callable;

public final class TransactionCursorLoader implements Callable<Transaction> {

    public final RoomSQLiteQuery statement;
    public final TransactionDaoImpl holder;

    public TransactionCursorLoader(TransactionDaoImpl holder, RoomSQLiteQuery statement) {
        this.holder = holder;
        this.statement = statement;
    }

    @Override
    @Nullable
    public final Transaction call() throws Exception {
        Transaction transaction;
        String query;
        Amount requestedAmount;
        TransactionDaoImpl transactionDaoImpl = this.holder;

        // Opens the cursor on the holder's database with no cancellation signal.
        Cursor query2 = DBUtil.query(transactionDaoImpl.getDatabase(), this.statement, false, null);
        try {
            // Looking each column up by name throws if the result lacks any of the eight columns,
            // before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "type");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "status");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "submittedDate");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "estimationDate");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "completionDate");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "amount");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "requestedAmount");
            // Only the first row is mapped, and any further rows are ignored.
            if (query2.moveToFirst()) {
                String string = query2.getString(columnIndex);
                String string2 = query2.getString(columnIndex2);
                // Calling getClass() throws NullPointerException when the type column is SQL NULL,
                // so a null type never reaches the switch.
                string2.getClass();
                // Only the exact strings BUY_ORDER and SELL_ORDER are accepted; any other value,
                // including a different letter case, throws IllegalArgumentException naming the
                // value.
                Transaction.Type row2 = switch (string2) {
                    case "BUY_ORDER" -> Transaction.Type.BUY_ORDER;
                    case "SELL_ORDER" -> Transaction.Type.SELL_ORDER;
                    default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string2));
                };
                String string3 = query2.getString(columnIndex3);
                string3.getClass();
                // Status accepts exactly PENDING, COMPLETED or CANCELLED; a null status fails on
                // the getClass() call above, and any other text throws.
                Transaction.Status row3 = switch (string3) {
                    case "PENDING" -> Transaction.Status.PENDING;
                    case "COMPLETED" -> Transaction.Status.COMPLETED;
                    case "CANCELLED" -> Transaction.Status.CANCELLED;
                    default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string3));
                };
                // Each date column is nullable: SQL NULL becomes a null LocalDate without calling
                // the parser, and any other text is parsed.
                String string4 = query2.isNull(columnIndex4) ? null : query2.getString(columnIndex4);
                // The converter is fetched only for a getClass() check, which throws if the DAO
                // has none; parsing itself uses the static helpers.
                transactionDaoImpl.getConverter().getClass();
                LocalDate date = string4 == null ? null : Transaction.TransactionJson.parseDate(string4);
                query = query2.isNull(columnIndex5) ? null : query2.getString(columnIndex5);
                LocalDate date2 = query == null ? null : Transaction.TransactionJson.parseDate(query);
                String string5 = query2.isNull(columnIndex6) ? null : query2.getString(columnIndex6);
                LocalDate date3 = string5 == null ? null : Transaction.TransactionJson.parseDate(string5);
                // The amount column gets no isNull check before fromJson, whereas requestedAmount
                // below maps SQL NULL to a null Amount.
                Amount fromJson = Transaction.TransactionJson.fromJson(query2.getString(columnIndex7));
                String string6 = query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8);
                if (string6 != null) {
                    requestedAmount = Transaction.TransactionJson.fromJson(string6);
                } else {
                    requestedAmount = null;
                }
                transaction = new Transaction(string, row2, row3, date, date2, date3, fromJson, requestedAmount);
            } else {
                transaction = null;
            }
            return transaction;
        } finally {
            // Closing in finally releases the cursor whether mapping returns normally or throws.
            query2.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room only when this loader is finalized, not after each call.
        this.statement.release();
    }
}
