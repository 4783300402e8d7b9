/*
 * Holds two Serializable lists; only kiids may be omitted, defaulting to empty.
 */
package com.renterio.funds.onboarding.domain.model.step

import java.io.Serializable

data class FundsLegalStuffStepOptions(
    val kiids: List<Kiid> = emptyList(),
    val lastBitsOfLegalStuff: List<LastBitsOfLegalStuff>
) : Serializable
