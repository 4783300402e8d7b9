package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.CashbackCategory
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CashbackCategoryRaw(
    private val id: String? = null ,
    private val ordering: String? = null,
    private val image: String? = null,
    private val name: String? = null,
    private val offers: List<OfferRaw>? = null,
    private val sort_index: Int? = null
) {

    companion object {
        fun empty(): CashbackCategoryRaw = CashbackCategoryRaw(
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            emptyList(),
            0
        )
    }

    /**
     * Offers stay null when absent instead of becoming an empty list, and a missing sort_index
     * defaults to 0, so categories without one all share index 0.
     */
    fun toCashbackCategory(): CashbackCategory = CashbackCategory(
        id.toSafeString(),
        ordering.toSafeString(),
        image.toSafeString(),
        name.toSafeString(),
        offers?.map { it.toOffer() },
        sort_index ?: 0
    )

}
