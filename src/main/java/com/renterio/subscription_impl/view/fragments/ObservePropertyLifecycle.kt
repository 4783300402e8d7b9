package com.renterio.subscription_impl.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow into the fragment each time the owner reaches the given state
suspend fun <T> observePropertyWithLifecycle(lifecycle: LifecycleOwner, minActiveState: Lifecycle.State, context: Flow<T>, receiver: SubscriptionsOptionsFragment) = lifecycle.repeatOnLifecycle(minActiveState) {
    // Collection is cancelled when the owner falls below minActiveState, and the block runs anew
    // on each return.
    context.collect(receiver)
}
