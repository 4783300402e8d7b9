package com.renterio.crypto_impl.ui

import Bx.b_2
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationInfo
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

/**
 * Builds CryptoOrderConfirmationViewModel from a CryptoOrderConfirmationInfo and analytics.
 */
private class CryptoOrderConfirmationViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel {
        val previewInfo: CryptoOrderConfirmationInfo = viewModel.a(null, CryptoOrderConfirmationInfo::class, null)
        val analytics: AnalyticsTracker = viewModel.a(null, AnalyticsTracker::class, null)

        // Positional call, so the info must stay first and analytics second, matching the
        // constructor.
        return CryptoOrderConfirmationViewModel(previewInfo, analytics)
    }
}
