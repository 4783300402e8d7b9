/*
 * Adapts the splash body to a three-argument function of padding, Composer and change flags, so it
 * can be passed to a layout slot that supplies padding. It captures the scroll state, content,
 * scope, sheet state and event callback once and forwards them to SplashContent on each call.
 */
package com.renterio.quasarex.ui.splash

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import b0.t0_2
import com.renterio.quasarex.ui.splash.components.SplashContent
import kotlinx.coroutines.CoroutineScope

internal class SplashContentLambda(
    private val scrollState: t0_2,
    private val content: SplashView.Content,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onAction: (SplashEvent) -> Unit
) : Function3<PaddingValues, Composer?, Int, Unit> {

    /**
     * The changed flags are taken only to fit the function type and are not forwarded; padding and
     * composer go straight through.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer?, changed: Int) {
        SplashContent(
            paddingValues, scrollState, content, coroutineScope, modalBottomSheetState, onAction, composer
        )
    }
}
