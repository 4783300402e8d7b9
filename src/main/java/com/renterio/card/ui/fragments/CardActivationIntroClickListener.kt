/*
 * Routes the card activation intro screen's two click targets by index: index 0 passes
 * NavigateBack to the view model's effects.k, and any other index passes NavigateToActivationCode
 * built from the view model's cardId.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.card.ui.models.CardActivationIntroView

internal class CardActivationIntroClickListener(
    private val fragment: CardActivationIntroFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.viewModel.value.effects.k(
                CardActivationIntroView.Effect.NavigateBack,
            )

            else -> fragment.viewModel.value.apply {
                effects.k(
                    CardActivationIntroView.Effect.NavigateToActivationCode(cardId),
                )
            }
        }
    }
}
