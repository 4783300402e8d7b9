/*
 * Holds one interest product as read from JSON; only product_name may be null.
 */
package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestProductRaw(
    val user_rate: Double,
    val notice_days: Int,
    val display_name: String,
    val product_name: InterestTypeRaw?,
    val provider_name: String,
    val lowest_plan_name: String,
)
