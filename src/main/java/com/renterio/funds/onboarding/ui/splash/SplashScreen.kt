package com.renterio.funds.onboarding.ui.splash

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import loading.LoadingIndicator
import splashviews.SplashScreen
import app.briteren.ui.SplashScreenActions

@Composable
fun render(
    state: SplashState,
    onEvent: (SplashEvent) -> Unit,
) {
    // One scroll state is shared by the top bar and the content, so the top bar can follow the
    // content's scroll position.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = { SplashCallbackHost(onEvent = onEvent, scrollState = scrollState) },
        content = { paddingValues ->
            when (state) {
                is SplashState.Loading -> LoadingIndicator()
                is SplashState.Error -> {
                    // Keyed on onEvent, so the retry lambda stays the same across recompositions
                    // and is rebuilt only when onEvent changes.
                    val onRetry = remember(onEvent) { { onEvent(SplashEvent.SplashEventRetry) } }
                    SplashScreenActions(onRetry)
                }
                is SplashState.Content -> {
                    // Same as for retry: the start lambda is rebuilt only when onEvent changes.
                    val onStart = remember(onEvent) { { onEvent(SplashEvent.SplashEventStart) } }
                    SplashScreen(
                        paddingValues = paddingValues,
                        scrollState = scrollState,
                        interestRate = state.interestRate,
                        currentDate = state.currentDate,
                        onAction = onStart,
                    )
                }
            }
        },
    )
}
