/*
 * An action carrying the terms URL to be shown.
 */
package com.renterio.onboarding.ui.signup.phoneentry

data class Terms(val url: String) : SignupPhoneEntryAction
