/*
 * Helpers for emitting into shared flows from non-suspending code and for collecting flows only
 * while a lifecycle owner is in a given state, restarting collection each time that state is
 * re-entered.
 */
package com.renterio.platform.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun <T> MutableSharedFlow<T>.emitInScope(
    scope: CoroutineScope,
    value: T
) {
    // emit can suspend when the buffer is full, so it runs in a new coroutine; this call returns
    // before the value is delivered.
    scope.launch { emit(value) }
}

// Collects the flow only while the owner's lifecycle is at least in [state].
inline fun <T> SharedFlow<T>.observe(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    crossinline action: suspend (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            // Collection is cancelled below state and begins afresh on return, so values emitted
            // while stopped reach the action only through the flow's replay.
            this@observe.collect { action(it) }
        }
    }
}

// Like observe, but skips values equal to the previous one.
inline fun <T> Flow<T>.observeProperty(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    crossinline action: suspend (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            // The distinct filter is recreated on each restart, so the first value after
            // re-entering state is delivered even if it equals the last one seen.
            this@observeProperty
                .distinctUntilChanged()
                .collect { action(it) }
        }
    }
}
