/*
 * Serializable quote made of a price Amount and a timestamp string, both falling back to defaults
 * when absent from JSON.
 */
package com.renterio.dorvavio.funds.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CurrentQuote(
    val price: Amount = Amount(),
    val timestamp: String = ""
) : Serializable
