/*
 * Provides the two navigation actions that lead away from the confirm-PIN screen as NavDirections
 * objects with no arguments.
 */
package com.renterio.app.features.youraccount.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

/**
 * The private constructor means the companion factories are the only way to get these directions.
 */
class ConfirmPinFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id and no argument bundle.
         */
        fun actionConfirmPinFragmentToSecurityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_confirmPinFragment_to_securityFragment)
        fun actionConfirmPinFragmentToYourAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_confirmPinFragment_to_yourAccountFragment)

    }
}
