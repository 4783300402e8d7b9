/*
 * Enum of country-related actions; mobile phone verification is its only constant.
 */
package com.renterio.nationalities.domain.model

enum class CountryAction {
    MOBILE_PHONE_VERIFICATION,
}
