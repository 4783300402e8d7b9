/*
 * Raw goal record with an amount and two timestamp strings. toGoal maps it into the Goal model,
 * and empty() sets every field to an empty value.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Goal
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

data class GoalRaw(
    private val completion_acked_at: String? = null,
    private val completed_at: String? = null,
    private val amount: AmountRaw? = null
    ){
    /**
     * A missing amount becomes Amount() from its default constructor rather than Amount.empty().
     * completion_acked_at is passed on under the name completionAckAt.
     */
    fun toGoal(): Goal {
        return Goal(
            amount = amount?.toAmount() ?: Amount(),
            completionAckAt = completion_acked_at.toSafeString(),
            completedAt = completed_at.toSafeString()
        )
    }

    companion object {
        fun empty(): GoalRaw {
            return GoalRaw(
                completion_acked_at = String.empty(),
                completed_at = String.empty(),
                amount = AmountRaw.empty()
            )
        }
    }
}
