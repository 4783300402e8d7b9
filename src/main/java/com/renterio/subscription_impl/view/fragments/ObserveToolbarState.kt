/*
 * Feeds each toolbar state from viewState to a ToolbarStateEmitter, which applies it to the
 * fragment's toolbar.
 */
package com.renterio.subscription_impl.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.Flow
import lw.h_2

suspend fun SubscriptionsOptionsFragment.observeToolbarState(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    viewState: Flow<SubscriptionsOptionsView.ToolbarState>
) {
    // Runs only while the owner is at least minState; each restart collects the flow again with a
    // fresh emitter.
    owner.repeatOnLifecycle(minState) {
        h_2.k(viewState).collect(ToolbarStateEmitter(this@observeToolbarState))
    }
}
