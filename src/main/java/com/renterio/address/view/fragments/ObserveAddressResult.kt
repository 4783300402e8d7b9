/*
 * Ties address-result collection to a lifecycle owner's state, and the given fragment receives the
 * values.
 */
package com.renterio.address.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.address.models.AddressResult
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeAddressResult(
    state: Lifecycle.State,
    flow: Flow<AddressResult>,
    fragment: RetrieveAddressFragment
) {
    // Each return to the state restarts collection, so distinct-filtering begins anew.
    repeatOnLifecycle(state) {
        fragment.collectAddressResult(flow)
    }
}
