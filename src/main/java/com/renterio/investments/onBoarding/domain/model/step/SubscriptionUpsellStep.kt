package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

/**
 * The response contains the opportunity for the user to subscribe and how to proceed with the step.
 *
 * @param step The type of the step to proceed with.
 * @param accountType The type of account type to proceed with.
 */
@JsonClass(generateAdapter = true)
public data class SubscriptionUpsellStep(
    val step: String,
    val accountType: OnBoardingAccountType?,
) : OnBoardingStep
