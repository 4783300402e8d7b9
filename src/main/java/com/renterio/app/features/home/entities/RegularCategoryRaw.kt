/*
 * Holds one nullable emoji string, visible only within its module.
 */
package com.renterio.app.features.home.entities

data class RegularCategoryRaw(
    internal val emoji: String? = null
)
