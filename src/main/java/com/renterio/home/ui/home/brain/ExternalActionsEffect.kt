/*
 * Turns each BrainSaverEvent from the view model into navigation from the home fragment, resolving
 * the deep-link destination through Koin. It suspends while collecting, so it keeps running until
 * the caller's coroutine is cancelled.
 */
package com.renterio.home.ui.home.brain

import androidx.navigation.fragment.findNavController
import com.renterio.home.ui.home.HomeFragmentDelegate
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.BrainDestination
import navigation.BrainRecurringTabDestination
import navigation.SaverDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal suspend fun externalActionsEffect(
    viewModel: BrainViewModel,
    externalActionsHandler: BrainListener
) {
    // With receiveAsFlow, each event is consumed only once, by whichever collector receives it.
    viewModel.effects.receiveAsFlow().collect { effect ->
        // The handler is backed by the home fragment, which performs the navigation.
        val fragment = (externalActionsHandler as HomeFragmentDelegate).fragment
        when (effect) {
            is BrainSaverEvent.Saver -> {
                // The destination is injected lazily with the rule type as its Koin parameter, so
                // it is resolved when navigation reads it.
                val saverDeepLink: SaverDestination by fragment.inject { parametersOf(effect.saverRuleType) }
                fragment.findNavController().navigateToDeepLinkWithDefaults(saverDeepLink)
            }

            BrainSaverEvent.Cleared -> {
                // Cleared opens the recurring tab of the brain screen.
                val brainRecurringTabDeepLink: BrainRecurringTabDestination by fragment.inject()
                fragment.findNavController().navigateToDeepLinkWithDefaults(brainRecurringTabDeepLink)
            }

            BrainSaverEvent.Unselected -> {
                val brainDeepLink: BrainDestination by fragment.inject()
                fragment.findNavController().navigateToDeepLinkWithDefaults(brainDeepLink)
            }
        }
    }
}
