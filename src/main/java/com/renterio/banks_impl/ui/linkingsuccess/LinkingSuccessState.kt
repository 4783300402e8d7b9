/*
 * Holds logo and default consent duration, printed by toString as State(...).
 */
package com.renterio.banks_impl.ui.linkingsuccess

data class LinkingSuccessState(
    val logo: String,
    val defaultConsentDuration: Int,
) {
    override fun toString(): String = "State(logo=$logo, defaultConsentDuration=$defaultConsentDuration)"
}
