/*
 * Declares the Room database for accounts, interest products and interest terms: it exposes one
 * DAO accessor per table and a migration spec type for version 18.
 */
package com.renterio.account.data.local.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import account.interest.dao.AccountDao
import account.interest.dao.InterestProductDao
import account.interest.dao.InterestTermsDao

abstract class AccountDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
    abstract fun interestProductDao(): InterestProductDao
    abstract fun interestTermsDao(): InterestTermsDao

    class Migration17To18Spec : AutoMigrationSpec
}
