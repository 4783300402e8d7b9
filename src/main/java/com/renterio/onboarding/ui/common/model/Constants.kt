/*
 * Fallback country ISO code and dialling prefix; the two should describe the same country.
 */
package com.renterio.onboarding.ui.common.model

const val COUNTRY_ISO_CODE_FALLBACK = "GB"
const val COUNTRY_PHONE_NUMBER_CODE_FALLBACK = "+44"
