package com.renterio.crypto_impl.ui

import Bx.b_2
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.ConfirmCryptoOrderUseCase
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

/**
 * Builds CryptoOrderPreviewViewModel from a CryptoOrderPreviewInfo and the preview and confirm use
 * cases.
 */
private class CryptoOrderPreviewViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel {
        val previewInfo: CryptoOrderPreviewInfo = viewModel.a(null, CryptoOrderPreviewInfo::class, null)
        val previewUseCase: PreviewCryptoOrderUseCase = viewModel.a(null, PreviewCryptoOrderUseCase::class, null)
        val confirmUseCase: ConfirmCryptoOrderUseCase = viewModel.a(null, ConfirmCryptoOrderUseCase::class, null)
        val analytics: AnalyticsTracker = viewModel.a(null, AnalyticsTracker::class, null)

        // Positional arguments must follow the constructor's order: info, preview use case,
        // confirm use case, then analytics.
        return CryptoOrderPreviewViewModel(previewInfo, previewUseCase, confirmUseCase, analytics)
    }
}
