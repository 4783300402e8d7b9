/*
 * Each time the owner reaches the given lifecycle state, collects the flow into the fragment
 * through collectProperty. Collection is cancelled when the owner drops below that state, and the
 * call suspends until the owner is destroyed.
 */
package com.renterio.splitter.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeProperty(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: SplitterFragment,
) {
    owner.repeatOnLifecycle(
        state = state,
        block = {
            collectProperty(
                flow = flow,
                fragment = fragment,
            )
        },
    )
}
