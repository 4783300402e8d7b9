/*
 * Turns the splash screen's UI events into view model work: continuing and retrying send a splash
 * action through the view model's event flow within its scope, and skipping only records an
 * analytics tap.
 */
package com.renterio.quasarex.ui.splash

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.quasarex.ui.analytics.QuasaRexAnalytics
import com.renterio.quasarex.ui.model.SplashType

internal class SplashEventHandler(
    private val viewModel: SplashViewModel2,
) : (SplashEvent) -> Unit {
    override fun invoke(event: SplashEvent) {
        when (event) {
            SplashEvent.SplashContinue -> viewModel.eventFlow
                .sendInScope(viewModel.viewModelScope, SplashInit)

            // Skip sends no action, so the splash stays open; only the logged FAQ button varies by
            // splash type.
            SplashEvent.SplashSkip -> {
                when (viewModel.splashType) {
                    SplashType.RAINY_DAYS_UK, SplashType.RAINY_DAYS_EU, SplashType.FTW_CHALLENGE_UK, SplashType.FTW_CHALLENGE_EU, SplashType.NAUGHTY_RULE_UK, SplashType.ONE_P_CHALLENGE_UK -> viewModel.trackButtonTap(
                        button = QuasaRexAnalytics.Button.AUTOMATION_FAQ,
                    )

                    SplashType.FUNDS_UK -> viewModel.trackButtonTap(button = QuasaRexAnalytics.Button.FUNDS_FAQ)
                    SplashType.STOCKS_EU -> viewModel.trackButtonTap(button = QuasaRexAnalytics.Button.STOCKS_FAQ)
                }
            }

            SplashEvent.SplashRetry -> {
                // The action carries the splash type so that whoever handles it can pick the
                // target screen.
                viewModel.eventFlow.sendInScope(viewModel.viewModelScope, NextScreen(splashType = viewModel.splashType))
                viewModel.trackButtonTap(button = QuasaRexAnalytics.Button.CONTINUE)
            }
        }
    }
}
