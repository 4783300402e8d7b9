package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonClass

/**
 * A missing id or display_data falls back to an empty value, never null.
 */
@JsonClass(generateAdapter = true)
data class FeedRaw(
    val id: String = String(),
    val item_type: FeedTypeRaw? = null,

    val display_data: FeedDisplayDataRaw = FeedDisplayDataRaw(),
    val account_type: AccountTypeRaw? = null
)
