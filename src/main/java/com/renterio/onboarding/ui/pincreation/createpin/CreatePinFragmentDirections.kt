/*
 * Builds the navigation action from the create-PIN screen to the enter-PIN screen. It packs three
 * boolean flags into a Bundle under string keys that EnterPinFragmentArgs.fromBundle reads back.
 */
package com.renterio.onboarding.ui.pincreation.createpin

import android.os.Bundle
import androidx.navigation.NavDirections
import app.login.LoginIds

/**
 * Directions container for the create-PIN flow.
 *
 * The Create screen navigates into the Enter screen carrying three navigation
 * flags.
 */
public class CreatePinFragmentDirections private constructor() {

    public data class ActionCreatePinFragmentToEnterPinFragment(
        public val hasPurposeScreen: Boolean = false,
        public val hasWelcomeSaver: Boolean = false,
        public val fromResetPin: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = LoginIds.action_createPinFragment_to_enterPinFragment

        /**
         * A new Bundle is built on each read. The key strings must match those in
         * EnterPinFragmentArgs.fromBundle, or that flag arrives as false there.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("hasPurposeScreen", this@ActionCreatePinFragmentToEnterPinFragment.hasPurposeScreen)
                putBoolean("hasWelcomeSaver", this@ActionCreatePinFragmentToEnterPinFragment.hasWelcomeSaver)
                putBoolean("fromResetPin", this@ActionCreatePinFragmentToEnterPinFragment.fromResetPin)
            }
    }

    public companion object
}
