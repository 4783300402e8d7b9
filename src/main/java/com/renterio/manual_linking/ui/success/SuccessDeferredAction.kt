/*
 * Function objects that hold work until they are invoked: reading the logged-in flag, building
 * Koin parameters from the fragment's activity, or asking the view model to go home.
 */
package com.renterio.manual_linking.ui.success

import org.koin.core.parameter.parametersOf

interface SuccessDeferredAction : () -> Any? {
    class IsLoggedIn(private val viewModel: VelleRenSourceSuccessViewModel) : SuccessDeferredAction {
        /**
         * Reads the preference afresh on each call, unlike the view model's lazy isLoggedIn.
         */
        override fun invoke(): Any {
            return viewModel.sharedPrefsRepository.getBoolean2("logged_in")
        }
    }

    class ActivityParameters(private val fragment: VelleRenSourceSuccessFragment) : SuccessDeferredAction {
        override fun invoke() = parametersOf(fragment.activity)
    }

    class GoHome(private val fragment: VelleRenSourceSuccessFragment) : SuccessDeferredAction {
        override fun invoke() = fragment.viewModel.value.goHome()
    }
}
