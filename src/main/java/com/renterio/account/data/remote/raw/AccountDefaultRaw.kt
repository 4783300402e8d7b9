/*
 * Holds one account default as read from JSON; every property is nullable and defaults to null, so
 * any key may be missing without failing construction.
 */
package com.renterio.account.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDefaultRaw(
    val title: String? = null,
    val description: String? = null,
    val colour: String? = null,
    val purpose: String? = null,
    val emoji: String? = null,
    val recommended: Boolean? = null,
    val amount: AmountRaw? = null,
    val placeholder_text: String? = null
) {
    companion object
}
