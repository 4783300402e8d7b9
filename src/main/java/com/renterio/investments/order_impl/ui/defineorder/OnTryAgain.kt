/*
 * Reloads the order conditions. It sets the screen to Loading, then streams conditions for the
 * asset type, product and order type from the navigation arguments. Each distinct emission
 * rebuilds the content state from scratch. A stream failure switches the screen to Error. Each
 * emission is also stored on the view model, where the amount and CTA handlers read it.
 */
package com.renterio.investments.order_impl.ui.defineorder

import androidx.lifecycle.viewModelScope
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order_impl.domain.OrderConditionsUseCase
import app.di.modules2.DefineOrder.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

internal class OnTryAgain(private val receiver: DefineOrderViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.viewModelScope.launch {
      val stateFlow: MutableStateFlow<ScreenState> = receiver.state
      while (true) {
        val oldValue = stateFlow.value
        val newState = ScreenState.Loading
        if (stateFlow.compareAndSet(oldValue, newState)) break
      }
      // The Loading state is written before collecting starts, so the screen shows Loading until
      // the first emission that has an account.
      val conditionsFlow = receiver.orderConditionsUseCase.streamOrderConditions(
        OrderConditionsUseCase.Params(receiver.navArgs.assetType, receiver.navArgs.productId, receiver.navArgs.orderType)
      ).catch {
        // catch only intercepts upstream failures. After it sets Error, the flow completes and no
        // more content arrives.
        while (true) {
          val oldValue = stateFlow.value
          val newState = ScreenState.Error
          if (stateFlow.compareAndSet(oldValue, newState)) break
        }
      }
      // distinctUntilChanged drops emissions equal to the previous one. Without it, a repeated
      // emission would rebuild the state and reset the user's amount and account.
      conditionsFlow.distinctUntilChanged().collect { conditions ->
        receiver.conditions = conditions
        // Conditions are stored before this check, so with an empty account list the other
        // handlers still see them while the screen stays as it was.
        val account = conditions.accounts.firstOrNull() ?: return@collect
        while (true) {
          val oldValue = stateFlow.value
          // Each rebuild resets the amount to 0.0 and selects the first account. The account
          // picker shows only for buys and the asset balance only for sells. The account is
          // editable only when there are at least two accounts.
          val newState = ScreenState.Content(
            assetType = receiver.navArgs.assetType,
            orderType = receiver.navArgs.orderType,
            productName = conditions.productName,
            pricePerUnit = conditions.pricePerUnit,
            availableQuantity = conditions.availableQuantity,
            amount = conditions.pricePerUnit.copy(0.0),
            selectedAccount = account.toAccountPickerItem(),
            shouldDisplayAccountPicker = receiver.navArgs.orderType == OrderType.BUY,
            isAccountEditable = conditions.accounts.size > 1,
            accounts = conditions.accounts.map { it.toAccountPickerItem() },
            shouldDisplayAssetBalance = receiver.navArgs.orderType == OrderType.SELL,
            ctaState = CtaState.DISABLED,
            validationError = null,
          )
          if (stateFlow.compareAndSet(oldValue, newState)) break
        }
      }
    }
  }
}
