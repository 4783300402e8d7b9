/*
 * Room migration from version 5 to 6 that rebuilds userDetails so that avatar becomes nullable
 * with a NULL default. SQLite cannot change a column's constraints in place, so the steps create a
 * copy table, move every row into it, drop the old table and rename the copy. The drop must come
 * before the rename so the old name is free.
 */
package user.data;

import androidx.annotation.NonNull;

public final class Migration5To6 extends androidx.room.migration.Migration {

    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public final void migrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_userDetails` (`id` TEXT NOT NULL, `casualName` TEXT NOT NULL, `preferredName` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `nationality` TEXT NOT NULL, `address` TEXT NOT NULL, `onboardingStatus` TEXT NOT NULL, `mobilePhoneNumber` TEXT, `createdAt` TEXT NOT NULL, `jurisdiction` TEXT NOT NULL DEFAULT 'UNKNOWN', `avatar` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // Rows keep their avatar values, so avatars stored as an empty string by the 4 to 5
        // migration stay empty strings, not NULL.
        supportSQLiteDatabase.execSQL("INSERT INTO `_new_userDetails` (`id`,`casualName`,`preferredName`,`email`,`firstName`,`lastName`,`birthDate`,`nationality`,`address`,`onboardingStatus`,`mobilePhoneNumber`,`createdAt`,`jurisdiction`,`avatar`) SELECT `id`,`casualName`,`preferredName`,`email`,`firstName`,`lastName`,`birthDate`,`nationality`,`address`,`onboardingStatus`,`mobilePhoneNumber`,`createdAt`,`jurisdiction`,`avatar` FROM `userDetails`");
        supportSQLiteDatabase.execSQL("DROP TABLE `userDetails`");
        supportSQLiteDatabase.execSQL("ALTER TABLE `_new_userDetails` RENAME TO `userDetails`");
    }
}
