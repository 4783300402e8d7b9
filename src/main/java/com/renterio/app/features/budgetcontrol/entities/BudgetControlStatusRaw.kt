/*
 * Turns a nullable title, status key and colour into a BudgetControlStatus, passing title and
 * colour through toSafeString and resolving the status text through BudgetControlStatusTypeRaw.
 */
package com.renterio.app.features.budgetcontrol.entities

import androidx.annotation.Keep
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

@Keep
data class BudgetControlStatusRaw(
    private val title: String? = null,
    private val status : String? = null,
    private val color: String? = null
){
    fun toBudgetControlStatus() : BudgetControlStatus {
        // The status takes two steps: fromString picks a raw constant, with UNKNOWN as the
        // fallback, and that constant is then mapped one to one onto the model type.
        return BudgetControlStatus(
            title = title.toSafeString(),
            status = BudgetControlStatusTypeRaw.fromString(status).toBudgetControlStatusType(),
            color = color.toSafeString()
        )
    }

    companion object {
        fun empty() : BudgetControlStatusRaw{
            return BudgetControlStatusRaw(
                title = String.empty(),
                status = String.empty(),
                color = String.empty()
            )
        }
    }
}
