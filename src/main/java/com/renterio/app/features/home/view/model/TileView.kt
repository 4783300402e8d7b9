/*
 * Base for home tiles: subclasses implement bindView and call privacyShowHide, which uses isHidden
 * to choose between masking the balance and the overridable showBalance.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.R
import com.renterio.ui.cards.PlumTileCardView

abstract class TileView(internal val hidden: Boolean = false, internal val hiddenValue: Int? = null) {

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun showBalance(plumTileCardView: PlumTileCardView){}

    abstract fun bindView(plumTileCardView: PlumTileCardView)

    /**
     * Passes hiddenValue to setHidden when it is present, and replaces the subtitle with the
     * tap-balance prompt.
     */
    private fun hideBalance(plumTileCardView: PlumTileCardView) {
        hiddenValue?.let {
            plumTileCardView.setHidden(it)
        }
        plumTileCardView.setSubTitle(
            plumTileCardView.context
                .getString(R.string.tapbalanceKey)
        )
    }

    // A balance is only hidden when a placeholder value to show instead is available
    val isHidden: Boolean
        get() = hidden && hiddenValue != null

    fun privacyShowHide(plumTileCardView: PlumTileCardView) {
        when {
            isHidden -> hideBalance(plumTileCardView)
            !isHidden -> showBalance(plumTileCardView)
        }
    }
}
