/*
 * Collects effects from the flow for the fragment only while the owner's lifecycle is at least the
 * given state.
 */
package com.renterio.app.features.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeEffects(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    fragment: SplashUnlockFragment,
) = owner.repeatOnLifecycle(state) {
    flow.collectEffects(fragment)
}
