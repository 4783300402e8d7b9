package com.renterio.portfolio.ui.stockorderdetails

import androidx.lifecycle.viewModelScope
import com.renterio.portfolio.analytics.PortfolioAnalytics
import com.renterio.portfolio.domain.usecases.GetAccountDetailsUseCase
import com.renterio.toast.CustomSnackBar

class StockOrderDetailsSnackBarCallback(private val fragment: StockOrderDetailsFragment) : CustomSnackBar.RightButtonListener, CustomSnackBar.LeftButtonListener {
    override fun onLeftAction() {
        // Cancel cta clicked
        fragment.snackbar?.dismiss()
        // Cleared so a later dismiss does not act on a snackbar that is already gone.
        fragment.snackbar = null
        fragment.viewModel.apply {
            analyticsUseCase.track(
                PortfolioAnalytics.Event.STOCK_BUY_SCREEN_TRACKER_TAP,
                mapOf("button_name" to PortfolioAnalytics.Button.CANCEL_ORDER.value)
            )
            // The button shows loading before the cancel request starts, so it cannot be tapped
            // again while the request runs. ResultHandler branch 1 receives the
            // result.
            updateCtaState(StockOrderDetailsButtonState.LoadingState)
            cancelStockOrderUseCase(
                GetAccountDetailsUseCase.Params(orderId),
                viewModelScope,
                onResult = ResultHandler(this, 1)
            )
        }
    }

    /**
     * Only closes the prompt. The order and the button state are left as they were.
     */
    override fun onRightAction() {
        // Dont cancel cta clicked
        fragment.snackbar?.dismiss()
        fragment.snackbar = null
    }
}
