/*
 * Holds a spend category's name, display name, image, color and emoji, all as required non-null
 * strings.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendCategoryDetailsRaw(
    val category_name: String,
    val display_name: String,
    val image: String,
    val color: String,
    val emoji: String
)
