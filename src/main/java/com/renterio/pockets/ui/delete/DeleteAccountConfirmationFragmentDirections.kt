/*
 * Builds the action from the confirmation screen to the interest upsell, packing its two flags
 * into a Bundle under fixed string keys.
 */
package com.renterio.pockets.ui.delete

import android.os.Bundle
import androidx.navigation.NavDirections
import app.pockets.nav.ViewIds

class DeleteAccountConfirmationFragmentDirections private constructor() {
    data class ToInterestUpsell(val canNavigateToInterestTerms: Boolean = false,
      val canNavigateHome: Boolean = false) : NavDirections {
        override val actionId: Int = ViewIds.to_interest_upsell

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so no caller shares one.
                val result = Bundle()
                result.putBoolean("canNavigateToInterestTerms", this.canNavigateToInterestTerms)
                result.putBoolean("canNavigateHome", this.canNavigateHome)
                return result
            }
    }

    companion object
}
