/*
 * Applies a PIN fetch result with one class switched by branch. Branch 0 takes an Either<Failure,
 * Pin> and sends success to a branch-1 handler and failure to a branch-2 handler.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardActivation
import com.renterio.card.ui.models.RevealPinView
import com.renterio.cardApi.domain.models.Pin
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

class RevealPinResultHandler(
    val owner: RevealPinViewModel,
    val branch: Int
) : (Any?) -> Unit {
     override fun invoke(p1: Any?): Unit = when (branch) {
          0 -> { val r = p1 as Either<Failure, Pin>
               r.onRight(RevealPinResultHandler(owner, 1))
               r.onLeft(RevealPinResultHandler(owner, 2))
               Unit
          }
          1 -> { val r = p1 as Pin
               // The reveal event is tracked only on success, and before the PIN is put into
               // state.
               owner.analyticsUseCase.trackProperties(CardActivation.Event.PIN_REVEAL_SCREEN, listOf(CardActivation.Page.PIN_VISIBLE,CardActivation.Source.USER_AUTHORIZATION),ALL_EXCEPT_MIXPANEL_AND_FIREBASE)
               owner.uiState.value = RevealPinView.State.PinShown(r.pin)
               Unit
          }
          else -> {
               // Failure, and any branch number other than 0 or 1, hides the PIN again and emits
               // ShowError.
               owner.uiState.value = RevealPinView.State.PinHidden
               owner.effects.setValue(RevealPinView.Effect.ShowError)
               Unit
          }
     }
}
