/*
 * Carries an optional emoji, name and label as strings and maps them onto a Category. Each value
 * passes through toSafeString, and name is stored as categoryValue.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Category
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CategoryRaw(
    private val emoji: String? = null,
    private val name: String? = null,
    private val label: String? = null
) {

    companion object {
        fun empty() = CategoryRaw(
            emoji = String.empty(),
            name = String.empty(),
            label = String.empty()
        )
    }

    fun toCategory(): Category {
        return Category(
            emoji = emoji.toSafeString(),
            categoryValue = name.toSafeString(),
            label = label.toSafeString()
        )
    }
}
