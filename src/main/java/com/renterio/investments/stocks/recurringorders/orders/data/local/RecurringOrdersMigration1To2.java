package com.renterio.investments.stocks.recurringorders.orders.data.local;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from database version 1 to version 2.
 * Adds the account type, account image and product columns to the recurring_orders table.
 */
public final class RecurringOrdersMigration1To2 extends Migration {

    public RecurringOrdersMigration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite needs a default to add a NOT NULL column, so existing rows become POCKET with an
        // empty product logo and name, while accountImageUrl stays nullable.
        database.execSQL("ALTER TABLE `recurring_orders` ADD COLUMN `accountType` TEXT NOT NULL DEFAULT 'POCKET'");
        database.execSQL("ALTER TABLE `recurring_orders` ADD COLUMN `accountImageUrl` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `recurring_orders` ADD COLUMN `productLogoUrl` TEXT NOT NULL DEFAULT ''");
        database.execSQL("ALTER TABLE `recurring_orders` ADD COLUMN `productName` TEXT NOT NULL DEFAULT ''");
    }
}
