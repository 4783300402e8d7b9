/*
 * Room migration from schema version 2 to 3 that adds a nullable TEXT column named category to
 * spend_tracker_transaction_details; existing rows read NULL.
 */
package com.renterio.spend.data.local;

import androidx.annotation.NonNull;

public final class Migration2To3 extends androidx.room.migration.Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `spend_tracker_transaction_details` ADD COLUMN `category` TEXT " +
            "DEFAULT NULL");
    }
}
