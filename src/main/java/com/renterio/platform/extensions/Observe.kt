package com.renterio.platform.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow in the scope of [lifecycleOwner] each time its lifecycle reaches [state],
 * passing every value to [action].
 */
fun <T> Flow<T>.observe(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    action: suspend (value: T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    // Collection is cancelled when the lifecycle drops below state and starts again when it
    // returns, so a cold upstream re-runs each time.
    lifecycleOwner.repeatOnLifecycle(state) {
        collect(ObserveCollector(action))
    }
}
