/*
 * Amount and currency as text, defaulting to "0.00" and "GBP" when missing.
 */
package com.renterio.invite.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Earnings(
    val amount: String = "0.00",
    val currency: String = "GBP"
)
