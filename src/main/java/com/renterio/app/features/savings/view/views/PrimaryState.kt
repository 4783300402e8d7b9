/*
 * Primary transfer screen state: either an error for having no available balance, or Normal with a
 * colour, an emoji and preset amounts.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.PercentagePreset
import com.renterio.utilities.Amount

sealed class PrimaryState {
    object NoAvailableBalanceError : PrimaryState()

    /**
     * totalPreset defaults to 100 percent of an empty Amount. constructPrimaryState replaces it
     * with the real available balance, and the two smaller presets stay null when absent.
     */
    data class Normal(
        val totalPreset: PercentagePreset =
            PercentagePreset(percentage = HUNDRED_PERCENT, amount = Amount()),
        val color : Int,
        val emoji : String,
        val fiftyPercentagePreset: PercentagePreset? = null,
        val twentyFivePercentagePreset : PercentagePreset? = null) : PrimaryState()

}
