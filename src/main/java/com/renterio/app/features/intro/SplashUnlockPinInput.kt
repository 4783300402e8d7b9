/*
 * Sends PIN input states to the PIN collector, dropping any state equal to the one before it, so a
 * repeated state is not applied twice.
 */
package com.renterio.app.features.intro

import com.renterio.app.features.intro.models.SplashUnlockView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 암호 키패드 collector
 */
suspend fun collectPinInput(
    flow: Flow<SplashUnlockView.PinInputState>,
    fragment: SplashUnlockFragment,
) {
    flow.distinctUntilChanged()
        .collect(SplashUnlockPinInputCollector(fragment))
}
