/*
 * Converts parsed lost-money screen data into a LostMoneyScreen, mapping each tile and
 * substituting defaults for missing values.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

data class LostMoneyScreenRaw(
    private val potential_savings_amount_period: String? = null,
    private val potential_savings_amount_description: String? = null,
    private val potential_savings_amount: PotentialSavingsAmountRaw? = null,
    private val tiles: List<TileRaw>? = null
) {
    fun toLostMoneyScreen(): LostMoneyScreen {
        // A null tiles list becomes an empty list rather than null, so the screen gets zero tiles.
        val mappedTiles = tiles?.map { it.toLostMoneyTile() }.orEmpty()
        // The model takes the tiles first, unlike the raw field order. A missing savings amount
        // becomes a default Amount().
        return LostMoneyScreen(
            mappedTiles,
            potential_savings_amount_period.toSafeString(),
            potential_savings_amount_description.toSafeString(),
            potential_savings_amount?.toAmount() ?: Amount(),
        )
    }

    companion object {
        fun empty() = LostMoneyScreenRaw(
            String.empty(),
            String.empty(),
            PotentialSavingsAmountRaw.empty(),
            emptyList()
        )
    }
}
