/*
 * Serves as the details screen's get-help callback: each call hands the open-help navigation
 * effect to the view model's events, emitted within the view model's own scope rather than the
 * screen's.
 */
package com.renterio.spend.ui.fragments

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.spend.ui.models.spendTracker.SpendTransactionDetailsView
import com.renterio.spend.ui.viewModel.spendTracker.SpendTransactionDetailsViewModel

internal class SpendTransactionDetailsOnGetHelpClicked(
    private val receiver: SpendTransactionDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.events.emitInScope(
            receiver.viewModelScope,
            SpendTransactionDetailsView.Effect.Navigation.OpenIntercomHelp,
        )
    }
}
