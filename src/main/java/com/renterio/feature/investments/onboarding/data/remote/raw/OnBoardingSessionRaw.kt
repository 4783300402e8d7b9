/*
 * Server form of an onboarding session: a required id, with the completion flag and account type
 * allowed to be null.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingSessionRaw(
    val onboarding_id: String,
    val is_completed: Boolean?,
    val account_type: OnBoardingAccountTypeRaw?,
) {
    companion object {
        val EMPTY = OnBoardingSessionRaw("", null, null)
    }
}
