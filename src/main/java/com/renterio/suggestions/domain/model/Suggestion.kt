/*
 * Holds one suggestion's text fields; only promoText is nullable, and id defaults to "1".
 */
package com.renterio.suggestions.domain.model

data class Suggestion(
    val imageUrl: String,
    val title: String,
    val description: String,
    val promoText: String? = null,
    val color: String,
    val deeplink: String,
    val analyticName: String,
    val id: String = "1",
)
