/*
 * Packs three callbacks into one Function0 selected by kind; each kind expects a different
 * receiver type, and a mismatch throws ClassCastException.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import org.koin.core.parameter.parametersOf

internal class EnterPinLambda(val receiver: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> `PinViewModel$confirmPinNumberEntered$2`.invokeLambda(receiver as PinViewModel)
            1 -> `PinViewModel$storePinNumberEntered$2`.invokeLambda(receiver as PinViewModel)
            else -> {
                val fragment = receiver as EnterPinFragment
                parametersOf(fragment.args.hasPurposeScreen, fragment.args.hasWelcomeSaver, fragment.args.fromResetPin)
            }
        }
    }
}
