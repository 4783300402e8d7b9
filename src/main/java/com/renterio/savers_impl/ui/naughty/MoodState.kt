/*
 * State of the mood screen for one merchant; by default every amount option is listed and none is
 * selected.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.NaughtyAmount

data class MoodState @JvmOverloads constructor(
    val merchant: String,
    val moods: List<NaughtyAmountMood> = NaughtyAmount.amountOptions.map {
        NaughtyAmountMood(amount = it, isSelected = false)
    }
) {
    override fun toString(): String = "State(merchant=$merchant, moods=$moods)"
}
