/*
 * Holds one account read from JSON; properties match the snake_case keys, and color, emoji and
 * logo_url may be null.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonClass
import com.renterio.utilities.AmountRaw

@JsonClass(generateAdapter = true)
internal data class AccountRaw(
    val id: String,
    val type: AccountTypeRaw,
    val display_name: String,
    val available_balance: AmountRaw,
    val color: String?,
    val emoji: String?,
    val logo_url: String?,
)
