/*
 * Turns results from the fund instrument flow into view model updates, with the reaction chosen by
 * the mode fixed at construction. Mode 0 unwraps a successful Either by handing its right value to
 * a fresh mode 2 handler, which emits an upsell navigation effect; a left value does nothing here.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.core.Either
import com.renterio.core.onRight
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import kotlinx.coroutines.flow.update

class FundInstrumentEventHandler(
    private val viewModel: FundInstrumentViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    // mode 0: use case result, 1: failure shown as error state, 2: upsell source, else: SIPP onboarding failure
    override fun invoke(event: Any?) {
        when (mode) {
            0 -> (event as Either<*, *>).onRight(FundInstrumentEventHandler(viewModel, 2))
            // Replaces whatever state was shown with Error.
            1 -> viewModel._state.update {
                FundInstrumentView.State.Error
            }

            2 -> viewModel.emitEffect(
                FundInstrumentView.Effect.NavigateTo.GoToUpsell(
                    upsellSource = event as SubscriptionUpsellSource
                )
            )

            else -> viewModel.emitEffect(
                FundInstrumentView.Effect.SippOnboardingError
            )
        }
    }
}
