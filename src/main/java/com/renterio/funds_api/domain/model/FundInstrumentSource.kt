/*
 * Turns a raw source string into one of the known instrument sources. Any other string is kept in
 * Other, and null becomes Unknown.
 */
package com.renterio.funds_api.domain.model

sealed class FundInstrumentSource(open val value: String) {
    object SippOnboarding : FundInstrumentSource("sipp_onboarding")
    object SippPortfolio : FundInstrumentSource("sipp_portfolio")
    object Portfolio : FundInstrumentSource("portfolio")
    data class Other(override val value: String) : FundInstrumentSource(value)
    object Unknown : FundInstrumentSource("unknown")

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Portfolio" becomes Other("Portfolio"). The
         * literal "unknown" also becomes Other, not the Unknown object.
         */
        fun fromString(value: String?): FundInstrumentSource {
            return when (value) {
                Portfolio.value -> Portfolio
                SippPortfolio.value -> SippPortfolio
                SippOnboarding.value -> SippOnboarding
                null -> Unknown
                else -> Other(value)
            }
        }
    }
}
