/*
 * A category with an emoji, a value and a label, each defaulting to an empty string.
 */
package com.renterio.savers_impl.domain.models

data class Category(
    val emoji: String = String(),
    val categoryValue: String = String(),
    val label: String = String(),
)
