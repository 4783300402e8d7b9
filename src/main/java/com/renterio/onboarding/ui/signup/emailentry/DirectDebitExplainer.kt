/*
 * Email-entry step that carries a country code as its only value.
 */
package com.renterio.onboarding.ui.signup.emailentry

public data class DirectDebitExplainer(val countryCode: String) : EmailEntryStep {

}
