/*
 * Converts a nullable list of tracker day entries into a BudgetControlTracker, mapping each day
 * with its own converter and giving no days when the list is absent.
 */
package com.renterio.app.features.budgetcontrol.entities

import androidx.annotation.Keep
import com.renterio.app.features.budgetcontrol.model.BudgetControlTracker

@Keep
data class BudgetControlTrackerRaw(
    private val tracker_days : List<BudgetControlTrackerDayRaw>? = null
){
    fun toBudgetControlTracker() : BudgetControlTracker{
        return BudgetControlTracker(
            trackerDays = tracker_days?.map { it.toBudgetControlTrackerDay() } ?: emptyList()
        )
    }

    companion object{
        fun empty() : BudgetControlTrackerRaw{
            return BudgetControlTrackerRaw(emptyList())
        }
    }
}
