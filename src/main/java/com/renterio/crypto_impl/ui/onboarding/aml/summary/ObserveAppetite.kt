/*
 * Keeps the appetite flow tied to the fragment's appetite row while the owner's lifecycle is at
 * least the given state.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import kotlinx.coroutines.flow.Flow
import lw.h_2

internal suspend fun observeAppetite(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<AmlInvestmentAppetite>,
    fragment: AmlSummaryFragment,
) {
    // repeatOnLifecycle cancels the collection when the lifecycle falls below state, restarts it
    // on re-entry, and suspends until the owner is destroyed.
    owner.repeatOnLifecycle(state) {
        collectAppetite(flow, fragment)
    }
}

private suspend fun collectAppetite(
    flow: Flow<AmlInvestmentAppetite>,
    fragment: AmlSummaryFragment,
) {
    // The flow passes through h_2.k before AppetiteEmitter receives each value.
    h_2.k(flow).collect(AppetiteEmitter(fragment))
}
