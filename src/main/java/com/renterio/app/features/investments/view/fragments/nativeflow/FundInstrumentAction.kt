/*
 * Packs several fragment callbacks into one function object and picks the behaviour from an
 * integer code fixed at construction. Codes 1 and 2 build Koin parameter holders from the
 * fragment's navigation arguments or its activity. The other codes act on the fragment's view
 * model and return Unit, so every branch yields a non-null Any.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType
import org.koin.core.parameter.parametersOf

// Actions and dependency parameters of FundInstrumentFragment; [type] selects which one.
class FundInstrumentAction(val fragment: FundInstrumentFragment, val type: Int) : () -> Any {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                val model = fragment.viewModel
                model.emitEffect(FundInstrumentView.Effect.NavigateTo.GoBack)
                return Unit
            }
            // Koin matches these parameters by position, so the order must stay product id, then
            // parsed source, then parsed fund type.
            1 -> return parametersOf(
                fragment.navArgs.productId,
                FundInstrumentSource.fromString(fragment.navArgs.source),
                FundType.fromString(fragment.navArgs.assetType)
            )
            2 -> return parametersOf(fragment.activity)
            3 -> {
                fragment.viewModel.onInvestClicked()
                return Unit
            }
            4 -> {
                val model = fragment.viewModel
                model.emitEffect(FundInstrumentView.Effect.NavigateTo.GoBack)
                return Unit
            }
            else -> {
                // Retry: show the loading state again and reload the fund
                val model = fragment.viewModel
                val stateFlow = model._state
                // The loop repeats until compareAndSet succeeds, so Loading replaces whatever
                // state is present even under concurrent updates, and only then does the reload
                // start.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, FundInstrumentView.State.Loading))
                model.getFundInstrumentData()
                return Unit
            }
        }
    }
}
