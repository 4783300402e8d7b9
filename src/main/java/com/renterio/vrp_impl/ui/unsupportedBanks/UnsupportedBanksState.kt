/*
 * Holds the bank logo and name shown on the screen, and toString prints them under the label
 * State.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

data class UnsupportedBanksState(
    val logo: String = "",
    val name: String = "",
) {
    override fun toString(): String = "State(logo=$logo, name=$name)"
}
