/*
 * Handles clicks on the unblock-PIN screen and picks the action from the index given at
 * construction. Index 0 hands off to the view model. Indexes 1 and 2 record an analytics event and
 * then publish a navigation effect. Any other index returns to the card pocket.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardManagement
import com.renterio.card.ui.models.UnblockPinView

class UnblockPinClickListener(
    val fragment: UnblockPinFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.viewModel.emitNavigationEffect()
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The event is recorded first, and only then is the effect that leads to
                // authorization published.
                viewModel.analyticsUseCase.trackProperties(
                    CardManagement.Event.TAP_3_TRIES,
                    listOf(CardManagement.Page.CONFIRM_UNBLOCK_PIN, CardManagement.Button.THREE_TRIES),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                viewModel.effects.value = UnblockPinView.Effect.Navigate.ToAuthorize
            }
            2 -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.trackProperties(
                    CardManagement.Event.TAP_PIN_REMIND,
                    listOf(CardManagement.Page.UNBLOCK_PIN, CardManagement.Button.REMIND_PIN),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                // The reveal effect carries the view model's cardId; no success flag is passed
                // here, so the effect decides that value itself.
                val pin = UnblockPinView.Effect.Navigate.ToRevealPin(viewModel.cardId)
                viewModel.effects.value = pin
            }
            else -> {
                // Every index other than 0, 1 and 2, negative ones included, ends up here.
                fragment.viewModel.effects.value = UnblockPinView.Effect.Navigate.BackToCardPocket
            }
        }
    }
}
