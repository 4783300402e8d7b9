/*
 * Binds a fixed upsell tile: a plus icon, a label and secondary text, all in the on-primary colour
 * over a gradient background, with the text in the card's error slot.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.R
import com.renterio.ui.cards.PlumTileCardView

class GetProTileView : TailTileView() {

    override fun bindView(plumTileCardView: PlumTileCardView) {
        with(plumTileCardView){
            setImageDrawable(R.drawable.ic_plus, R.attr.colorOnPrimary)
            setBackgroundResource(R.drawable.background_gradient_pro)
            setName(context.getString(R.string.getPlumProKey))
            setNameColor(R.attr.colorOnPrimary)
            setError(context.getString(R.string.separateYourSavingsKey))
            setErrorColor(R.attr.colorOnPrimary)
        }
    }
}
