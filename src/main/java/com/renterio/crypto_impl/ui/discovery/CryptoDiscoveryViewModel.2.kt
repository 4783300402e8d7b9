package com.renterio.crypto_impl.ui.discovery

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.usecases.GetCryptoCoinsUseCase
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryView.State
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CryptoDiscoveryViewModel(
    getCryptoCoinsUseCase: GetCryptoCoinsUseCase,
    analyticsUseCase: AnalyticsTracker,
    configRepository: ConfigRepository,
) : ViewModel() {
    val state = MutableStateFlow<State>(State.ErrorState)

    val events = MutableSharedFlow<CryptoDiscoveryState>()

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
                // Turns the callback-based config lookup into a suspending call. If viewModelScope
                // is cancelled first, a later resume is ignored.
                val result = suspendCancellableCoroutine<Either<Failure, String>> { continuation ->
                    configRepository.getWebEntriesConfig(
                        onRightCallback = {
                            countryCode = it.regionCode.toUpperCase(Locale.ROOT)

                            continuation.resume(Either.Right(countryCode))
                        },
                        onLeftCallback = { failure ->
                            continuation.resume(Either.Left(failure))
                        },
                    )
                }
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
            arg = GetCryptoCoinsUseCase.Params(countryCode = countryCode),
            onResult = CountryCoinsCallback(
                viewModel = this,
                countryCode = countryCode,
            ),
        )
    // endregion
}
