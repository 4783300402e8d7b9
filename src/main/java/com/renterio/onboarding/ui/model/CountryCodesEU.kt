/*
 * Lists the country codes that TermsUrl treats as EU, matched by constant name without regard to
 * case.
 */
package com.renterio.onboarding.ui.model

enum class CountryCodesEU {
    FR,
    IE,
    ES,
    NL,
    BE,
    GR,
    CY,
    IT,
    PT
}
