/*
 * An onboarding step holding a previous-withdrawal flag and a date kept as a plain string.
 */
package com.renterio.sipp.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class PreviousWithdrawalStep(
    val hasPreviousWithdrawal: Boolean,
    val previousWithdrawalDate: String
) : OnBoardingStep
