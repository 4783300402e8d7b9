/*
 * Applies a PIN unblock result to UnblockPinViewModel. Branch 0 splits an Either<Failure, Unit>
 * into fresh handlers, branch 1 for success and branch 2 for failure. Success sets Unlocked and
 * then tracks an unblock event. Failure, like any other branch number, sets a new Locked state and
 * emits GenericError.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardManagement
import com.renterio.card.ui.models.UnblockPinView
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

/**
 * Handles the result of unblocking the card PIN
 */
class UnblockPinResultHandler(
    val owner: UnblockPinViewModel,
    val branch: Int
) : (Any?) -> Unit {
     override fun invoke(p1: Any?): Unit = when (branch) {
          0 -> { val r = p1 as Either<Failure, Unit>
               r.onRight(UnblockPinResultHandler(owner, 1))
               r.onLeft(UnblockPinResultHandler(owner, 2))
               Unit
          }
          1 -> {
               // The Unit payload carries nothing, so success needs no cast.
               owner.state.value = UnblockPinView.State.Unlocked
               owner.analyticsUseCase.trackProperties(CardManagement.Event.CARD_SCREEN, listOf(CardManagement.Page.UNBLOCK_PIN,CardManagement.Source.THREE_TRIES),ALL_EXCEPT_MIXPANEL_AND_FIREBASE)
               Unit
          }
          else -> {
               // The state goes back to Locked before the error effect is emitted.
               owner.state.value = UnblockPinView.State.Locked()
               owner.effects.setValue(UnblockPinView.Effect.GenericError)
               Unit
          }
     }
}
