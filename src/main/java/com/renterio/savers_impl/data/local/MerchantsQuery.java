/*
 * Reads every merchant row into a list and turns the stored mood and category strings back into
 * enum values. The mood mapping is inline, while category goes through
 * MerchantsDaoImpl.toMerchantCategory. Each call re-runs the held query, which is released only
 * when this object is finalized.
 */
package com.renterio.savers_impl.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.savers.domain.models.Merchant;
import com.renterio.savers.domain.models.MerchantCategory;
import com.renterio.savers.domain.models.NaughtyAmount;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MerchantsQuery implements Callable {
    public final MerchantsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MerchantsQuery(MerchantsDaoImpl merchantsDaoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = merchantsDaoImpl;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        NaughtyAmount naughtyAmount;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are resolved by column name once per call, so a column absent from the
            // result throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            // The list is sized from the cursor's row count; an empty table gives an empty list,
            // never null.
            ArrayList merchants = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                String mood = cursor.getString(moodIndex);
                // Exact, case-sensitive match against the names the insert paths write:
                // "A_BIT_BAD" maps to A_BIT_BAD, while any other text, even "a_bit_bad", throws
                // and aborts the whole read.
                switch (mood) {
                    case "FAIRLY_FIENDISH":
                        naughtyAmount = NaughtyAmount.FAIRLY_FIENDISH;
                        break;
                    case "VERY_VILLAINOUS":
                        naughtyAmount = NaughtyAmount.VERY_VILLAINOUS;
                        break;
                    case "MILDLY_MISCHIEVOUS":
                        naughtyAmount = NaughtyAmount.MILDLY_MISCHIEVOUS;
                        break;
                    case "A_BIT_BAD":
                        naughtyAmount = NaughtyAmount.A_BIT_BAD;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(mood));
                }
                // isNull is checked first, so a NULL logo becomes null without relying on what
                // getString returns for NULL.
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                MerchantCategory category = MerchantsDaoImpl.toMerchantCategory(this.dao, cursor.getString(categoryIndex));
                merchants.add(new Merchant(id, name, naughtyAmount, logo, category));
            }
            return merchants;
        } finally {
            // The cursor is closed both on success and when a mapping error is thrown; the
            // statement is kept for the next run.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
