/*
 * Checks the colour first and then the goal, and returns the first failure found; for example,
 * GREY_LIGHT together with a zero goal yields NO_COLOR.
 */
package com.renterio.app.features.savings.view.viewmodel

import com.renterio.app.features.savings.view.models.PocketColorEnum

class PocketValidator {

    fun arePocketParametersValid(
        color: PocketColorEnum,
        hasGoal: Boolean,
        goalValue: Double
    ): ValidationStatus =
        when {
            color == PocketColorEnum.GREY_LIGHT -> ValidationStatus.NO_COLOR
            // A goal of exactly 0.0 counts as invalid only when hasGoal is true; without a goal
            // its value is ignored.
            hasGoal && goalValue == 0.0 -> ValidationStatus.ZERO_GOAL
            else -> ValidationStatus.VALID
        }


    enum class ValidationStatus {
        VALID,
        NO_COLOR,
        ZERO_GOAL
    }

}
