/*
 * Feeds each plan list from viewState to a new PlansEmitter, which redraws the fragment's tabs and
 * plan carousel.
 */
package com.renterio.subscription_impl.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.subscription_impl.view.models.AvailablePlanView
import kotlinx.coroutines.flow.Flow
import lw.h_2

suspend fun SubscriptionsOptionsFragment.observePlans(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    viewState: Flow<List<AvailablePlanView>>
) {
    // Collection is cancelled when the owner drops below minState and restarts with a fresh
    // emitter when it returns; the call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(minState) {
        h_2.k(viewState).collect(PlansEmitter(this@observePlans))
    }
}
