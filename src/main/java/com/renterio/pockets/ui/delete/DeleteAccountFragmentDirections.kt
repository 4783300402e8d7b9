/*
 * Builds the action from the delete screen to its confirmation, carrying whether the pocket had
 * interest as the Boolean that DeleteAccountConfirmationFragmentArgs.fromBundle requires.
 */
package com.renterio.pockets.ui.delete

import android.os.Bundle
import androidx.navigation.NavDirections
import app.pockets.nav.ViewIds

class DeleteAccountFragmentDirections private constructor() {
    data class ToDeleteAccountConfirmation(val wasPocketWithInterest: Boolean) : NavDirections {
        override val actionId: Int = ViewIds.to_deleteAccountConfirmation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("wasPocketWithInterest", this.wasPocketWithInterest)
                return result
            }
    }

    companion object
}
