/*
 * Runs a lifecycle-bound collection that turns boolean flow values into starting or stopping the
 * fragment's logo animation.
 */
package com.renterio.app.features.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeBooleanState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: SplashUnlockFragment,
) = owner.repeatOnLifecycle(state) {
    // Consecutive equal values are dropped, so start or stop is called only when the value
    // changes.
    flow
        .distinctUntilChanged()
        .collect(BooleanStateCollector(fragment))
}
