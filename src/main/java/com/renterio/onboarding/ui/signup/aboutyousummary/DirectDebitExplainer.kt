/*
 * Action carrying the country code for the direct-debit explainer.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

public data class DirectDebitExplainer(
    public val countryCode: String,
) : AboutYouSummaryAction
