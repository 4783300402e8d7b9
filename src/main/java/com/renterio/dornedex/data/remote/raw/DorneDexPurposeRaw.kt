/*
 * The top-level purpose payload: a greeting, a list of choices and a footer, each optional and
 * null when absent.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DorneDexPurposeRaw(
    val greeting : GreetingRaw? = null,
    val choices : List<ChoiceRaw>? = null,
    val footer : FooterRaw? = null
)
