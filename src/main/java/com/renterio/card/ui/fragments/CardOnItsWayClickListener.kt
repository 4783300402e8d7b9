/*
 * Sets the fragment's view model effect to NavigateHome on a click; the index picks a branch, but
 * every index currently gives that same effect.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.card.ui.models.CardOnItsWayView

internal class CardOnItsWayClickListener(private val fragment: CardOnItsWayFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> fragment.viewModel.effect.value = CardOnItsWayView.Effect.NavigateHome
            else -> fragment.viewModel.effect.value = CardOnItsWayView.Effect.NavigateHome
        }
    }
}
