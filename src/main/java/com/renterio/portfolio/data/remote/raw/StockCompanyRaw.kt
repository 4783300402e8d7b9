/*
 * Holds a company's logo and name, both defaulting to empty strings.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockCompanyRaw(val logo: String = "", val name: String = "")
