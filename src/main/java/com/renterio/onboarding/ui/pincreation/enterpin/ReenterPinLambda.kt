/*
 * Serves two ReenterPinFragment callbacks chosen by kind: 0 navigates to PIN creation, any other
 * returns Koin parameters of the three flags.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

internal class ReenterPinLambda(val fragment: ReenterPinFragment, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            // Only fromResetPin is carried into the create-PIN action.
            0 -> fragment.findNavController().navigate(
                ReenterPinFragmentDirections.actionReenterPinFragmentToCreatePin(fragment.args.fromResetPin)
            )
            else -> parametersOf(fragment.args.hasPurposeScreen, fragment.args.hasWelcomeSaver, fragment.args.fromResetPin)
        }
    }
}
