/*
 * Flow collector that forwards every Either value emitted by the save, as is, to the view model's
 * handleResult.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import com.renterio.core.Either
import kotlinx.coroutines.flow.FlowCollector

class UpdateKycStepCollector<T : Either<*, *>>(private val viewModel: RouterViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.handleResult(value)
    }
}
