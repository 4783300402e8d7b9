/*
 * Wraps the optional fund choice; an absent key or JSON null both leave it null.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChooseAFundStepDetailsRaw(
    val choose_fund_details: ChooseFundDetailsRaw? = null
)
