/*
 * Holds a view-layer snapshot of a savings goal. createPocketGoal copies the amount and the two
 * completion timestamps from a Goal and pairs them with a completion percentage passed in by the
 * caller.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.Goal
import com.renterio.utilities.Amount

import java.io.Serializable

data class PocketGoal(
    val amount: Amount,
    val completionAckAt: String,
    val completedAt: String,
    val completionPercentage: Int
) : Serializable {
    companion object {

        fun createPocketGoal(
            goal: Goal?,
            completionPercent: Int
        ) : PocketGoal? {
            // A null goal gives no PocketGoal at all, so callers must handle null. For example,
            // createPocketGoal(goal, 40) keeps goal.amount and sets completionPercentage to 40.
            return if (goal == null) {
                null
            } else {
                PocketGoal(
                    amount = goal.amount,
                    completionAckAt = goal.completionAckAt,
                    completedAt = goal.completedAt,
                    completionPercentage = completionPercent
                )
            }
        }
    }

}
