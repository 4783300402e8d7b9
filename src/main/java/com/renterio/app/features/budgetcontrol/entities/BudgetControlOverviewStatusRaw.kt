/*
 * Converts a raw status, a name plus display text, into the BudgetControlOverviewStatus model,
 * resolving the name through BudgetControlOverviewStatusTypeRaw.fromString.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatus
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class BudgetControlOverviewStatusRaw(
    private val name: String? = null,
    private val text: String? = null
) {
    /**
     * Name matching ignores case, and a null or unrecognised name yields UNKNOWN instead of
     * failing.
     */
    fun toBudgetControlOverviewStatus(): BudgetControlOverviewStatus = BudgetControlOverviewStatus(
        BudgetControlOverviewStatusTypeRaw.fromString(name).toBudgetControlOverviewStatusType(),
        text.toSafeString()
    )

    companion object {
        fun empty(): BudgetControlOverviewStatusRaw = BudgetControlOverviewStatusRaw(
            name = String.empty(),
            text = String.empty()
        )
    }
}
