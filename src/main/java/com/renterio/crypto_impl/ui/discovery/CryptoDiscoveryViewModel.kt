package com.renterio.crypto_impl.ui.discovery

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.usecases.GetCryptoCoinsUseCase
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryView.State
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the crypto discovery screen
 *
 * @param getCryptoCoinsUseCase a use case to fetch crypto coins
 * @param configRepository source of the country code
 */
class CryptoDiscoveryViewModel(
    getCryptoCoinsUseCase: GetCryptoCoinsUseCase,
    analyticsUseCase: AnalyticsTracker,
    configRepository: ConfigRepository,
) : ViewModel() {
    val state = MutableStateFlow<State>(State.ErrorState)

    /**
     * No replay: emit suspends until current collectors take the value, and a value emitted with no
     * collector is lost.
     */
    val events = MutableSharedFlow<CryptoDiscoveryState.Loaded>()

    val getCryptoCoinsUseCase = getCryptoCoinsUseCase
    val analyticsUseCase = analyticsUseCase
    val configRepository = configRepository

    /**
     * An empty value means the region is not yet known. fetchData then loads it from config and
     * stores it upper-cased, so later refreshes skip that lookup.
     */
    var countryCode = ""

    fun refresh() {
        if (state.value != State.ErrorState) {
            state.value = State.ErrorState
        }
        fetchData()
    }

    // region Helper Methods
    private fun fetchData() = viewModelScope.launch {
        when (countryCode.isEmpty()) {
            false -> fetchCoins()
            true -> {
                // The stored config's country code (ConfigRepository names its read
                // fetchConfigVersion).
                val result = configRepository.fetchConfigVersion()
                result.onRight { countryCode = it.uppercase(Locale.ROOT) }
                // This runs only after countryCode has been stored, so the request and the
                // disclaimer both use the resolved code.
                result.onRight {
                    fetchCoins()
                }
                result.onLeft {
                    state.value = State.PlaceholderState.LoadingState
                }
            }
        }
    }

    /**
     * Reads countryCode once per call and passes the same value to the request and the callback.
     */
    private fun fetchCoins() =
        getCryptoCoinsUseCase(
            viewModelScope,
            onResult = CountryCoinsCallback(
                viewModel = this,
                countryCode = countryCode,
            ),
        )
    // endregion

    /**
     * Starts fetching coins for the last fetched country code
     */
    fun requestCoinList() {
        fetchCoins()
    }

    fun onBackPressed() {
        viewModelScope.launch {
            events.emit(CryptoDiscoveryState.Loaded.Idle)
        }
    }

    /**
     * Handles coin click
     *
     * @param action a coin click
     */
    fun onCoinClicked(action: CryptoDiscoveryState.Loaded.CoinDetails) {
        viewModelScope.launch {
            events.emit(action)
        }
    }

    /**
     * Handles disclosure screen for crypto discovery
     */
    fun openDisclosureScreen() {
        viewModelScope.launch {
            events.emit(CryptoDiscoveryState.Loaded.Empty)
        }
    }
}
