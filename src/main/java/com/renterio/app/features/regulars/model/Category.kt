package com.renterio.app.features.regulars.model

import com.renterio.ui.utils.empty
import java.io.Serializable

/**
 * Holds the value of a category of money movement identified by the expense module.
 * Every field defaults to an empty string.
 *
 */
data class Category(
    val emoji: String = String.empty(),
    val categoryValue: String = String.empty(),
    val label: String = String.empty()
) :Serializable
