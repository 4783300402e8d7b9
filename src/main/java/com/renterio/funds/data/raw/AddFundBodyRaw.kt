/*
 * Request body sent to add a fund, serialized by a generated Moshi adapter.
 */
package com.renterio.funds.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddFundBodyRaw(val product: String, val investment_profile: String)
