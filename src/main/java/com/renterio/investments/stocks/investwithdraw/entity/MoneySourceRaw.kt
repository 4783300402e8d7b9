/*
 * Describes a money source account with its type, balance and display data; only emoji and
 * logo_url may be null.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneySourceRaw(
    val emoji: String?,
    val type: AccountTypeRaw,
    val color: String,

    val available_balance: AmountRaw,

    val display_name: String,
    val id: String,

    val logo_url: String?
)
