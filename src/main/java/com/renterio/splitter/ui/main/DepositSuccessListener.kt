/*
 * Handles a fragment result bundle after a deposit. When the transfer finished with an amount and
 * the screen was opened for a new pocket, it posts a GoToPocketCreatedSuccessScreen event to the
 * view model's event channel; any other result is ignored.
 */
package com.renterio.splitter.ui.main

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renterio.utilities.Amount
import app.flow.Flow
import kotlinx.coroutines.launch

internal class DepositSuccessListener(
    private val fragment: SplitterFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(
        key: String,
        bundle: Bundle
    ) {
        val hasFinishedTransfer = bundle.getBoolean("param_finished_transfer", false)
        val amount = bundle.getSerializable("transfer_amount") as Amount?
        val settlementEstimate = bundle.getString("settlement_estimate", "")
        // Both conditions are required, so a finished flag without an amount, or an amount without
        // the flag, does nothing.
        if (hasFinishedTransfer && amount != null) {
            val viewModel = fragment.getViewModel()
            when (val searchFlow = viewModel.splitterOptions.originFlow) {
                is Flow.NewPocketFlow -> {
                    val metadata =
                        GoToPocketCreatedSuccessScreen(
                            settlementEstimate,
                            amount,
                            searchFlow.pocketId,
                        )
                    // send suspends, so it runs in a coroutine tied to the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.eventChannel.send(metadata)
                    }
                }

                else -> {}
            }
        }
    }
}
