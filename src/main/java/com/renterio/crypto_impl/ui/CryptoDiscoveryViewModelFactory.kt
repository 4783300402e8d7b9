/*
 * Builds a CryptoDiscoveryViewModel from a GetCryptoCoinsUseCase, an AnalyticsTracker and a
 * ConfigRepository, each fetched from the passed Koin scope by class with null qualifier and null
 * parameters, then hands them to the constructor by name.
 */
package com.renterio.crypto_impl.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.config.repository.ConfigRepository
import com.renterio.crypto.domain.usecases.GetCryptoCoinsUseCase
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class CryptoDiscoveryViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel {
        // Each get throws if the scope has no matching definition, so all three types must be
        // registered where this runs.
        val getCryptoCoinsUseCase: GetCryptoCoinsUseCase = viewModel.get(GetCryptoCoinsUseCase::class, null, null)
        val analytics: AnalyticsTracker = viewModel.get(AnalyticsTracker::class, null, null)
        val configRepository: ConfigRepository = viewModel.get(ConfigRepository::class, null, null)
        return CryptoDiscoveryViewModel(
            getCryptoCoinsUseCase = getCryptoCoinsUseCase,
            analyticsUseCase = analytics,
            configRepository = configRepository,
        )
    }
}
