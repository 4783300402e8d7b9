/*
 * An action carrying the privacy policy URL to be shown.
 */
package com.renterio.onboarding.ui.signup.phoneentry

data class PrivacyPolicy(val url: String) : SignupPhoneEntryAction
