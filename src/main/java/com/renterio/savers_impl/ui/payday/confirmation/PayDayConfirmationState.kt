/*
 * Holds the confirmation screen state, which defaults to not prompting for the VRP flow.
 */
package com.renterio.savers_impl.ui.payday.confirmation

data class PayDayConfirmationState(val shouldPromptToVrpFlow: Boolean = false) {

    override fun toString(): String = "State(shouldPromptToVrpFlow=$shouldPromptToVrpFlow)"
}
