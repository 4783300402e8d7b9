/*
 * Builds a CryptoOrderConfirmationViewModel from a CryptoOrderConfirmationInfo and an
 * AnalyticsTracker resolved from the given Koin scope by type.
 */
package com.renterio.crypto_impl.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationInfo
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class CryptoOrderConfirmationViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel {
        // The info is fetched as a scope definition rather than taken from the ParametersHolder,
        // so a CryptoOrderConfirmationInfo must be resolvable in this scope for the ViewModel to
        // be created.
        val previewInfo: CryptoOrderConfirmationInfo = viewModel.get(CryptoOrderConfirmationInfo::class, null, null)
        val analytics: AnalyticsTracker = viewModel.get(AnalyticsTracker::class, null, null)

        return CryptoOrderConfirmationViewModel(previewInfo, analytics)
    }
}
