/*
 * Packs several small callbacks into one function object chosen by an integer kind, so one class
 * can act both as a UI action callback and as the view model parameter supplier. The fragment
 * creates it with kind 3, which takes the parameter path.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import org.koin.core.parameter.parametersOf

// Kinds 0-2 forward a UI action to the given callback; any other kind builds the view model parameters.
internal class ExplainerScreenActionRunner(private val target: Any, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val onAction = target as (ExplainerUiEvent) -> Unit
                return onAction(ExplainerUiEvent.Retry.INSTANCE)
            }
            1 -> {
                val onAction = target as (ExplainerUiEvent) -> Unit
                return onAction(ExplainerUiEvent.Continue.INSTANCE)
            }
            2 -> {
                val onAction = target as (ExplainerUiEvent) -> Unit
                return onAction(ExplainerUiEvent.Close.INSTANCE)
            }
        }
        // Every kind other than 0, 1 or 2 reaches this line, so the target must then be the
        // fragment or the cast throws ClassCastException.
        val fragment = target as ExplainerScreenFragment
        // The raw source string is compared with each known Source value, and any string that
        // matches neither falls back to ONBOARDING.
        val src = if (fragment.navArgs.source == TransferInEvents.Source.POCKET_DETAILS_BANNER.value) {
            TransferInEvents.Source.POCKET_DETAILS_BANNER
        } else if (fragment.navArgs.source == TransferInEvents.Source.POCKET_DETAILS_MORE_WAYS.value) {
            TransferInEvents.Source.POCKET_DETAILS_MORE_WAYS
        } else {
            TransferInEvents.Source.ONBOARDING
        }
        // Wrapping the Source in a ParametersHolder lets Koin pass it to the view model's
        // constructor.
        return parametersOf(src)
    }

}
