/*
 * Handles choosing an account by id: it looks the id up among the accounts already in the content
 * state, keeps the current amount, clears any validation error and writes the new state.
 */
package com.renterio.investments.order_impl.ui.defineorder

import com.renterio.investments.order.common.ui.models.CtaState
import app.di.modules2.DefineOrder.ScreenState

internal class OnAccountSelected(private val receiver: DefineOrderViewModel) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    val p1_copy = p1
    val stateFlow = receiver.state
    // Returns without effect unless the screen is showing content.
    val oldState = stateFlow.value as? ScreenState.Content ?: return
    val selectedAccount = oldState.accounts.firstOrNull { it.id == p1_copy }
    // The CTA depends only on the amount already entered: 0.0 gives DISABLED, 25.0 gives ENABLED.
    val newCtaState = when {
      oldState.amount.amount > 0 -> CtaState.ENABLED
      else -> CtaState.DISABLED
    }
    // An id that matches no account leaves the state unchanged.
    if (selectedAccount == null) return
    val newState = oldState.copy(selectedAccount = selectedAccount, ctaState = newCtaState, validationError = null)
    while (true) {
      val oldValue = stateFlow.value
      if (stateFlow.compareAndSet(oldValue, newState)) break
    }
  }
}
