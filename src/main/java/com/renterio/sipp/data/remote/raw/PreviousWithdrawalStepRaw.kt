/*
 * Wraps an onboarding step payload and turns it into a PreviousWithdrawalStep domain model through
 * getStep.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.PreviousWithdrawalStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class PreviousWithdrawalStepRaw(
    val details: DetailsRaw,
    val step: String
) : OnBoardingStepProvider {
    /**
     * If details has no previous_withdrawal_details, the result is hasPreviousWithdrawal false
     * with an empty date. When the answer is present but its date is null, the date also becomes
     * an empty string.
     */
    override fun getStep(): OnBoardingStep = details.previous_withdrawal_details?.let {
        PreviousWithdrawalStep(
            hasPreviousWithdrawal = it.has_previous_withdrawal,
            previousWithdrawalDate = it.previous_withdrawal_date ?: "",
        )
    } ?: PreviousWithdrawalStep(
        hasPreviousWithdrawal = false,
        previousWithdrawalDate = "",
    )
}
