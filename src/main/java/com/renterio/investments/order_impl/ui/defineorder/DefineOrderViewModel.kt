package com.renterio.investments.order_impl.ui.defineorder

import androidx.lifecycle.ViewModel
import app.di.modules2.DefineOrder
import app.orderflow.analytics.SubmitAnalyticsDeps
import app.transfer.TransferValidator
import app.validation.toValidationError
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.OrderConditions
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.investments.order_impl.domain.OrderConditionsUseCase
import com.renterio.investments.order_impl.ui.models.DefineOrderNavArgs
import com.renterio.transfer.domain.models.TransferParticipant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The fund and ETF define-order screen: the order's conditions loaded for the product, the amount
 * and account the user picks, and the preview it leads to. Its actions are the On* handlers beside
 * it.
 */
internal class DefineOrderViewModel(
    val navArgs: DefineOrderNavArgs,
    private val validateTransferAmountUseCase: TransferValidator,
    val analyticsDeps: SubmitAnalyticsDeps,
    val orderConditionsUseCase: OrderConditionsUseCase,
) : ViewModel() {
    val state = MutableStateFlow<DefineOrder.ScreenState>(DefineOrder.ScreenState.Loading)
    var conditions: OrderConditions? = null
    val events = MutableSharedFlow<DefineOrderDestination>()
    val destinations = events.asSharedFlow()

    val actions = DefineOrder.Actions(
        onAmountChanged = OnAmountChanged(this),
        onAccountSelected = OnAccountSelected(this),
        onCtaClicked = OnCtaClicked(this),
        onTryAgain = OnTryAgain(this),
        onShowPickerClicked = OnShowPickerClicked(this),
    )

    init {
        actions.onTryAgain()
    }

    /** A buy is capped by a pocket's balance (a bank pays any amount), a sale by what is held. */
    suspend fun validateAmountInput(content: DefineOrder.ScreenState.Content): ValidationError? {
        val available = when {
            content.orderType == OrderType.SELL -> content.totalAmount()
            content.selectedAccount.accountType != AccountType.POCKET -> Double.MAX_VALUE
            else -> content.selectedAccount.availableBalance.amount
        }
        return validateTransferAmountUseCase.validateTransfer(
            amount = content.amount,
            source = TransferParticipant.SelbeTo(availableBalance = available, hasMaxLimit = true),
            destination = null,
        ).toValidationError(content.amount, content.orderType)
    }
}
