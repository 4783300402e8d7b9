/*
 * Acts on one-off screen effects by navigating: the fragment's effect-flow collection hands each
 * effect to emit, which matches it by type.
 */
package com.renterio.spend.ui.fragments

import androidx.navigation.fragment.findNavController
import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val fragment: SpendActivityFragment) : FlowCollector<SpendActivityView.Effect> {
    override suspend fun emit(value: SpendActivityView.Effect) {
        when (value) {
            is SpendActivityView.Effect.Navigation.TransactionDetails -> {
                // Runs on the fragment's collecting coroutine, which is active only while the
                // fragment's view is at least started.
                fragment.findNavController().navigate(
                    SpendActivityFragmentDirections.actionToTransactionDetails(value.transactionId)
                )
            }
        }
    }
}
