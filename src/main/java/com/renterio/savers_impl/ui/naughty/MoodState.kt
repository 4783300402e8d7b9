package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.NaughtyAmount

data class MoodState(
    val merchant: String,
    val moods: List<NaughtyAmountMood> = NaughtyAmount.amountOptions.map {
        NaughtyAmountMood(item = it, isSelected = false)
    }
) {
    override fun toString(): String = "State(merchant=$merchant, moods=$moods)"
}
