/*
 * Defines actions tied to the interest account info screen, each a no-argument function that holds
 * its fragment. ToPensions pushes an event through the screen's view model, and ToTerms builds
 * injection parameters from the screen's navigation arguments.
 */
package com.renterio.pockets.ui.interest

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import org.koin.core.parameter.parametersOf

sealed class InterestAccountInfoAction(open val fragment: InterestAccountInfoFragment) : () -> Any {

    class ToPensions(override val fragment: InterestAccountInfoFragment) :
        InterestAccountInfoAction(fragment) {
        override fun invoke() {
            // Emits in the view model's scope, not the fragment's, and sends the single event
            // object, which carries no data.
            fragment.viewModel.events.emitInScope(
                fragment.viewModel.viewModelScope,
                InterestAccountInfoEvent
            )
        }
    }

    // Parameters for the screen's view model, built from the navigation arguments
    class ToTerms(override val fragment: InterestAccountInfoFragment) :
        InterestAccountInfoAction(fragment) {
        /**
         * A null array of pocket ids stays null rather than becoming an empty list.
         */
        override fun invoke() = parametersOf(
            InterestCriteria(
                createAccountModel = fragment.navArgs.createAccountModel,
                isConversion = fragment.navArgs.shouldCreateInterestFree,
                conversionPocketsIds = fragment.navArgs.conversionPocketsIds?.toList()
            )
        )
    }
}
