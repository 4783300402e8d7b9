/*
 * An immutable snapshot of what the failure screen shows: bank logo, message and currency text.
 */
package com.renterio.banks_impl.ui.linkingfailure

data class LinkingFailedState(val logo: String, val message: LinkingFailedMessage, val currency: String) {
    override fun toString(): String = "State(logo=$logo, message=$message, currency=$currency)"
}
