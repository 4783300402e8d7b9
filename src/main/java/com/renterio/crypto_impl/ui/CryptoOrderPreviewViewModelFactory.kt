/*
 * Builds a CryptoOrderPreviewViewModel from four values resolved out of the given Koin scope by
 * class: the CryptoOrderPreviewInfo to show, a use case to preview the order, one to confirm it,
 * and an AnalyticsTracker.
 */
package com.renterio.crypto_impl.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.ConfirmCryptoOrderUseCase
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class CryptoOrderPreviewViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel {
        val previewInfo: CryptoOrderPreviewInfo = viewModel.get(CryptoOrderPreviewInfo::class, null, null)
        val previewUseCase: PreviewCryptoOrderUseCase = viewModel.get(PreviewCryptoOrderUseCase::class, null, null)
        val confirmUseCase: ConfirmCryptoOrderUseCase = viewModel.get(ConfirmCryptoOrderUseCase::class, null, null)
        val analytics: AnalyticsTracker = viewModel.get(AnalyticsTracker::class, null, null)

        // Passed by position in the order info, preview use case, confirm use case, analytics, so
        // the constructor's parameter order has to match this sequence.
        return CryptoOrderPreviewViewModel(previewInfo, previewUseCase, confirmUseCase, analytics)
    }
}
