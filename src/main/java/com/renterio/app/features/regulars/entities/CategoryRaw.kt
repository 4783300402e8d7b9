/*
 * Nullable string form of a Category, holding emoji, label and name. toCategory passes each value
 * through toSafeString to build the domain object.
 */
package com.renterio.app.features.regulars.entities

import com.renterio.app.features.regulars.model.Category
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CategoryRaw(
    private val emoji: String? = null,
    private val label: String? = null,
    private val name: String? = null
) {

    companion object {
        fun empty() = CategoryRaw(String.empty(), String.empty(), String.empty())
    }

    //Converts the raw values into a domain Category
    fun toCategory()
            = Category(emoji.toSafeString(), name.toSafeString(), label.toSafeString())
}
