package com.renterio.crypto_impl.ui

import Bx.b_2
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.crypto.domain.usecases.GetCoinInvestmentUseCase
import com.renterio.crypto.domain.usecases.GetCryptoCoinUseCase
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.pricealerts.PriceAlertService
import yx.a_2

/**
 * Builds CryptoCoinDetailsViewModel for one coin, identified by a String coin id, plus five
 * collaborators.
 */
private class CryptoCoinDetailsViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel {
        // The coin id is requested with String::class only, the same way as the order id and jwt
        // in the other factories of this package.
        val coinId: String = viewModel.a(null, String::class, null)
        val cryptoCoinUseCase: GetCryptoCoinUseCase = viewModel.a(null, GetCryptoCoinUseCase::class, null)
        val coinInvestmentUseCase: GetCoinInvestmentUseCase = viewModel.a(null, GetCoinInvestmentUseCase::class, null)
        val analytics: AnalyticsTracker = viewModel.a(null, AnalyticsTracker::class, null)
        val priceAlertService: PriceAlertService = viewModel.a(null, PriceAlertService::class, null)
        val getConfigUseCase: GetConfigUseCase = viewModel.a(null, GetConfigUseCase::class, null)
        // The local coinInvestmentUseCase is passed as investmentUseCase, because the names
        // differ.
        return CryptoCoinDetailsViewModel(
            coinId = coinId,
            cryptoCoinUseCase = cryptoCoinUseCase,
            investmentUseCase = coinInvestmentUseCase,
            analytics = analytics,
            priceAlertService = priceAlertService,
            getConfigUseCase = getConfigUseCase,
        )
    }
}
