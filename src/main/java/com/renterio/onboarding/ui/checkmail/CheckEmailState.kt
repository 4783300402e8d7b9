/*
 * Holds the screen state, which is only an email address.
 */
package com.renterio.onboarding.ui.checkmail

internal data class State(
    val email: String
)
