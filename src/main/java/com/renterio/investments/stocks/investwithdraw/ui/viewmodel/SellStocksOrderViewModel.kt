/*
 * Drives the sell-stock define-order screen through three screen states: Loading, Content and
 * Error. fetchConditionsForStock loads the sell conditions from the repository. A success becomes
 * Content built around the first POCKET money source, and a failure becomes Error. Nothing in the
 * class calls the fetch at creation, so the state stays Loading until a caller or the retry action
 * starts it. On Continue, the entered amount is checked against the holding's total value. The
 * result either disables the CTA with an error or emits a navigation effect to the preview. Amount
 * edits go to SellStocksAmountChangeListener, which receives this view model.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import app.investments.accountpicker.toAccountPickerItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import investments.amounts.assetTypeId
import app.di.modules2.DefineOrder
import app.di.modules2.DefineOrder.ScreenState
import app.logo.toLogoArg
import app.transfer.TransferValidator
import app.validation.toValidationError
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.investments.stocks.investwithdraw.ui.model.SellStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.transfer.domain.models.TransferParticipant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SellStocksOrderViewModel(
    private val stockProduct: StockProductView,
    internal val sourceLabel: String?,
    private val stockOrderRepository: StockOrderRepository,
    private val validateTransferAmountUseCase: TransferValidator,
    internal val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Internal and mutable so that code outside the class, such as the listener given `this`, can
     * write it. Screens read the read-only `state` below.
     */
    internal val uiState: MutableStateFlow<DefineOrder.ScreenState> =
        MutableStateFlow(ScreenState.Loading)
    val state = uiState.asStateFlow()

    /**
     * Created with default settings, so it has no replay. An effect emitted while nothing collects
     * is not delivered later.
     */
    private val effectFlow = MutableSharedFlow<SellStocksOrderView.Effect>()
    val effects = effectFlow.asSharedFlow()

    val actions = DefineOrder.Actions(
        onCtaClicked = {
            analyticsUseCase.track(
                InvestWithdrawAnalytics.Event.STOCK_DEFINE_ORDER_CONTINUE_TAP,
                mapOf(
                    "button_name" to InvestWithdrawAnalytics.Button.CONTINUE.value,
                    "source" to InvestWithdrawAnalytics.Source.STOCK_WITHDRAW_SCREEN_DEFINE_ORDER.value,
                ),
            )
            val contentState = uiState.value as? ScreenState.Content ?: return@Actions
            viewModelScope.launch {
                // Runs inside the coroutine because the check is suspend. It works on the Content
                // snapshot taken at tap time; if the state was not Content, the tap only tracked
                // analytics.
                val error = validateAmountInput(contentState)
                if (error != null) {
                    // Ignores the current value and writes a copy of the tap-time snapshot, with
                    // the CTA disabled and the error set.
                    uiState.update {
                        contentState.copy(
                            ctaState = CtaState.DISABLED,
                            validationError = error,
                        )
                    }
                } else {
                    // isSellout is true only on exact equality. With totalAmount 120.0, an amount
                    // of 120.0 counts as a sellout and 119.99 does not. shares comes from
                    // calculateQuantity for the stock asset type id, converted to BigDecimal.
                    effectFlow.emitInScope(
                        viewModelScope, SellStocksOrderView.Effect.NavigateTo.Preview(
                            previewSellStockOrder = PreviewStockProductView(
                                stockProduct.symbol,
                                stockProduct.name,
                                contentState.selectedAccount.id,
                                contentState.selectedAccount.logo.toLogoArg(),
                                amount = contentState.amount,
                                shares = contentState.calculateQuantity(AssetType.STOCK.assetTypeId()).toBigDecimal(),
                                orderType = OrderType.SELL,
                                isSellout = contentState.amount.amount == contentState.totalAmount(),
                            )
                        ),
                    )
                }
            }
        },
        onTryAgain = {
            uiState.value = ScreenState.Loading
            fetchConditionsForStock()
        },
        onAmountChanged = SellStocksAmountChangeListener(this)
    )

    /**
     * Each call starts a new coroutine with no guard against overlap. A Right result feeds
     * onConditionsLoaded and a Left result feeds onConditionsFailed. onTryAgain resets the state
     * to Loading before calling it.
     */
    fun fetchConditionsForStock() {
        viewModelScope.launch {
            val result = stockOrderRepository.fetchOrderConditions(stockProduct.symbol, OrderType.SELL)
            result.onRight { onConditionsLoaded(it) }
            result.onLeft { failure -> onConditionsFailed(failure) }
        }
    }

    private suspend fun validateAmountInput(
        content: ScreenState.Content,
    ): ValidationError? {
        // The holding acts as the source, with totalAmount as its balance and no upper limit, and
        // there is no destination. A null result means the amount passed; the caller acts on null.
        return validateTransferAmountUseCase.validateTransfer(
            amount = content.amount,
            source = TransferParticipant.SelbeTo(
                availableBalance = content.totalAmount(),
                hasMaxLimit = false
            ),
            destination = null,
        )
            .toValidationError(content.amount, OrderType.SELL)
    }

    private fun onConditionsLoaded(conditions: StockOrderConditions) {
        // Only the first POCKET source is used. If there is none, the method returns without
        // touching state, so a first load stays in Loading.
        val source = conditions.moneySources.firstOrNull { source ->
            source.type == AccountType.POCKET
        } ?: return
        val moneySourceItem = source.toAccountPickerItem()
        val prevStateContent = uiState.value as? ScreenState.Content
        // An amount already entered survives a reload only when the state was still Content. After
        // retry the state is Loading, so the amount restarts at 0.0 in the source balance's
        // currency.
        val latestAmount = prevStateContent?.amount ?: source.availableBalance.copy(amount = 0.0)
        // The CTA is enabled only for an amount above 0.0, so a fresh load starts disabled. Any
        // earlier validation error is cleared.
        uiState.value = ScreenState.Content(
            assetType = AssetType.STOCK,
            orderType = OrderType.SELL,
            productName = stockProduct.name,
            pricePerUnit = conditions.pricePerUnit,
            availableQuantity = conditions.availableQuantity,
            amount = latestAmount,
            conversionRate = conditions.conversionRate.ratio,
            selectedAccount = moneySourceItem,
            shouldDisplayAccountPicker = false,
            isAccountEditable = false,
            accounts = listOf(moneySourceItem),
            shouldDisplayAssetBalance = true,
            ctaState = if (latestAmount.amount > 0.0) CtaState.ENABLED else CtaState.DISABLED,
            validationError = null
        )
    }

    private fun onConditionsFailed(failure: Failure) {
        // The failure's details are not used; every failure leads to the same Error state, from
        // which onTryAgain refetches.
        uiState.value = DefineOrder.ScreenState.Error
    }
}
