/*
 * Pairs an account id with a completion flag that defaults to null.
 */
package com.renterio.app.features.savings.models

data class GoalCompleted (
    val accountID : String,
    val isGoalCompleted : Boolean? = null
)
