/*
 * Feeds the effect flow into an EffectCollector for the fragment, either directly or through
 * repeatOnLifecycle, so collection runs only while the owner is at least in the given state.
 */
package com.renterio.app.features.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.features.intro.models.SplashUnlockView
import kotlinx.coroutines.flow.Flow

/**
 * Effect 수집 로직 분리
 */
suspend fun collectEffects(
    effects: Flow<SplashUnlockView.Effect>,
    fragment: SplashUnlockFragment,
) {
    effects.collect(EffectCollector(fragment))
}

/**
 * 특정 LifecycleState에 따라 Effect 수집 로직 제어
 * */
suspend fun collectEffectsOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    effects: Flow<SplashUnlockView.Effect>,
    fragment: SplashUnlockFragment,
) {
    // repeatOnLifecycle cancels this block when the owner drops below state, starts a fresh
    // collection when it returns, and suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(state) {
        collectEffects(effects, fragment)
    }
}
