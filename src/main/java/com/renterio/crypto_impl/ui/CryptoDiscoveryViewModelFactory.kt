package com.renterio.crypto_impl.ui

import Bx.b_2
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.config.repository.ConfigRepository
import com.renterio.crypto.domain.usecases.GetCryptoCoinsUseCase
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

/**
 * Builds CryptoDiscoveryViewModel from the coin list use case, analytics and ConfigRepository.
 */
private class CryptoDiscoveryViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel {
        val getCryptoCoinsUseCase: GetCryptoCoinsUseCase = viewModel.a(null, GetCryptoCoinsUseCase::class, null)
        val analytics: AnalyticsTracker = viewModel.a(null, AnalyticsTracker::class, null)
        val configRepository: ConfigRepository = viewModel.a(null, ConfigRepository::class, null)
        // Named arguments keep this call independent of the constructor's parameter order.
        return CryptoDiscoveryViewModel(
            getCryptoCoinsUseCase = getCryptoCoinsUseCase,
            analytics = analytics,
            configRepository = configRepository,
        )
    }
}
