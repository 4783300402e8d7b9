/*
 * Domain onboarding session; unlike the raw form, completion is non-null here.
 */
package com.renterio.feature.investments.onboarding.domain.model

data class OnBoardingSession(
    val id: String,
    val isCompleted: Boolean,
    val accountType: OnBoardingAccountType?,
)
