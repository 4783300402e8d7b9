/*
 * Builds the navigation action from PIN entry to PIN re-entry, carrying three flags as Bundle
 * booleans under the keys that ReenterPinFragmentArgs.fromBundle reads back.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.onboarding.R

internal class EnterPinFragmentDirections private constructor(

) {

    data class ActionEnterPinFragmentToReenterPinFragment(
        val hasPurposeScreen: Boolean = false,
        val hasWelcomeSaver: Boolean = false,
        val fromResetPin: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.action_enterPinFragment_to_reenterPinFragment

        /**
         * A getter, so every read builds a new Bundle from the current flag values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("hasPurposeScreen", hasPurposeScreen)
                putBoolean("hasWelcomeSaver", hasWelcomeSaver)
                putBoolean("fromResetPin", fromResetPin)
            }
    }

    companion object
}
