/*
 * Immutable value holding a suggestion's texts, image URL, order, analytics property and optional
 * deeplink.
 */
package com.renterio.home.domain.models

data class Suggestion(
    val analyticsProperty: String,
    val deeplink: String?,
    val imageUrl: String,
    val order: Int,
    val subtitle: String,
    val title: String
)
