/*
 * Declares the Room database for the saving_rules and automation_summary tables at schema version
 * 1, with one abstract accessor for each of its two DAOs.
 */
package com.renterio.savers_impl.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.savers.domain.models.AutomationSummary
import com.renterio.savers.domain.models.SavingRule

@Database([AutomationSummary::class, SavingRule::class], version = 1, exportSchema = false)
abstract class AutomationDatabase : RoomDatabase() {

    abstract fun savingRulesDao(): SavingRulesDao
    abstract fun automationSummaryDao(): AutomationSummaryDao
}
