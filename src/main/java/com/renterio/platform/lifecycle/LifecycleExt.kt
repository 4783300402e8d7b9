/*
 * Runs a suspend action in the owner's lifecycleScope, starting it each time the lifecycle reaches
 * the given state and cancelling it when it drops below.
 */
package com.renterio.platform.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun LifecycleOwner.observe(
    lifeCycleState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend () -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(lifeCycleState) { action() }
    }
}
