/*
 * Holds a category's emoji, value and label, each defaulting to String.empty().
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.empty

data class Category(
    val emoji: String = String.empty(),
    val categoryValue: String = String.empty(),
    val label: String = String.empty()
)
