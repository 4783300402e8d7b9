/*
 * Room migration from schema version 11 to 12 that adds lowestPlanName to interest_products.
 */
package account.interest.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration11To12 extends Migration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        // Existing products get an empty string, which satisfies the NOT NULL rule that the insert
        // adapter's seventh column relies on.
        supportSQLiteDatabase.execSQL("ALTER TABLE `interest_products` ADD COLUMN `lowestPlanName` TEXT NOT NULL DEFAULT ''");
    }
}
