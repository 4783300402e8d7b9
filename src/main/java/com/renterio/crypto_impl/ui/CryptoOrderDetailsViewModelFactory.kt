package com.renterio.crypto_impl.ui

import Bx.b_2
import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

private class CryptoOrderDetailsViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel {
        // The order id is a plain String requested with String::class, as in
        // CryptoOrderDetailsDeepLinkFactory.
        val orderId: String = viewModel.a(null, String::class, null)
        val getCryptoOrderDetailsUseCase: GetCryptoOrderDetailsUseCase =
            viewModel.a(null, GetCryptoOrderDetailsUseCase::class, null)

        // Positional call: the order id first, then the use case.
        return CryptoOrderDetailsViewModel(orderId, getCryptoOrderDetailsUseCase)
    }
}
