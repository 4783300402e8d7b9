/*
 * A Room database that groups six loan entity tables and gives out one DAO for each; every DAO
 * reads and writes a single fixed viewId row of its table. Fields Room cannot store directly go
 * through DatabaseTypeConverters.
 */
package com.renterio.app.features.switching.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.app.features.switching.models.LoanExistingExpenses
import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.app.features.switching.models.NewLoan

/**
 * At version 1 with exportSchema off, Room writes no schema JSON, and any change to a listed
 * entity needs a version bump.
 */
@Database(
    entities = [
        LoanAboutYou::class,
        LoanPreviousAddress::class,
        LoanYourIncome::class,
        LoanExistingExpenses::class,
        LoanYourPreferences::class,
        NewLoan::class
    ],
    version = 1,
    exportSchema = false,
)
@TypeConverters(DatabaseTypeConverters::class)
abstract class LoanAcquisitionDatabase : RoomDatabase() {
    abstract fun loanAboutYouDao(): LoanAboutYouDao
    abstract fun loanPreviousAddressDao(): LoanPreviousAddressDao
    abstract fun loanYourIncomeDao(): LoanYourIncomeDao
    abstract fun loanExistingExpensesDao(): LoanExistingExpensesDao
    abstract fun loanYourPreferencesDao(): LoanYourPreferencesDao
    abstract fun newLoanDao(): NewLoanDao
}
