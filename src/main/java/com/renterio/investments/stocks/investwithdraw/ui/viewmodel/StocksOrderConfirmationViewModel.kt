/*
 * Turns the confirmation arguments into one fixed screen state when the view model is created.
 * Nothing here changes that state afterwards. Tapping Done posts a Done effect carrying isChurned
 * to a UnicastLiveData; the other actions do nothing.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.logo.toLogo
import analytics.tracking.AnalyticsTracker
import com.renterio.investments.order.common.domain.models.AssetType
import gk.Actions
import gk.OrderConfirmState
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmation
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmationView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import livedata.UnicastLiveData

internal class StocksOrderConfirmationViewModel(
    private val args: StockOrderConfirmation,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val state = with(args) {
        // completionEstimate must be an ISO date-time and is cut to its date; nextOn must be an
        // ISO date. A null value stays null. A malformed string throws while the view model is
        // being constructed.
        MutableStateFlow(
            OrderConfirmState(
                assetType = AssetType.STOCK,
                assetName = assetName,
                orderType = orderType,
                amount = amount,
                estimatedCompletionAt = completionEstimate?.let { LocalDate.parse(it, DateTimeFormatter.ISO_DATE_TIME) },
                reference = reference,
                shouldShowNextStepCta = false,
                assetLogo = assetLogo.toLogo(),
                frequencyInfo = frequencyOption?.let { OrderConfirmState.OrderFrequency(it.frequency, it.nextOn?.let { runOn -> LocalDate.parse(runOn, DateTimeFormatter.ISO_DATE) }) }
            )
        )
    }.asStateFlow()

    val effectChannel = UnicastLiveData<StockOrderConfirmationView.Effect>()

    /**
     * The two unnamed empty lambdas fill positional parameters of Actions, in the order Actions
     * declares them.
     */
    val actions = Actions(
        onDoneClicked = {
            effectChannel.setValue(StockOrderConfirmationView.Effect.Done(args.isChurned))
        },
        {},
        {},
        onUpsellDialogDismissed = {},
        onCommissionFreeTradeClicked = {}
    )
}
