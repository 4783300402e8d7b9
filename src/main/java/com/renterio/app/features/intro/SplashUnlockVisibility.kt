/*
 * Drives the loading and content visibility from a Boolean flow, skipping repeated values. A
 * variant restarts collection through repeatOnLifecycle while the owner is at least in the given
 * state.
 */
package com.renterio.app.features.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Visibility 수집 로직 분리
 */
suspend fun collectVisibility(
    flow: Flow<Boolean>,
    fragment: SplashUnlockFragment,
) {
    // Repeated values are skipped; for example, true, true, false reaches the collector as true,
    // false.
    flow.distinctUntilChanged()
        .collect(SplashUnlockVisibilityCollector(fragment))
}

/**
 * 특정 LifecycleState에 따라 Visibility 수집 로직 제어
 */
suspend fun collectVisibilityOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: SplashUnlockFragment,
) {
    lifecycleOwner.repeatOnLifecycle(state) { collectVisibility(flow, fragment) }
}
