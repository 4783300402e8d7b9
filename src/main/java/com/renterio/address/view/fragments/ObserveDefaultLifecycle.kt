/*
 * Collects the effect flow into the fragment only while the owner is at least in the given state.
 */
package com.renterio.address.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow

internal class ObserveDefaultLifecycle(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<RetrieveAddressView.Effect>,
    private val fragment: RetrieveAddressFragment
) {
    suspend fun observe() {
        // Each time that state is reached, a new collector starts; dropping below it cancels the
        // block.
        owner.repeatOnLifecycle(state) {
            ObserveDefaultCollect(flow, fragment).collect()
        }
    }
}
