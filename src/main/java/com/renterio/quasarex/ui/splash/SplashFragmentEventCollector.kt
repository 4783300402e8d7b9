/*
 * Turns each splash action from the view model into navigation for SplashFragment: SplashInit just
 * leaves the splash, and NextScreen leaves it and then opens the screen chosen by the action's
 * splash type.
 */
package com.renterio.quasarex.ui.splash

import androidx.navigation.fragment.findNavController
import com.renterio.quasarex.ui.model.SplashType
import kotlinx.coroutines.flow.FlowCollector

/** Closes the splash and, when asked to, opens the screen that belongs to the splash type. */
internal class SplashFragmentEventCollector(
    private val fragment: SplashFragment,
) : FlowCollector<SplashAction> {
    override suspend fun emit(action: SplashAction) {
        when (action) {
            SplashInit -> {
                fragment.findNavController().navigateUp()
            }

            is NextScreen -> {
                val splashType = action.splashType
                // Popping the splash before navigating puts the target over the screen beneath, so
                // going back from the target skips the splash.
                fragment.findNavController().navigateUp()
                when (splashType) {
                    // The UK and EU variants of rainy days and of the challenge open the same
                    // screen.
                    SplashType.RAINY_DAYS_UK, SplashType.RAINY_DAYS_EU -> fragment.navigateToRainyDays()

                    SplashType.FTW_CHALLENGE_UK, SplashType.FTW_CHALLENGE_EU -> fragment.navigateToFtwChallenge()

                    SplashType.FUNDS_UK -> fragment.navigateToDiscoverFunds()

                    SplashType.STOCKS_EU -> fragment.navigateToDiscoverStocks()

                    SplashType.NAUGHTY_RULE_UK -> fragment.navigateToNaughtyRule()

                    SplashType.ONE_P_CHALLENGE_UK -> fragment.navigateToOnePennyChallenge()
                }
            }
        }
    }
}
