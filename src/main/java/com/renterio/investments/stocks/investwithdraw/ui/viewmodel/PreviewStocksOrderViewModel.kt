/*
 * Drives the stock order preview screen, from loading the preview to confirming the order and
 * handing off to instant deposit. `initialize` fetches the config region, which picks the risk
 * disclosure link, and then requests the preview. Results come back through
 * `PreviewStocksOrderHandler` and `PreviewStocksOrderCallback`, which get this view model and use
 * its internal state, effect and navigation members. UI callbacks arrive through `actions` and
 * change `mutableState` only while it holds `Content`. One-off navigation goes out through
 * `effects`.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.markethours.domain.model.MarketHoursType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.investments.order.orderpreview.entity.OrderDisclaimerType
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStocksOrderView.Effect
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.markethours.MarketHoursRepository
import market.hours.MarketTimeInfo
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState
import app.stocks.invest.StockOrderInteractor
import app.stocks.invest.StockOrderPreviewInteractor

internal class PreviewStocksOrderViewModel(
    internal val productView: PreviewStockProductView,
    mode: StockOrderMode,
    private val source: String,
    private val getStockOrderPreviewUseCase: StockOrderPreviewInteractor,
    private val confirmStockOrderUseCase: StockOrderInteractor,
    private val analyticsUseCase: AnalyticsTracker,
    private val marketHoursRepository: MarketHoursRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * Starts as Placeholder and is internal, so the handler and callback objects this class
     * creates can write it as well as read it.
     */
    internal val mutableState = MutableStateFlow<OrderPreviewState>(OrderPreviewState.Placeholder)
    val state: StateFlow<OrderPreviewState> = mutableState.asStateFlow()

    /**
     * Skip is offered only in ON_BOARDING mode; in any other mode the callback is null.
     */
    val actions: OrderPreviewActions = OrderPreviewActions(
        onSkipClicked = if (mode == StockOrderMode.ON_BOARDING) ::onSkipPressed else null,
        onConfirmClicked = ::ctaPressed,
        onErrorDismissed = ::dismissError,
        onDisclaimerClicked = ::onDisclaimerClicked,
        onInfoClicked = ::onInfoClicked,
        onInstantDepositSuccess = ::onInstantDepositSuccess,
        onInstantDepositFailure = ::onInstantDepositFailure
    )

    /**
     * Built with no replay, so an effect emitted while nothing is collecting is dropped, not
     * queued.
     */
    val effects = MutableSharedFlow<Effect>()
    /**
     * Holds the "GB" link until the config region arrives, so a disclaimer tap before then opens
     * that link.
     */
    private var disclosureUrl = buildDisclosureUrl(region = "GB")

    // Success navigation held back until the instant deposit completes
    internal var emitNavigation: Effect.NavigateTo.Success? = null

    /**
     * Launches a coroutine because `emit` suspends and the callers are plain, non-suspending
     * callbacks.
     */
    internal fun emitEffect(effect: Effect) {
        viewModelScope.launch { effects.emit(effect) }
    }

    /**
     * Call once per screen; each call starts another config fetch and preview request and tracks
     * the screen again.
     */
    fun initialize() {
        viewModelScope.launch {
            val config = configRepository.fetchConfigVersion()
            // The region is applied before the preview is requested, so the link is already set
            // when Content can first appear.
            config.onRight { region ->
                disclosureUrl = buildDisclosureUrl(region)
            }
            // Loading the preview is chained on the config result through `andThen`, not started
            // separately.
            config.andThen { getState() }
        }

        // Screen views are tracked at once, without waiting for the config fetch; order types
        // other than BUY and SELL are not tracked.
        when (productView.orderType) {
            OrderType.BUY -> analyticsUseCase.track(
                InvestWithdrawAnalytics.Event.STOCK_BUY_SCREEN,
                mapOf(
                    "page_name" to InvestWithdrawAnalytics.Page.ORDER_PREVIEW.value,
                    "source" to source
                )
            )
            OrderType.SELL -> analyticsUseCase.track(
                InvestWithdrawAnalytics.Event.STOCK_SELL_SCREEN,
                mapOf(
                    "page_name" to InvestWithdrawAnalytics.Page.ORDER_PREVIEW.value,
                    "source" to source
                )
            )
            else -> Unit
        }
    }

    /**
     * Sends the product's amount and share count as given, and passes the outcome to a new handler
     * bound to this view model.
     */
    private fun getState() {
        getStockOrderPreviewUseCase(
            params = StockOrderPreviewInteractor.StockOrderPreviewParams(
                symbol = productView.symbol,
                orderType = productView.orderType,
                accountId = productView.accountId,
                value = productView.amount,
                units = productView.shares,
                frequency = productView.frequency
            ),
            scope = viewModelScope,
            onResult = PreviewStocksOrderHandler(this)::onPreviewResult
        )
    }

    /**
     * Collects the stock market hours flow until it ends or the view model is cleared, and passes
     * each emission to one handler as success or failure.
     */
    internal fun fetchMarketHours() {
        viewModelScope.launch {
            val handler = PreviewStocksOrderHandler(this@PreviewStocksOrderViewModel)
            marketHoursRepository
                .fetchMarketHours(MarketHoursType.STOCK)
                .collect { either ->
                    either.onRight(handler::onTradingHoursLoaded)
                    either.onLeft(handler::onTradingHoursFetchFailed)
                }
        }
    }

    /**
     * Only stores the given market time info, which may be null, on Content; in any other state
     * the call does nothing.
     */
    internal fun setStateError(marketTimeInfo: MarketTimeInfo?) {
        with(mutableState.value) {
            if (this is OrderPreviewState.Content) {
                mutableState.value = copy(
                    marketTimeInfo = marketTimeInfo
                )
            }
        }
    }

    private fun onSkipPressed() {
        emitEffect(Effect.NavigateTo.ScreenThatInitiatedOnBoarding)
    }

    /**
     * Taps are ignored unless the state is Content.
     */
    private fun ctaPressed() {
        when (val state = mutableState.value) {
            is OrderPreviewState.Content -> {
                // The bottom bar shows loading before the submit call, so the UI shows progress as
                // soon as the tap lands.
                mutableState.value = state.copy(
                    bottomBarState = OrderPreviewState.Content.BottomBarState.Loading(
                        isLoading = true
                    )
                )
                // The callback gets `state`, the snapshot taken before loading was set, along with
                // this view model.
                confirmStockOrderUseCase(
                    params = StockOrderInteractor.StockOrderParams(
                        symbol = productView.symbol,
                        orderType = productView.orderType,
                        accountId = productView.accountId,
                        value = productView.amount,
                        units = productView.shares,
                        frequency = productView.frequency,
                        isSellout = productView.isSellout
                    ),
                    scope = viewModelScope,
                    onResult = PreviewStocksOrderCallback(this, state)::onSubmitOrderResult
                )

                // The tap is tracked when the order is submitted, whatever the result, and only
                // for BUY and SELL.
                when (productView.orderType) {
                    OrderType.BUY -> analyticsUseCase.track(
                        InvestWithdrawAnalytics.Event.STOCK_ORDER_PREVIEW_INVEST_TAP,
                        mapOf(
                            "button_name" to InvestWithdrawAnalytics.Button.CONFIRM_INVESTMENT.value
                        )
                    )
                    OrderType.SELL -> analyticsUseCase.track(
                        InvestWithdrawAnalytics.Event.STOCK_ORDER_PREVIEW_WITHDRAW_TAP,
                        mapOf(
                            "button_name" to InvestWithdrawAnalytics.Button.CONFIRM_WITHDRAWAL.value
                        )
                    )
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Puts the bottom bar back to a Loading built with its default arguments, which clears the
     * shown error.
     */
    private fun dismissError() {
        val state = mutableState.value
        if (state is OrderPreviewState.Content) {
            mutableState.update { state.copy(bottomBarState = OrderPreviewState.Content.BottomBarState.Loading()) }
        }
    }

    /**
     * Only the two disclaimer types below lead anywhere; any other type emits no effect.
     */
    private fun onDisclaimerClicked(type: OrderDisclaimerType) {
        val url = when (type) {
            // This link depends on the region, because `initialize` may have replaced the default.
            OrderDisclaimerType.STOCKS_RISK_DISCLOSURE -> disclosureUrl
            OrderDisclaimerType.STOCKS_REPEAT_INVESTMENT_TERMS_AND_CONDITIONS -> "https://invest-app.example/legal/terms#Recurring_Investment_Terms"
            else -> null
        }
        url?.let { emitEffect(Effect.NavigateTo.Link(url = it)) }
    }

    /**
     * A null type is stored as is.
     */
    private fun onInfoClicked(type: ExplainerType?) {
        val state = mutableState.value
        if (state is OrderPreviewState.Content) {
            mutableState.update { state.copy(explainerType = type) }
        }
    }

    /**
     * Does nothing unless a success navigation was held back earlier; the value stays set after it
     * is emitted.
     */
    private fun onInstantDepositSuccess(step: ProcessorResult.PaymentStep) {
        emitNavigation?.let { emitEffect(it) }
    }

    private fun onInstantDepositFailure(reason: ProcessorResult.FailureReason) {
        // Shows a general error with no subtitle. Any held emitNavigation stays set.
        val state = mutableState.value
        // Outside Content the failure is not shown.
        if (state is OrderPreviewState.Content) {
            mutableState.value = state.copy(
                bottomBarState = OrderPreviewState.Content.BottomBarState.Error.GeneralError()
            )
        }
    }

    companion object {
        /**
         * The match is exact and case-sensitive: "GB" gives the web page, while "gb", an empty
         * string or any other region gives the PDF notice opened in an embedded document viewer.
         * The PDF address is URL-encoded so that its colon and slashes stay inside the viewer's
         * query parameter.
         */
        private fun buildDisclosureUrl(region: String): String {
            return if (region == "GB") {
                "https://invest-app.example/legal/disclosures.html"
            } else {
                "https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode("https://invest-app.example/en-CY/legal/CY-risk-warning-notice.pdf", "UTF-8")}"
            }
        }
    }
}
