package com.renterio.app.features.investments.view.viewmodel.nativeflow

import app.alnenia.ui.DispatchLambda
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.FlowCollector
import app.spend.UiCallback

class SippOnboardingCollector(
    val viewModel: FundInstrumentViewModel,
    val onboardingId: String
) : FlowCollector<Either<*, *>> {
    /**
     * Every emitted result goes to the right handler, then the left handler, then andThen.
     */
    override suspend fun emit(value: Either<*, *>) {
        value.onRight(DispatchLambda(14, viewModel, onboardingId))
        value.onLeft(FundInstrumentEventHandler(viewModel, 3))
        value.andThen(UiCallback(viewModel, 7))
    }
}
