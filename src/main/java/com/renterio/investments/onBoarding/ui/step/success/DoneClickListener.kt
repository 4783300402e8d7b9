/*
 * Handles the Done tap: it shows the button's loading look, waits on the remote feature status,
 * then picks the next screen from the current view state and clears loading. The emitted status
 * itself is never read, so each emission reruns the same decision.
 */
package com.renterio.investments.onBoarding.ui.step.success

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.investments.onBoarding.ui.step.success.SuccessEvent.Navigation.DefineStockOrder
import com.renterio.investments.onBoarding.ui.step.success.SuccessEvent.Navigation.FirstInvestmentSplash
import com.renterio.investments.onBoarding.ui.step.success.SuccessEvent.Navigation.NoNavigation
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class DoneClickListener(private val fragment: SuccessFragment) : View.OnClickListener {

  override fun onClick(view: View) {
    fragment.viewModel.apply {
      // Set before launching so the button shows its loader while the flow is awaited.
      state.value = state.value?.copy(isCtaLoading = true)
      viewModelScope.launch(dispatcher) {
        featureStatusRepository.getRemoteFeatureStatus()
          .collectLatest {
            val stockName = state.value?.stockProductView?.name
            val stockSymbol = state.value?.stockProductView?.symbol
            val currentState = state.value
            // Name and symbol must both be non-blank and canBuyStock true; a blank name, for
            // example, falls through to NoNavigation.
            if (!stockName.isNullOrBlank() && !stockSymbol.isNullOrBlank() && currentState?.canBuyStock == true) {
              val stockProductView = StockProductView(state.value!!.stockProductView.symbol, state.value!!.stockProductView.name)
              // With instant deposits the user goes straight to defining an order; otherwise the
              // first-investment splash comes first.
              if (state.value?.hasInstantDeposits == true) {
                nav.value = DefineStockOrder(
                  stockProductView = stockProductView,
                )
              } else {
                nav.value = FirstInvestmentSplash(
                  stockProductView = stockProductView,
                )
              }
            } else {
              nav.value = NoNavigation
            }
            state.value = state.value?.copy(isCtaLoading = false)
          }
      }
    }
  }
}
