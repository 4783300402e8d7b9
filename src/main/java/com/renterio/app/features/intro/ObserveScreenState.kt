/*
 * Applies screen states to the fragment's views while the owner's lifecycle is at least the given
 * state.
 */
package com.renterio.app.features.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.features.intro.models.SplashUnlockView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeScreenState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<SplashUnlockView.ScreenState>,
    fragment: SplashUnlockFragment,
) = owner.repeatOnLifecycle(state) {
    // Each restart starts a fresh duplicate filter, so the latest state is applied again when the
    // lifecycle returns.
    flow
        .distinctUntilChanged()
        .collect(ScreenStateCollector(fragment))
}
