/*
 * Wraps the decoded step list and converts it to the model, converting each raw step in order and
 * treating a null list as empty.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsSteps
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsStepsRaw(
    internal val steps: List<@JvmSuppressWildcards ReferralsStepRaw>? = listOf(),
) {
    fun toReferralsSteps(): ReferralsSteps {
        return ReferralsSteps(
            steps?.map { stepRaw -> stepRaw.toReferralsStep() } ?: listOf()
        )
    }
}
