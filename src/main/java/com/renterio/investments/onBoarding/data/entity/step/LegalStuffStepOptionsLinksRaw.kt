/*
 * Holds the legal step's document links by JSON key, each an empty string when absent; the @Json
 * names map the snake_case keys to these properties.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalStuffStepOptionsLinksRaw(

    @Json(name = "t_and_c") val tAndC: String = "",

    @Json(name = "privacy_notice") val privacyNotice: String = "",

    @Json(name = "order_handling_policy") val orderHandlingPolicy: String = "",

    @Json(name = "risk_warning") val riskWarning: String = "",

    @Json(name = "alpaca_docs_link") val alpacaDocsLink: String = "",

)
