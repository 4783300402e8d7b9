/*
 * Maps a nullable raw categories and carousel payload into CashbackCategories, converting each
 * element with its own mapper.
 */
package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.CashbackCategories

data class CashbackCategoriesRaw(
    private val categories: List<CashbackCategoryRaw>? = null,
    private val carousel: List<CashbackCarouselRaw>? = null
)  {

    companion object {
        fun empty(): CashbackCategoriesRaw = CashbackCategoriesRaw(emptyList(), emptyList())
    }

    /**
     * Null categories become an empty list, while a null carousel passes through as null.
     */
    fun toCashbackCategories(): CashbackCategories = CashbackCategories(
        1,
        categories?.map { it.toCashbackCategory() } ?: emptyList(),
        carousel?.map { it.toCashbackCarousel() }
    )

}
