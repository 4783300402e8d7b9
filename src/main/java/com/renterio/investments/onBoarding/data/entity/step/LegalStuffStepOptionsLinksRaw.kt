package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

/**
 * Every missing link key defaults to an empty string, never null.
 */
@JsonClass(generateAdapter = true)
internal data class LegalStuffStepOptionsLinksRaw(

    val t_and_c: String = "",

    val privacy_notice: String = "",

    val order_handling_policy: String = "",

    val risk_warning: String = "",

    val alpaca_docs_link: String = "",

)
