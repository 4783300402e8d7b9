/*
 * Handles taps for a MoreAccountInfoFragment. Type 0 forwards the tap to the view model's MMF
 * schedule-transfer handler. Any other type logs a statements tap, then emits a statements
 * navigation event on the view model's event stream.
 */
package com.renterio.pockets.ui.details.moreInfo

import android.view.View

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.analytics.PocketStatementAnalytics

class MoreInfoClickListener(private val fragment : MoreAccountInfoFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The view model is read from the fragment at click time rather than when the
                // listener is built.
                val viewModel = fragment.viewModel
                viewModel.onMmfScheduleTransferClick()
            }
            else -> {
                val viewModel = fragment.viewModel
                // The tap is tracked before either statements event is emitted.
                viewModel.analyticsUseCase.trackEvent(PocketStatementAnalytics.Event.TAP_STATEMENT, listOf(PocketStatementAnalytics.Page.POCKET_DETAILS, PocketStatementAnalytics.Button.STATEMENTS))
                // The pocket type with ordinal 3 opens its own statements screen
                when (viewModel.pocketType.ordinal) {
                    // Emission runs in viewModelScope, so it is bound to the view model's
                    // lifetime; every other ordinal gets PocketStatements with the current
                    // pocketId.
                    3 -> viewModel.mutableEvents.emitInScope(viewModel.viewModelScope, AccountStatements)
                    else -> viewModel.mutableEvents.emitInScope(viewModel.viewModelScope, PocketStatements(viewModel.pocketId))
                }
            }
        }
    }
}
