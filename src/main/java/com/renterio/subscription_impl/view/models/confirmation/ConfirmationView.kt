/*
 * Models the UI state of a subscription confirmation screen as immutable values: State is either
 * Loading or a Confirmation that bundles texts, price, warning, timeline and call-to-action. The
 * sealed types make a when over State, PriceState or WarningState exhaustive, and the Compose
 * stability annotations let composables skip recomposition while these values are unchanged.
 */
package com.renterio.subscription_impl.view.models.confirmation

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.renterio.subscription.domain.models.confirmation.TimelineEntry

@Stable
class ConfirmationView {
    @Immutable
    sealed interface State {
        data object Loading : State

        data class Confirmation(
            val bottomSheetTitle: String,
            val summaryTitle: String,
            val summarySubtitle: String,
            val price: PriceState,
            val warning: WarningState,
            val timeline: Timeline,
            val cta: CtaState,
        ) : State
    }

    /**
     * The private constructor means only the nested Discounted and Standard variants can be built.
     */
    @Stable
    @Immutable
    sealed class PriceState private constructor(
        open val value: String
    ) {
        @Stable
        @Immutable
        data class Discounted(override val value: String, val discountValue: String) :
            PriceState(value)

        @Stable
        @Immutable
        data class Standard(override val value: String) : PriceState(value)
    }

    /**
     * Wrapping the list in an annotated class marks it stable for Compose, which does not treat a
     * bare List parameter as stable.
     */
    @Stable
    @Immutable
    data class Timeline(val list: List<TimelineEntry>)

    @Stable
    @Immutable
    data class CtaState(val text: String, val background: Int)

    @Stable
    sealed interface WarningState {
        @Stable
        data object Hidden : WarningState

        @Immutable
        @Stable
        data class Visible(
            val content: String
        ) : WarningState
    }
}
