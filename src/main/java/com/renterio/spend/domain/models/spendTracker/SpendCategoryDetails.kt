/*
 * Holds one spend category's id, display name, image, color and emoji as strings, read and written
 * by Moshi through a generated adapter.
 */
package com.renterio.spend.domain.models.spendTracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendCategoryDetails(
    val id: String,
    val displayName: String,
    val image: String,
    val color: String,
    val emoji: String,
) {
    companion object {
        fun initialize() = SpendCategoryDetails(
            id = "",
            displayName = "",
            image = "",
            color = "",
            emoji = ""

        )
    }
}
