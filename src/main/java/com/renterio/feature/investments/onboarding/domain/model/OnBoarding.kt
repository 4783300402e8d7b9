/*
 * Domain onboarding record, identified only by its string id.
 */
package com.renterio.feature.investments.onboarding.domain.model

data class OnBoarding(
    val id: String,
)
