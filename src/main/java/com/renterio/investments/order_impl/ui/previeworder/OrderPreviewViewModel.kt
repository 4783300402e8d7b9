package com.renterio.investments.order_impl.ui.previeworder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.orderflow.analytics.OrderPreviewAnalytics
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order_impl.domain.ConfirmOrderUseCase
import com.renterio.investments.order_impl.domain.OrderPreviewUseCase
import com.renterio.investments.order_impl.ui.models.OrderPreviewNavArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The fund and ETF order preview: the preview fetched for the order that the define-order screen
 * hands on, its confirmation, and the instant deposit that a bank-paid buy waits for. Its handlers
 * are the action classes beside it; [actions] are what the fragment does (navigate, open a page).
 */
internal class OrderPreviewViewModel(
    val navArgs: OrderPreviewNavArgs,
    val analytics: OrderPreviewAnalytics,
    val orderPreviewUseCase: OrderPreviewUseCase,
    val confirmOrderUseCase: ConfirmOrderUseCase,
) : ViewModel() {
    val state = MutableStateFlow<OrderPreviewState>(OrderPreviewState.Placeholder)
    val events = Channel<OrderPreviewAction>(Channel.UNLIMITED)
    val actions = events.receiveAsFlow()

    /** The confirmation to open once the order's instant deposit is authorised. */
    var pendingNavigation: OrderPreviewAction.NavigateConfirmationScreen? = null

    val callbacks = OrderPreviewActions(
        onConfirmClicked = ConfirmButtonPressedAction(this),
        onErrorDismissed = DismissErrorAction(this),
        onDisclaimerClicked = DisclaimerClickedAction(this),
        onFeesLearnMoreClicked = FeesLearnMoreAction(this),
        onInfoClicked = InfoClickedAction(this),
        onSippDialogDismissed = ClosePreviewSecondAction(this),
        onSippDialogCancelClicked = ClosePreviewAction(this),
        onSippDialogConfirmClicked = ConfirmPreviewAction(this),
        onInstantDepositSuccess = PaymentAuthSucceededAction(this),
        onInstantDepositFailure = PaymentAuthFailedAction(this),
        onUpsell = UpsellAction(this),
    )

    fun fetchPreview() {
        viewModelScope.launch { FetchPreviewCoroutine(this@OrderPreviewViewModel).run() }
        // An order into a pension asks the user to confirm it once the preview is shown.
        if (navArgs.orderInfo.orderTaxWrapper == OrderTaxWrapper.SIPP) {
            viewModelScope.launch { ShowSippDialogCoroutine(this@OrderPreviewViewModel).run() }
        }
    }
}
