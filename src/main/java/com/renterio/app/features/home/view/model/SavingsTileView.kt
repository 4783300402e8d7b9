/*
 * Renders the savings tile. bindView sets the icon, background colour and name on a
 * PlumTileCardView, then calls TileView.privacyShowHide. That call either masks the balance or
 * calls back into showBalance here. The Savings model is read only when the balance is shown.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.R
import com.renterio.app.features.home.model.Savings
import com.renterio.ui.cards.PlumTileCardView
import com.renterio.ui.utils.getLocaleCompat

class SavingsTileView(
    internal val savings: Savings,
    hidden: Boolean,
    hiddenValue: Int
) : TileView(hidden = hidden, hiddenValue = hiddenValue) {

    /**
     * The title gets the overall total and the subtitle the monthly figure, both formatted with
     * the card view's locale.
     */
    override fun showBalance(plumTileCardView: PlumTileCardView) {
        val userLocale = plumTileCardView.getLocaleCompat()
        val savingsFormatted = savings.overallSavings.formatCurrency(userLocale)
        plumTileCardView.setTitle(savingsFormatted)

        val monthlySavingsFormatted = savings.monthlySavings
            .formatCurrency(userLocale)
        val subtitle = plumTileCardView.context
            .getString(R.string.savingSubtitleKey, monthlySavingsFormatted)
        plumTileCardView.setSubTitle(subtitle)
    }

    override fun bindView(plumTileCardView: PlumTileCardView) {
        plumTileCardView.setImageDrawable(
            R.drawable.ic_circle,
            R.attr.iconOnDarkStrokeColor,
        )
        plumTileCardView.setBackgroundColorAttr(R.attr.savingsColor)
        val name = plumTileCardView.getContext()
            .getString(R.string.pocketsKey)
        plumTileCardView.setName(name)
        privacyShowHide(plumTileCardView)
    }

}
