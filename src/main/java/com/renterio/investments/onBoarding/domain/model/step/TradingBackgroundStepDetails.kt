/*
 * Holds three yes/no onboarding answers, each defaulting to false, serialized by Moshi and usable
 * with Java serialization.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingBackgroundStepDetails(
    val noTradingBackground: Boolean = false,
    val notMajorShareholder: Boolean = false,
    val noPublicInfluence: Boolean = false,
) : Serializable
