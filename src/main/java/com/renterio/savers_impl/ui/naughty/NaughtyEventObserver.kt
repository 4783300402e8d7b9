/*
 * Collects the event flow into a NaughtyEventCollector only while owner is at least in state;
 * repeatOnLifecycle cancels collection below that state, restarts it on return, and suspends until
 * owner is destroyed.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class NaughtyEventObserver(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<NaughtyEvent>,
    val fragment: Fragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            flow.collect(NaughtyEventCollector(fragment))
        }
    }
}
