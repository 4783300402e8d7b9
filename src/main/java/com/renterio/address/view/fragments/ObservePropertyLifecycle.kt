/*
 * Runs ObservePropertyCollect only while the owner is at least in the given state.
 */
package com.renterio.address.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ObservePropertyLifecycle(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: RetrieveAddressFragment
) {
    suspend fun observe() {
        // Leaving the state cancels collection and re-entering starts a fresh chain, so the first
        // value after a restart is applied even if it matches the last one.
        owner.repeatOnLifecycle(state) { ObservePropertyCollect(flow,fragment).collect() }
    }
}
