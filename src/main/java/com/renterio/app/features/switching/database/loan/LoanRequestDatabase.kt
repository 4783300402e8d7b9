/*
 * A Room database for the loan request flow, with four entity tables and one DAO for each. Each
 * entity supplies its own nested converter class, and all of them are registered here so Room can
 * store their non-primitive fields.
 */
package com.renterio.app.features.switching.database.loan

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou
import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome
import com.renterio.app.features.switching.models.loan.PreviousAddress

@Database(
    entities = [
        LoanRequestAboutYou::class,
        PreviousAddress::class,
        LoanRequestYourIncome::class,
        LoanRequestDetails::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Converters registered on the database apply to every listed entity and DAO.
 */
@TypeConverters(
    LoanRequestAboutYou.Converters::class,
    LoanRequestDetails.Converters::class,
    PreviousAddress.Converters::class,
    LoanRequestYourIncome.Converter::class,
)
abstract class LoanRequestDatabase : RoomDatabase() {
    abstract fun loanRequestAboutYouDao(): LoanRequestAboutYouDao
    /**
     * Its DAO queries the table LoanRequestPreviousAddress, although the entity class is named
     * PreviousAddress.
     */
    abstract fun loanRequestPreviousAddressDao(): LoanRequestPreviousAddressDao
    abstract fun loanRequestYourIncomeDao(): LoanRequestYourIncomeDao
    abstract fun loanRequestDetailsDao(): LoanRequestDetailsDao
}
