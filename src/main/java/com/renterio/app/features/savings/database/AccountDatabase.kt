/*
 * Room database for accounts, interest products and interest terms, with the Account converters
 * applied to columns Room cannot store directly. Its three DAO getters expose the queries for each
 * table.
 */
package com.renterio.app.features.savings.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.savings.models.Account.Converters
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestTerms

/**
 * Raising this version needs a Migration ending at the new number, or Room fails to open an older
 * database unless destructive fallback is enabled.
 */
@Database(entities = [Account::class, InterestProduct::class, InterestTerms::class], version = 8)
@TypeConverters(Converters::class)
abstract class AccountDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
    abstract fun interestProductDao(): InterestProductDao
    abstract fun interestTermsDao(): InterestTermsDao

}
