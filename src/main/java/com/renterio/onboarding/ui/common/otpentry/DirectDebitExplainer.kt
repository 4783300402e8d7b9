/*
 * Data class holding a country code, usable wherever a ClickListener is expected.
 */
package com.renterio.onboarding.ui.common.otpentry

internal data class DirectDebitExplainer(val countryCode: String) : ClickListener
