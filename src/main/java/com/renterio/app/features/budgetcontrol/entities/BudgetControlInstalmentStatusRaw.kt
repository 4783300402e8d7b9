/*
 * Raw instalment status with a nullable name and text, which is turned into the domain status
 * model.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentStatus
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class BudgetControlInstalmentStatusRaw(
    private val name: String? = null,
    private val text: String? = null,
) {
    companion object {
        fun empty() = BudgetControlInstalmentStatusRaw(String.empty(), String.empty())
    }

    /**
     * The name is matched case-insensitively against the overview status keys. A null or unmatched
     * name becomes UNKNOWN instead of throwing.
     */
    fun toBudgetControlInstalmentStatus() = BudgetControlInstalmentStatus(
        BudgetControlOverviewInstalmentStatusTypeRaw.fromString(name).toBudgetControlOverviewInstalmentStatusType(),
        text.toSafeString()
    )
}
