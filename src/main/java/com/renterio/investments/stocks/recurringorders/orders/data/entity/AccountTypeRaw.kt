/*
 * Maps the JSON account_type strings primary and institution to POCKET and INSTITUTION when Moshi
 * parses them.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.entity

import com.squareup.moshi.Json

enum class AccountTypeRaw {
    @Json(name = "primary") POCKET,
    @Json(name = "institution") INSTITUTION,
}
