/*
 * Holds the coin details screen's state in a StateFlow and sends one-off navigation actions
 * through a SharedFlow. Results from the config, investment and alerts sources come back through
 * CoinDetailsResultHandler instances keyed by an int type. They then write into state or into
 * mutable fields such as amount and features. Button handlers read state.value and those fields,
 * and emit an action only when the data they need is loaded.
 */
package com.renterio.crypto_impl.ui.coindetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.param.SymbolParam
import app.pricealerts.PriceAlertService
import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CoinInvestment
import com.renterio.crypto.domain.usecases.GetCoinInvestmentUseCase
import com.renterio.crypto.domain.usecases.GetCryptoCoinUseCase
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.sell.CryptoSellInfo
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CryptoCoinDetailsViewModel (
    val coinSymbol: String,
    val getCryptoCoinDetailsUseCase: GetCryptoCoinUseCase,
    val getCryptoCoinInvestmentUseCase: GetCoinInvestmentUseCase,
    val analyticsUseCase: AnalyticsTracker,
    val priceAlertsRepository: PriceAlertService,
    val getConfigUseCase: GetConfigUseCase
) : ViewModel() {

    /**
     * Every change goes through update or copy, so collectors always see a whole new state object.
     */
    val state = MutableStateFlow(CoinDetailsState2())
    /**
     * There is no replay or buffer, so an action emitted while nothing collects is dropped, and
     * emit suspends until the current collectors take it.
     */
    val events = MutableSharedFlow<CoinDetailsIntent.Action>()

    /**
     * Starting at 0 makes the first refreshConfigIfStale call always fetch.
     */
    var lastFetchTime: Long = 0
    var isRefreshing = false
    /**
     * The price used for buy, sell and price alert actions. It stays null until a result sets it.
     */
    var amount: Amount? = null
    var features: List<Feature> = emptyList()
    var sourceScreen = ""
    /**
     * Kept so that a new fetchAlerts cancels the previous collection instead of running two.
     */
    private var alertsJob: Job? = null

    fun onInvestPressed() {
        analyticsUseCase.trackProperties(
            event = CryptoAnalytics.Event.CRYPTO_TAP_BUTTON,
            properties = listOf(CryptoAnalytics.Page.INSTRUMENT, CryptoAnalytics.Button.INVEST, SymbolParam(coinSymbol)),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
        // The tap is tracked even when the header is not loaded yet, in which case nothing is
        // emitted.
        val cryptoCoin = state.value.header ?: return
        // Without a loaded amount, the buy action falls back to Amount.defaultAmount().
        val invest = CoinDetailsIntent.Action.BuyCoin(cryptoCoin.name, cryptoCoin.logoUrl, coinSymbol, amount ?: Amount.defaultAmount())
        viewModelScope.launch { events.emit(invest) }
    }

    fun onPriceAlertsPressed() {
        val mode = state.value.priceAlertsMode
        if (mode == CryptoCoinDetailsView.PriceAlertsMode.UNAVAILABLE) return
        val name = state.value.header?.name
        // A missing header name or amount makes the tap do nothing.
        if (name == null || amount == null) return
        val navigation = when(mode) {
            // HAS_ALERTS opens the list of existing alerts. Any other mode that reaches here opens
            // the set alert screen.
            CryptoCoinDetailsView.PriceAlertsMode.HAS_ALERTS -> CoinDetailsIntent.Action.PriceAlerts(coinSymbol, AssetType.CRYPTO, name, amount!!)
            else -> CoinDetailsIntent.Action.SetPriceAlert(coinSymbol, AssetType.CRYPTO, name, amount!!)
        }

        events.emitInScope(viewModelScope, navigation)
    }

    // Reloads the config at most once every five minutes
    fun refreshConfigIfStale() {
        // Example: a fetch recorded at T=1,000,000 ms allows the next one only once the clock
        // passes 1,300,000. isRefreshing also blocks a second call while one is in flight.
        if (!isRefreshing && lastFetchTime + 300_000 < System.currentTimeMillis()) {
            isRefreshing = true
            // isRefreshing stays true after this call, and this class never clears it.
            getConfigUseCase(viewModelScope, onResult = CoinDetailsResultHandler(this, 0))
        }
    }

    /**
     * Maps the investment into state. Active shows the holding with the dismiss buttons. Inactive
     * hides it but keeps activity shown. Any other subtype hides both.
     */
    fun updateInvestment(investment: CoinInvestment) {
        state.update {
            when (investment) {
                is CoinInvestment.Active -> {
                    it.copy(
                        investment = Investment2.Visible(
                            investment.value,
                            investment.lifetimeInvested,
                            investment.units,
                            investment.averageCost,
                            investment.sinceTimestamp,
                            investment.earnings,
                            coinSymbol
                        ),
                        buttons = CoinDetailsEvent.CoinDetailsEventDismiss.INSTANCE,
                        shouldShowActivity = true
                    )
                }
                is CoinInvestment.Inactive -> it.copy(
                    investment = Investment2.Hidden,
                    buttons = CoinDetailsEvent.CoinDetailsEventRefresh.INSTANCE,
                    shouldShowActivity = true
                )
                else -> it.copy(
                    investment = Investment2.Hidden,
                    buttons = CoinDetailsEvent.CoinDetailsEventRefresh.INSTANCE,
                    shouldShowActivity = false
                )
            }
        }
    }

    fun fetchAlerts() {
        // Cancelling first ensures only one alerts collection updates state at a time.
        alertsJob?.cancel()
        alertsJob = viewModelScope.launch {
            // Collects until the next fetchAlerts call or until viewModelScope is cancelled. Right
            // results go to handler type 6 and Left results to type 7.
            priceAlertsRepository.alerts().collect {
                it.onRight(CoinDetailsResultHandler(this@CryptoCoinDetailsViewModel, 6))
                it.onLeft(CoinDetailsResultHandler(this@CryptoCoinDetailsViewModel, 7))
            }
        }
    }

    /** Loads the coin's details, its investment and its price alerts (the fetch action kind 0). */
    fun fetchCoinDetailsData() {
        CoinDetailsFetchAction(this, 0).invoke()
    }

    /** Reads the alerts again, e.g. after one was set, so priceAlertsMode follows them. */
    fun checkPriceAlertStatus() {
        fetchAlerts()
    }

    /** A back press on the screen: the same as the toolbar's back. */
    fun close() {
        onBackPressed()
    }

    fun onBackPressed() {
        // Back is signalled as the Idle action.
        viewModelScope.launch { events.emit(CoinDetailsIntent.Action.Idle) }
    }

    /**
     * The sell button: sells the coin held, as the visible investment shows it. Without a loaded
     * header, amount or a visible investment there is nothing to sell and nothing is emitted.
     */
    fun onSellPressed() {
        val header = state.value.header ?: return
        val investment = state.value.investment as? Investment2.Visible ?: return
        val price = amount ?: return
        // amount is passed as the price, and units and value come from the visible investment.
        onSellPressed(CryptoSellInfo(coinSymbol, header.name, header.logoUrl, price, investment.units, investment.value))
    }

    fun onSellPressed(sellInfo: CryptoSellInfo) {
        // Launched in viewModelScope, so the emit is dropped if the scope is already cancelled.
        viewModelScope.launch {
            events.emit(CoinDetailsIntent.Action.SellCoin(sellInfo))
        }
    }

    companion object {
        /**
         * Replaces only priceAlertsMode and keeps the rest of the state.
         */
        fun setPriceAlertsMode(model: CryptoCoinDetailsViewModel, mode: CryptoCoinDetailsView.PriceAlertsMode) {
            model.state.update { it.copy(priceAlertsMode = mode) }
        }
    }
}
