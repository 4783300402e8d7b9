/*
 * Builds NavDirections for the two actions that leave the close-account screen, each holding only
 * its action id and no arguments. The private constructor makes the companion functions the only
 * way to get them.
 */
package com.renterio.app.features.youraccount.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class CloseAccountFragmentDirections private constructor() {
    companion object {
        fun fromCloseAccountFragmentToPauseDepositsFragment(): NavDirections = ActionOnlyNavDirections(R.id.from_closeAccountFragment_to_pauseDepositsFragment)

        fun fromCloseAccountFragmentToCloseAccountRequestFragment(): NavDirections = ActionOnlyNavDirections(R.id.from_closeAccountFragment_to_closeAccountRequestFragment)
    }
}
