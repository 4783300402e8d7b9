/*
 * Raw goal wrapping an optional AmountRaw; toGoal falls back to a default Amount when it is
 * missing, while empty wraps AmountRaw.empty.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Goal
import com.renterio.utilities.Amount

data class GoalRaw(
        private val amount: AmountRaw? = null
) {
    fun toGoal(): Goal {
        return Goal(amount = amount?.toAmount() ?: Amount())
    }

    companion object {
        fun empty(): GoalRaw {
            return GoalRaw(AmountRaw.empty())
        }
    }
}
