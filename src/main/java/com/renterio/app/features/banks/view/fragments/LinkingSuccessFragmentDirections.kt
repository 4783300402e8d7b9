/*
 * Builds the NavDirections for moving from the linking success screen to the what-happens-after
 * screen. It pairs the action id with a Bundle that holds the bank display name. The outer
 * constructor and the concrete class are private, so callers get the NavDirections only through
 * the companion factory.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class LinkingSuccessFragmentDirections private constructor() {
    private data class ActionLinkingSuccessFragmentToWhatHappensAfterFragment(
        val bankDisplayName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_linkingSuccessFragment_to_whatHappensAfterFragment

        /**
         * Each read builds a new Bundle from the stored name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bankDisplayName", this.bankDisplayName)
                return result
            }
    }

    companion object {
        fun actionLinkingSuccessFragmentToWhatHappensAfterFragment(bankDisplayName: String):
            NavDirections = ActionLinkingSuccessFragmentToWhatHappensAfterFragment(bankDisplayName)
    }
}
