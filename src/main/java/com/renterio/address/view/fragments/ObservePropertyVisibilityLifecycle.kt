/*
 * Runs visibility collection only while the owner is at least in the given state; observe()
 * suspends until the owner is destroyed.
 */
package com.renterio.address.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow

internal class ObservePropertyVisibilityLifecycle(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<RetrieveAddressView.CountryAndCountyVisibility>,
    private val fragment: RetrieveAddressFragment
) {
    suspend fun observe() {
        // Each re-entry builds a new ObservePropertyVisibilityCollect, so the first value after a
        // restart is applied even if it equals the last one.
        owner.repeatOnLifecycle(state) {
            ObservePropertyVisibilityCollect(flow,fragment).collect()
        }
    }
}
