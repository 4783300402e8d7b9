/*
 * Returns a fresh DisclosureViewModel on each call; it takes no constructor arguments, so nothing
 * is read from the Koin scope or the parameter holder.
 */
package com.renterio.crypto_impl.ui

import androidx.lifecycle.ViewModel
import com.renterio.crypto_impl.ui.shared.disclosure.DisclosureViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class DisclosureViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel = DisclosureViewModel()
}
