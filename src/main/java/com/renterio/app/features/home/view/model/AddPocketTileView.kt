/*
 * Binds a fixed add-pocket tile: a plus icon and a primary-coloured label on a surface background,
 * with the prompt text placed in the card's error slot.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.R
import com.renterio.ui.cards.PlumTileCardView

class AddPocketTileView : TailTileView() {

    override fun bindView(plumTileCardView: PlumTileCardView)  {
        with(plumTileCardView){
            setImageDrawable(R.drawable.ic_plus, R.attr.colorPrimary)
            setBackgroundColorAttr(R.attr.colorSurface)
            setName(context.getString(R.string.addPocketKey))
            setNameColor(R.attr.colorPrimary)
            // The error slot holds a prompt, recoloured on the next line.
            setError(context.getString(R.string.addPocketMoreKey))
            setErrorColor(R.attr.textColorOnLight)
        }
    }
}
