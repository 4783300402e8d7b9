package com.renterio.crypto_impl.ui.discovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.andThen
import com.renterio.core.onRight
import com.renterio.rest.interactor.invoke
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * View model of the crypto discovery screen
 *
 * @param getCryptoCoinsUseCase a use case to fetch crypto coins
 * @param configRepository source of the country code
 */
class CryptoDiscoveryViewModel(
  private val getCryptoCoinsUseCase: GetCryptoCoinsUseCase,
  private val configRepository: ConfigRepository
) : ViewModel() {

  /**
   * No replay: emit suspends until current collectors take the value, and a value emitted with no
   * collector is lost.
   */
  val events = MutableSharedFlow<CryptoDiscoveryState.Loaded>()

  /**
   * Holds the last country code fetched successfully; a failed fetch leaves the previous value.
   */
  private var fetchedCountryCode = ""

  /**
   * Fetches the country code, then requests the coin list
   */
  fun fetchData() {
    viewModelScope.launch {
      val result = configRepository.getCountryCode()
      result.onRight { countryCode -> fetchedCountryCode = countryCode }
      // Value 1 makes CryptoDiscoveryFunction call requestCoinList here, after the country code is
      // stored.
      result.andThen(CryptoDiscoveryFunction(this@CryptoDiscoveryViewModel, 1))
    }
  }

  fun refresh() {
    fetchData()
  }

  /**
   * Starts fetching coins for the last fetched country code
   */
  fun requestCoinList() {
    // Captured now, so the callback keeps this code even if a later fetch replaces it.
    val countryCode = fetchedCountryCode
    getCryptoCoinsUseCase(viewModelScope, CryptoDiscoveryCoinsCallback(this, countryCode, 0))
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
