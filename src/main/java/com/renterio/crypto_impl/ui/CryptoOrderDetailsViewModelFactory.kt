/*
 * Builds a CryptoOrderDetailsViewModel from a String order id and a GetCryptoOrderDetailsUseCase,
 * both fetched from the passed Koin scope by class alone and passed positionally.
 */
package com.renterio.crypto_impl.ui

import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class CryptoOrderDetailsViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel {
        val orderId: String = viewModel.get(String::class, null, null)
        val getCryptoOrderDetailsUseCase: GetCryptoOrderDetailsUseCase =
            viewModel.get(GetCryptoOrderDetailsUseCase::class, null, null)

        // Arguments are positional, so their order must match the constructor: order id first,
        // then the use case.
        return CryptoOrderDetailsViewModel(orderId, getCryptoOrderDetailsUseCase)
    }
}
