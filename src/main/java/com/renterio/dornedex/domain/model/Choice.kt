package com.renterio.dornedex.domain.model

/**
 * A selectable purpose option.
 *
 * @property order              Display position of the choice
 * @property icon               Icon of the choice
 * @property title              Purpose label
 * @property deeplink           Deep link of the choice
 * @property category           Category of the choice
 */
data class Choice(
    val order: Int = 0,
    val icon: String = "",
    val title: String = "",
    val deeplink: String = "",
    val category: Category = Category.UNKNOWN,
)
