/*
 * Lists the five actions a next-step entry can carry, used by NextStepModel and
 * NextStepNavigation.
 */
package com.renterio.app.features.savings.view.models

enum class NextStepActionEnum {
    WITHDRAW,
    INVESTMENTS,
    CREATE,
    GOAL_EDIT,
    CLOSE
}
