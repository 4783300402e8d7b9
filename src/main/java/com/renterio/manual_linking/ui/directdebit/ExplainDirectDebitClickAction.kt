/*
 * Click handler invoked as a function, whose behaviour depends on kind. When kind is 0 it builds a
 * StringFormatter from the fragment's activity and returns it. Any other kind records an analytics
 * tap and emits an unsupported-features navigation effect on the view model's event stream.
 */
package com.renterio.manual_linking.ui.directdebit

import androidx.lifecycle.viewModelScope
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents
import com.renterio.platform.lifecycle.emitInScope
import formatting.StringFormatter

internal class ExplainDirectDebitClickAction(val fragment: VelleRenSourceExplainDirectDebitFragment, val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) {

            StringFormatter.create(fragment.activity)

    } else {
        with(fragment.viewModel) {
            trackDirectDebitTap(
                eventButton = VelleRenSourceEvents.Buttons.FEATURES_NOT_SUPPORTED_FAQ
            )
            // The effect is emitted in viewModelScope, so it is tied to the view model's lifetime
            // rather than the fragment's.
            mutableDirectDebitEvents.emitInScope(
                scope = viewModelScope,
                value = ExplainDirectDebitEffect.Navigation.UnsupportedFeatures()
            )
        }
        Unit
    }
}
