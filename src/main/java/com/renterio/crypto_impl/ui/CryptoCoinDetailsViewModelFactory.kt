/*
 * Builds a CryptoCoinDetailsViewModel from six values resolved out of the given Koin scope by
 * class alone: a String used as the coin symbol, two coin use cases, an AnalyticsTracker, a
 * PriceAlertService and a GetConfigUseCase. The lookups all run before the constructor, so a
 * missing definition stops creation before any ViewModel exists.
 */
package com.renterio.crypto_impl.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.crypto.domain.usecases.GetCoinInvestmentUseCase
import com.renterio.crypto.domain.usecases.GetCryptoCoinUseCase
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.pricealerts.PriceAlertService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class CryptoCoinDetailsViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel {
        // Resolved by type only, so the String this scope yields is the one passed on as
        // coinSymbol.
        val coinId: String = viewModel.get(String::class, null, null)
        val cryptoCoinUseCase: GetCryptoCoinUseCase = viewModel.get(GetCryptoCoinUseCase::class, null, null)
        val coinInvestmentUseCase: GetCoinInvestmentUseCase = viewModel.get(GetCoinInvestmentUseCase::class, null, null)
        val analytics: AnalyticsTracker = viewModel.get(AnalyticsTracker::class, null, null)
        // PriceAlertService fills the parameter named priceAlertsRepository.
        val priceAlertService: PriceAlertService = viewModel.get(PriceAlertService::class, null, null)
        val getConfigUseCase: GetConfigUseCase = viewModel.get(GetConfigUseCase::class, null, null)
        return CryptoCoinDetailsViewModel(
            coinSymbol = coinId,
            getCryptoCoinDetailsUseCase = cryptoCoinUseCase,
            getCryptoCoinInvestmentUseCase = coinInvestmentUseCase,
            analyticsUseCase = analytics,
            priceAlertsRepository = priceAlertService,
            getConfigUseCase = getConfigUseCase,
        )
    }
}
