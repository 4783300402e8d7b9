/*
 * Enumerates fund taglines, each tied to a fund id string that from() matches to find an entry.
 */
package com.renterio.app.features.investments.models

enum class Tagline(val id: String) {
    CONSERVATIVE("conservative_fund"),
    BALANCED("balanced_fund"),
    GROWTH("growth_fund"),
    ETHICAL("ethical_fund"),
    GROWTH_ETHICAL("fund_developed_world_all_cap"),
    BALANCED_ETHICAL("fund_balanced_ethical"),
    EMERGING("emerging_markets_fund"),
    TECH("tech_fund"),
    SAP("sap500_fund"),
    FTSE100("ftse100_fund"),
    FTSE500("ftse500_eur_fund"),
    HEALTH("health_fund"),
    UNKNOWN("");

    companion object {
        /**
         * A null or unmatched id falls back to UNKNOWN instead of throwing, unlike the onboarding
         * status lookup.
         */
        fun from(id: String?): Tagline = enumValues<Tagline>().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
