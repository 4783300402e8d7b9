/*
 * Renders the splash screen from a SplashState2 inside a Scaffold: loading shows an indicator,
 * error shows a retry action, and content shows the rate and date. User actions go back to the
 * caller as SplashEvent values through onEvent.
 */
package com.renterio.funds.onboarding.ui.splash

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import loading.LoadingIndicator
import app.briteren.ui.SplashScreen
import app.briteren.ui.SplashScreenActions
import app.briteren.ui.SplashToolbar

@Composable
fun render(
    state: SplashState2,
    onEvent: (SplashEvent) -> Unit,
) {
    // One scroll state is created here and passed to both the toolbar and the content, so both use
    // the same scroll position.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = { SplashToolbar(onSkipPress = remember(onEvent) { OnEventInvoker(onEvent, 0) }, scrollState = scrollState) },
        content = { paddingValues ->
            when (state) {
                is SplashState2.Loading -> LoadingIndicator()
                is SplashState2.Error -> {
                    // Keyed on onEvent, the lambda stays the same across recompositions and is
                    // rebuilt only when a new onEvent is passed in.
                    val onRetry = remember(onEvent) { { onEvent(SplashEvent.SplashEventRetry.Instance) } }
                    SplashScreenActions(onRetry)
                }
                is SplashState2.Content -> {
                    val onStart = remember(onEvent) { { onEvent(SplashEvent.SplashEventStart.Instance) } }
                    SplashScreen(
                        paddingValues = paddingValues,
                        scrollState = scrollState,
                        amount = state.interestRate,
                        currentDate = state.currentDate,
                        onEvent = onStart,
                    )
                }
            }
        },
    )
}
